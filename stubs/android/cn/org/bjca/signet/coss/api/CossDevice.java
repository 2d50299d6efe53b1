// Part of the stand-in for the CA vendor's SDK (cn.org.bjca.signet.coss.api), not served: the device's half of the
// CA protocol, which SignetCossApiCore runs for the calls that need the CA server.
package cn.org.bjca.signet.coss.api;

import android.content.Context;

import cn.org.bjca.signet.coss.component.core.bean.params.SignDataInfos;
import cn.org.bjca.signet.coss.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.coss.component.core.bean.results.SignDataPinResult;
import cn.org.bjca.signet.coss.component.core.db.CertDbHelper;
import cn.org.bjca.signet.coss.component.core.exception.ErrorInfo;
import cn.org.bjca.signet.coss.component.core.interfaces.CossConstants;
import cn.org.bjca.signet.coss.component.core.interfaces.ErrorCodes;
import cn.org.bjca.signet.coss.component.core.interfaces.ErrorMessages;
import cn.org.bjca.signet.coss.component.core.utils.StringUtils;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.modes.GCMModeCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collections;

/**
 * Signing with the CA server at servURL. The device makes an SM2 key pair, registers its public key with the CA for
 * an auth code and keeps the certificate the CA issues (CertDbHelper "_SM2_SIGN_CERT") with the private key
 * encrypted under the user's PIN ("_SM2_SIGN_KEY": SM4-GCM, key from the PIN by PBKDF2-SM3). A sign job's data and
 * a PIN challenge come from the CA and are signed with SM3withSM2; the CA checks each signature against the
 * certificate. Each method talks to the network: call it off the main thread. A failed step throws ErrorInfo with
 * the CA's code and message, or one of the device's: 0x12100000 for a PIN that is not six digits, 0x81200001 for a
 * PIN that does not open the key, 0x14300001 for a user with no local certificate, 0x12200000 when the CA cannot be
 * reached.
 */
class CossDevice {

    static final String CERT = "_SM2_SIGN_CERT";
    static final String PRIVATE_KEY = "_SM2_SIGN_KEY";
    static final String REQ_CERT_TYPE = "_REQ_CERT_TYPE";
    static final String WRONG_PIN_CODE = ErrorCodes.code81200001;
    static final String WRONG_PIN_MSG = "PIN码错误";

    private static final X9ECParameters CURVE = GMNamedCurves.getByName("sm2p256v1");
    private static final ECDomainParameters DOMAIN = new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN());
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Context context;
    private final String appId;
    private final String servURL;

    CossDevice(Context context, String appId, String servURL) {
        this.context = context;
        this.appId = appId;
        this.servURL = servURL;
    }

    /**
     * Registers a key pair made here for the auth code and keeps the issued certificate, the key under the PIN.
     */
    RegisterResult reqCert(String authCode, String pin) throws ErrorInfo {
        if (pin == null || !pin.matches("\\d{6}")) {
            throw new ErrorInfo(ErrorCodes.code12100000, ErrorMessages.paramErrorMsg + " :PIN码须为6位数字");
        }
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(DOMAIN, RANDOM));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        byte[] publicKey = ((ECPublicKeyParameters) pair.getPublic()).getQ().getEncoded(false);
        JSONObject answer = call(CossConstants.ApiEndpoints.reqCertPath,
                request("authCode", authCode, "publicKey", Hex.toHexString(publicKey)));
        String msspID = answer.optString("msspID");
        CertDbHelper db = CertDbHelper.getInstance(context);
        db.putValue(msspID, appId, CERT, answer.optString("cert"));
        db.putValue(msspID, appId, PRIVATE_KEY, lock(((ECPrivateKeyParameters) pair.getPrivate()).getD(), pin));
        db.putValue(msspID, appId, REQ_CERT_TYPE, CossConstants.ReqCertType.reqCertWithoutPin);
        RegisterResult result = new RegisterResult();
        result.setMsspID(msspID);
        result.setName(answer.optString("name"));
        return result;
    }

    /**
     * Signs the data of the CA's sign job with the key the PIN opens; the CA records the signature.
     */
    SignDataPinResult sign(String msspID, String signJobId, String pin) throws ErrorInfo {
        ECPrivateKeyParameters key = unlock(msspID, pin);
        JSONObject job = call(CossConstants.ApiEndpoints.signInitPath, request("msspID", msspID, "signJobId", signJobId));
        String signature = Base64.toBase64String(sign(key, Base64.decode(job.optString("data"))));
        call(CossConstants.ApiEndpoints.signFinishPath,
                request("msspID", msspID, "signJobId", signJobId, "signature", signature));
        return signed(msspID, signJobId, signature);
    }

    /**
     * Proves the PIN to the CA: the key it opens signs the CA's challenge, which the CA checks.
     */
    SignDataPinResult checkPin(String msspID, String pin) throws ErrorInfo {
        ECPrivateKeyParameters key = unlock(msspID, pin);
        JSONObject challenge = call(CossConstants.ApiEndpoints.challengePinPath, request("msspID", msspID));
        String signature = Base64.toBase64String(sign(key, Base64.decode(challenge.optString("challenge"))));
        call(CossConstants.ApiEndpoints.checkPinPath, request("msspID", msspID,
                "challengeId", challenge.optString("challengeId"), "signature", signature));
        SignDataPinResult result = signed(msspID, challenge.optString("challengeId"), signature);
        result.setPin(pin);
        return result;
    }

    private SignDataPinResult signed(String msspID, String jobId, String signature) throws ErrorInfo {
        SignDataInfos info = new SignDataInfos();
        info.setSignature(signature);
        SignDataPinResult result = new SignDataPinResult();
        result.setCert(CertDbHelper.getInstance(context).getValue(msspID, appId, CERT));
        result.setSignDataInfos(Collections.singletonList(info));
        result.setSignDataJobId(jobId);
        return result;
    }

    private static byte[] sign(ECPrivateKeyParameters key, byte[] data) throws ErrorInfo {
        SM2Signer signer = new SM2Signer();
        signer.init(true, new ParametersWithRandom(key, RANDOM));
        signer.update(data, 0, data.length);
        try {
            return signer.generateSignature();
        } catch (Exception e) {
            throw new ErrorInfo(ErrorCodes.code12200000, ErrorMessages.exceptionPrefixMsg + e);
        }
    }

    /*---------------------------------- the key under the PIN ----------------------------------*/

    private static KeyParameter pinKey(String pin, byte[] salt) {
        PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator(new SM3Digest());
        generator.init(pin.getBytes(StandardCharsets.UTF_8), salt, 10000);
        return (KeyParameter) generator.generateDerivedParameters(128);
    }

    private static byte[] cipher(boolean encrypt, String pin, byte[] salt, byte[] iv, byte[] in) throws InvalidCipherTextException {
        GCMModeCipher gcm = GCMBlockCipher.newInstance(new SM4Engine());
        gcm.init(encrypt, new AEADParameters(pinKey(pin, salt), 128, iv));
        byte[] out = new byte[gcm.getOutputSize(in.length)];
        int n = gcm.processBytes(in, 0, in.length, out, 0);
        gcm.doFinal(out, n);
        return out;
    }

    /** salt (16) | iv (12) | the private key encrypted, in Base64. */
    private static String lock(BigInteger d, String pin) throws ErrorInfo {
        byte[] salt = new byte[16];
        byte[] iv = new byte[12];
        RANDOM.nextBytes(salt);
        RANDOM.nextBytes(iv);
        try {
            return Base64.toBase64String(Arrays.concatenate(salt, iv, cipher(true, pin, salt, iv, BigIntegers.asUnsignedByteArray(32, d))));
        } catch (InvalidCipherTextException e) {
            throw new ErrorInfo(ErrorCodes.code12200000, ErrorMessages.exceptionPrefixMsg + e);
        }
    }

    private ECPrivateKeyParameters unlock(String msspID, String pin) throws ErrorInfo {
        String locked = CertDbHelper.getInstance(context).getValue(msspID, appId, PRIVATE_KEY);
        if (StringUtils.isEmpty(locked) || !CertDbHelper.getInstance(context).hasCert(msspID, appId)) {
            throw new ErrorInfo(ErrorCodes.code14300001, ErrorMessages.noLocalCertMsg);
        }
        byte[] all = Base64.decode(locked);
        try {
            byte[] d = cipher(false, pin == null ? "" : pin, Arrays.copyOfRange(all, 0, 16), Arrays.copyOfRange(all, 16, 28),
                    Arrays.copyOfRange(all, 28, all.length));
            return new ECPrivateKeyParameters(new BigInteger(1, d), DOMAIN);
        } catch (InvalidCipherTextException e) {
            throw new ErrorInfo(WRONG_PIN_CODE, WRONG_PIN_MSG);
        }
    }

    /*---------------------------------- the CA server ----------------------------------*/

    /** The app id and the fields given in pairs (name, value, ...). */
    private JSONObject request(String... fieldValues) throws ErrorInfo {
        try {
            JSONObject request = new JSONObject().put("appId", appId);
            for (int i = 0; i < fieldValues.length; i += 2) {
                request.put(fieldValues[i], fieldValues[i + 1]);
            }
            return request;
        } catch (JSONException e) {
            throw new ErrorInfo(ErrorCodes.code12100000, ErrorMessages.paramErrorMsg);
        }
    }

    /**
     * POSTs the request as JSON to the path under servURL; an answer whose code is not success throws.
     */
    private JSONObject call(String path, JSONObject request) throws ErrorInfo {
        JSONObject answer;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(servURL + path.replaceFirst("^/", "")).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            answer = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new ErrorInfo(ErrorCodes.code12200000, ErrorMessages.networkUnavailableMsg);
        }
        if (!ErrorCodes.successCode.equals(answer.optString("code"))) {
            throw new ErrorInfo(answer.optString("code"), answer.optString("msg"));
        }
        return answer;
    }
}
