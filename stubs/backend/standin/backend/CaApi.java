// Stand-in for the hospital backend's CA endpoints and for the CA server they lean on (neither available here).
// The backend part: the SMS verification code, the doctor's CA user, auth codes and password-free signing. The CA
// server part (plain JSON under the app's CA_URL setting, /ca/): it issues an SM2 certificate for a public key made
// on the device, hands out sign jobs' data and PIN challenges, and checks each signature against the certificate.
package standin.backend;

import com.google.gson.JsonObject;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.backend.Api.fail;
import static standin.backend.Api.ok;
import static standin.backend.Api.signedIn;

/**
 * Tables: ca_users (seeded: a doctor's CA user, coss_user_id, and the phone registered for it), verify_codes,
 * ca_auth_codes, ca_certs (each issued certificate; a new one supersedes the user's earlier one), ca_challenges,
 * ca_sign_jobs and ca_no_password. A sign job is made with addSignJob and its signature checked with verifySign,
 * for the endpoints that sign prescriptions and audits.
 */
public class CaApi {

    /** The CA server's answer codes: success, and a refused request (with a message saying why). */
    static final String CA_OK = "0x00000000";
    static final String CA_REFUSED = "0x81400012";

    private static final X9ECParameters CURVE = GMNamedCurves.getByName("sm2p256v1");
    private static final ECDomainParameters DOMAIN = new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN());
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AlgorithmIdentifier SM3_WITH_SM2 = new AlgorithmIdentifier(GMObjectIdentifiers.sm2sign_with_sm3);
    private static final X500Name ISSUER = new X500Name("CN=XW Hospital Test CA");
    /** The CA's own key pair, made once a run: it signs the certificates it issues. */
    private static final AsymmetricCipherKeyPair ROOT = keyPair();

    private final State state;

    CaApi(State state) {
        this.state = state;
    }

    Map<String, Api.Endpoint> routes() {
        Map<String, Api.Endpoint> routes = new LinkedHashMap<>();
        routes.put("/comm/vc/trigger", signedIn(this::triggerCode));
        routes.put("/comm/vc/check", signedIn(this::checkCode));
        routes.put("/v1/comm/ca/query_user", signedIn(this::queryUser));
        routes.put("/v1/comm/ca/gen_auth_code", signedIn(this::genAuthCode));
        routes.put("/v1/comm/ca/no_password", signedIn(this::noPassword));
        routes.put("/ca/mobile/v1/reqcert", this::reqCert);
        routes.put("/ca/mobile/v1/challengePin", this::challengePin);
        routes.put("/ca/m2/checkpin", this::checkPin);
        routes.put("/ca/mobile/v1/signinit", this::signInit);
        routes.put("/ca/mobile/v1/signfinish", this::signFinish);
        return routes;
    }

    /*---------------------------------- the hospital backend ----------------------------------*/

    /** A new six-digit code for the phone, kept here and printed to the log (the SMS the doctor reads). */
    JsonObject triggerCode(Api.Call call) {
        String phone = call.get("phone");
        if (!phone.matches("1\\d{10}")) {
            return fail(1001, "手机号格式不正确");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        state.table("verify_codes").removeIf(row -> row.get("phone").getAsString().equals(phone));
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("code", code);
        row.addProperty("doctor_id", call.doctor.get("doctor_id").getAsString());
        row.addProperty("status", "sent");
        state.table("verify_codes").add(row);
        System.out.println("[backend] verification code for " + phone + ": " + code);
        return ok(null);
    }

    JsonObject checkCode(Api.Call call) {
        List<JsonObject> rows = state.select("verify_codes", "phone", call.get("phone"), "status", "sent");
        if (rows.isEmpty() || !rows.get(0).get("code").getAsString().equals(call.get("verifyCode"))) {
            return fail(1001, "验证码错误");
        }
        rows.get(0).addProperty("status", "checked");
        return ok(null);
    }

    JsonObject queryUser(Api.Call call) {
        JsonObject user = state.find("ca_users", "doctor_id", call.get("doctor_id"));
        return user == null ? fail(1001, "未开通CA用户") : ok(Api.pick(user, "coss_user_id"));
    }

    /** An auth code for the signed-in doctor's CA user, once the phone registered for it has been checked. */
    JsonObject genAuthCode(Api.Call call) {
        String doctorId = call.doctor.get("doctor_id").getAsString();
        List<JsonObject> users = state.select("ca_users", "coss_user_id", call.get("coss_user_id"), "doctor_id", doctorId);
        if (users.isEmpty()) {
            return fail(1001, "CA用户不存在");
        }
        List<JsonObject> checked = state.select("verify_codes", "phone", users.get(0).get("phone").getAsString(),
                "doctor_id", doctorId, "status", "checked");
        if (checked.isEmpty()) {
            return fail(1001, "请先验证CA登记的手机号");
        }
        checked.get(0).addProperty("status", "used");
        JsonObject code = new JsonObject();
        code.addProperty("auth_code", Hex.toHexString(random(4)).toUpperCase());
        code.addProperty("coss_user_id", call.get("coss_user_id"));
        code.addProperty("used", false);
        state.table("ca_auth_codes").add(code);
        JsonObject data = new JsonObject();
        data.addProperty("authCode", code.get("auth_code").getAsString());
        return ok(data);
    }

    /** Password-free signing for the given days: the PIN is kept with the grant and handed back. */
    JsonObject noPassword(Api.Call call) {
        String doctorId = call.doctor.get("doctor_id").getAsString();
        JsonObject user = state.find("ca_users", "doctor_id", doctorId);
        if (user == null || currentCert(state, user.get("coss_user_id").getAsString()) == null) {
            return fail(1001, "请先下载签章证书");
        }
        if (!call.get("days").matches("[1-9]\\d*")) {
            return fail(1001, "免密天数不正确");
        }
        if (call.get("pin").isEmpty()) {
            return fail(1001, "证书密码不能为空");
        }
        state.table("ca_no_password").removeIf(row -> row.get("doctor_id").getAsString().equals(doctorId));
        JsonObject grant = new JsonObject();
        grant.addProperty("doctor_id", doctorId);
        grant.addProperty("coss_user_id", user.get("coss_user_id").getAsString());
        grant.addProperty("days", call.get("days"));
        grant.addProperty("pin", call.get("pin"));
        grant.addProperty("granted_at", System.currentTimeMillis());
        state.table("ca_no_password").add(grant);
        JsonObject data = new JsonObject();
        data.addProperty("duration", call.get("days"));
        data.addProperty("pin", call.get("pin"));
        return ok(data);
    }

    /*---------------------------------- the CA server ----------------------------------*/

    private static String param(Api.Call call, String name) {
        return call.param.has(name) && !call.param.get(name).isJsonNull() ? call.param.get(name).getAsString() : "";
    }

    private static JsonObject caOk(JsonObject answer) {
        answer.addProperty("code", CA_OK);
        answer.addProperty("msg", "成功");
        return answer;
    }

    private static JsonObject refuse(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", CA_REFUSED);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** Issues a certificate for the device's public key to the user the unused auth code was made for. */
    JsonObject reqCert(Api.Call call) {
        JsonObject code = state.find("ca_auth_codes", "auth_code", param(call, "authCode"));
        if (code == null || code.get("used").getAsBoolean()) {
            return refuse("授权码无效或已使用");
        }
        JsonObject user = state.find("ca_users", "coss_user_id", code.get("coss_user_id").getAsString());
        byte[] publicKey;
        try {
            publicKey = CURVE.getCurve().decodePoint(Hex.decode(param(call, "publicKey"))).getEncoded(false);
        } catch (RuntimeException e) {
            return refuse("公钥无效");
        }
        code.addProperty("used", true);
        String cossUserId = user.get("coss_user_id").getAsString();
        for (JsonObject old : state.select("ca_certs", "coss_user_id", cossUserId, "status", "valid")) {
            old.addProperty("status", "superseded");
        }
        JsonObject cert = new JsonObject();
        cert.addProperty("coss_user_id", cossUserId);
        cert.addProperty("cert", issue(cossUserId, user.get("name").getAsString(), publicKey));
        cert.addProperty("status", "valid");
        state.table("ca_certs").add(cert);
        JsonObject answer = new JsonObject();
        answer.addProperty("msspID", cossUserId);
        answer.addProperty("name", user.get("name").getAsString());
        answer.addProperty("cert", cert.get("cert").getAsString());
        return caOk(answer);
    }

    /** A random challenge for a user with a valid certificate to sign. */
    JsonObject challengePin(Api.Call call) {
        String cossUserId = param(call, "msspID");
        if (currentCert(state, cossUserId) == null) {
            return refuse("用户无有效证书");
        }
        JsonObject challenge = new JsonObject();
        challenge.addProperty("challenge_id", "CH" + UUID.randomUUID().toString().replace("-", ""));
        challenge.addProperty("coss_user_id", cossUserId);
        challenge.addProperty("challenge", Base64.toBase64String(random(32)));
        challenge.addProperty("used", false);
        state.table("ca_challenges").add(challenge);
        JsonObject answer = new JsonObject();
        answer.addProperty("challengeId", challenge.get("challenge_id").getAsString());
        answer.addProperty("challenge", challenge.get("challenge").getAsString());
        return caOk(answer);
    }

    /** The challenge signed with the key of the user's certificate proves the PIN that opened it. */
    JsonObject checkPin(Api.Call call) {
        String cossUserId = param(call, "msspID");
        List<JsonObject> rows = state.select("ca_challenges", "challenge_id", param(call, "challengeId"), "coss_user_id", cossUserId);
        if (rows.isEmpty() || rows.get(0).get("used").getAsBoolean()) {
            return refuse("挑战码无效");
        }
        rows.get(0).addProperty("used", true);
        String cert = currentCert(state, cossUserId);
        boolean good = cert != null && verify(publicKey(cert), Base64.decode(rows.get(0).get("challenge").getAsString()),
                param(call, "signature"));
        return good ? caOk(new JsonObject()) : refuse("PIN码校验失败");
    }

    /** The data of the user's sign job that is waiting for its signature. */
    JsonObject signInit(Api.Call call) {
        JsonObject job = waitingJob(param(call, "signJobId"), param(call, "msspID"));
        if (job == null) {
            return refuse("签名任务不存在");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("data", Base64.toBase64String(job.get("data").getAsString().getBytes(StandardCharsets.UTF_8)));
        answer.addProperty("algoPolicy", "SM2");
        answer.addProperty("signType", "SIGN");
        return caOk(answer);
    }

    /** Records the job's signature once it verifies with the user's certificate. */
    JsonObject signFinish(Api.Call call) {
        String cossUserId = param(call, "msspID");
        JsonObject job = waitingJob(param(call, "signJobId"), cossUserId);
        if (job == null) {
            return refuse("签名任务不存在");
        }
        String cert = currentCert(state, cossUserId);
        if (cert == null || !verify(publicKey(cert), job.get("data").getAsString().getBytes(StandardCharsets.UTF_8),
                param(call, "signature"))) {
            return refuse("签名验证失败");
        }
        job.addProperty("signature", param(call, "signature"));
        job.addProperty("cert", cert);
        job.addProperty("status", "signed");
        return caOk(new JsonObject());
    }

    private JsonObject waitingJob(String signJobId, String cossUserId) {
        List<JsonObject> jobs = state.select("ca_sign_jobs", "sign_data_id", signJobId, "coss_user_id", cossUserId, "status", "wait");
        return jobs.isEmpty() ? null : jobs.get(0);
    }

    /** The user's valid certificate (Base64 DER), or null. */
    private static String currentCert(State state, String cossUserId) {
        List<JsonObject> certs = state.select("ca_certs", "coss_user_id", cossUserId, "status", "valid");
        return certs.isEmpty() ? null : certs.get(0).get("cert").getAsString();
    }

    /*---------------------------------- sign jobs, for the endpoints that sign ----------------------------------*/

    /** A new sign job: the data the CA user is to sign. Returns its sign_data_id. */
    public static String addSignJob(State state, String cossUserId, String data) {
        JsonObject job = new JsonObject();
        job.addProperty("sign_data_id", "SD" + UUID.randomUUID().toString().replace("-", ""));
        job.addProperty("coss_user_id", cossUserId);
        job.addProperty("data", data);
        job.addProperty("status", "wait");
        state.table("ca_sign_jobs").add(job);
        return job.get("sign_data_id").getAsString();
    }

    /**
     * Checks a signature the app hands in for a sign job: the certificate must be the one this CA issued to the
     * job's user and still valid, and the signature must verify over the job's data with it. Null when it does,
     * else why not.
     */
    public static String verifySign(State state, String signDataId, String signature, String cert) {
        JsonObject job = state.find("ca_sign_jobs", "sign_data_id", signDataId);
        if (job == null) {
            return "签名任务不存在";
        }
        String valid = currentCert(state, job.get("coss_user_id").getAsString());
        if (valid == null || !valid.equals(cert) || !issuedHere(cert)) {
            return "证书无效";
        }
        if (!verify(publicKey(cert), job.get("data").getAsString().getBytes(StandardCharsets.UTF_8), signature)) {
            return "签名验证失败";
        }
        return null;
    }

    /*---------------------------------- SM2 ----------------------------------*/

    private static byte[] random(int n) {
        byte[] bytes = new byte[n];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    private static AsymmetricCipherKeyPair keyPair() {
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(DOMAIN, RANDOM));
        return generator.generateKeyPair();
    }

    private static byte[] sign(CipherParameters privateKey, byte[] data) {
        SM2Signer signer = new SM2Signer();
        signer.init(true, new ParametersWithRandom(privateKey, RANDOM));
        signer.update(data, 0, data.length);
        try {
            return signer.generateSignature();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the Base64 signature (SM3withSM2, DER) verifies over the data with the key. */
    private static boolean verify(ECPublicKeyParameters publicKey, byte[] data, String signature) {
        try {
            SM2Signer signer = new SM2Signer();
            signer.init(false, publicKey);
            signer.update(data, 0, data.length);
            return signer.verifySignature(Base64.decode(signature));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** An X.509 certificate (Base64 DER) for the public key, subject the user's name and id, signed by the CA. */
    private static String issue(String cossUserId, String name, byte[] publicKey) {
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(new BigInteger(64, RANDOM)));
        tbs.setSignature(SM3_WITH_SM2);
        tbs.setIssuer(ISSUER);
        long now = System.currentTimeMillis();
        tbs.setStartDate(new Time(new Date(now)));
        tbs.setEndDate(new Time(new Date(now + 365L * 24 * 3600 * 1000)));
        tbs.setSubject(new X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.CN, name).addRDN(BCStyle.UID, cossUserId).build());
        tbs.setSubjectPublicKeyInfo(new SubjectPublicKeyInfo(
                new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, GMObjectIdentifiers.sm2p256v1), publicKey));
        TBSCertificate body = tbs.generateTBSCertificate();
        try {
            ASN1EncodableVector cert = new ASN1EncodableVector();
            cert.add(body);
            cert.add(SM3_WITH_SM2);
            cert.add(new DERBitString(sign(ROOT.getPrivate(), body.getEncoded(ASN1Encoding.DER))));
            return Base64.toBase64String(new DERSequence(cert).getEncoded(ASN1Encoding.DER));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean issuedHere(String cert) {
        try {
            Certificate c = Certificate.getInstance(Base64.decode(cert));
            return verify((ECPublicKeyParameters) ROOT.getPublic(), c.getTBSCertificate().getEncoded(ASN1Encoding.DER),
                    Base64.toBase64String(c.getSignature().getOctets()));
        } catch (java.io.IOException | RuntimeException e) {
            return false;
        }
    }

    private static ECPublicKeyParameters publicKey(String cert) {
        Certificate c = Certificate.getInstance(Base64.decode(cert));
        return new ECPublicKeyParameters(CURVE.getCurve().decodePoint(
                c.getSubjectPublicKeyInfo().getPublicKeyData().getOctets()), DOMAIN);
    }
}
