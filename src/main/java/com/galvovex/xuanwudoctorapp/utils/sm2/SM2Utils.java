package com.galvovex.xuanwudoctorapp.utils.sm2;

import com.galvovex.xuanwudoctorapp.Constants;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.util.encoders.Hex;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * SM2 (sm2p256v1, C1C3C2) encryption of the request and response "data" fields. Ciphertext is hex
 * text beginning with 04. The keys are settings, in hex.
 */
public class SM2Utils {

    public static String publicKey = Constants.SM2_PUBLIC_KEY;
    public static String privateKey = Constants.SM2_PRIVATE_KEY;

    private static final X9ECParameters CURVE = GMNamedCurves.getByName("sm2p256v1");
    private static final ECDomainParameters DOMAIN = new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN(), CURVE.getH());

    /**
     * Encrypts plain text with the public key; throws rather than return plain text.
     */
    public static String newEncrypt(String plainText) throws Exception {
        ECPublicKeyParameters key = new ECPublicKeyParameters(CURVE.getCurve().decodePoint(Hex.decode(publicKey)), DOMAIN);
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        engine.init(true, new ParametersWithRandom(key, new SecureRandom()));
        byte[] in = plainText.getBytes(StandardCharsets.UTF_8);
        return Hex.toHexString(engine.processBlock(in, 0, in.length));
    }

    /**
     * Decrypts hex ciphertext with the private key; throws for anything that is not such text.
     */
    public static String newDecrypt(String cipherText) throws Exception {
        ECPrivateKeyParameters key = new ECPrivateKeyParameters(new BigInteger(privateKey, 16), DOMAIN);
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        engine.init(false, key);
        byte[] in = Hex.decode(cipherText);
        return new String(engine.processBlock(in, 0, in.length), StandardCharsets.UTF_8);
    }
}
