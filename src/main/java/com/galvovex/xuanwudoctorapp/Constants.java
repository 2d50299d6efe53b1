package com.galvovex.xuanwudoctorapp;

/**
 * App settings. Every address points at this machine: the backend stand-in listens on 127.0.0.1,
 * and tests and the start command change the settable values to its port.
 */
public class Constants {

    /**
     * Default base URL of the hospital API (RetrofitClient.baseUrl starts from it).
     */
    public static final String BASE_URL = "http://127.0.0.1:8080/";

    /**
     * CA signing service: app id and address of its API.
     */
    public static String CA_APPID = "APP_XUANWU_DOCTOR";
    public static String CA_URL = "http://127.0.0.1:8080/ca/";

    /**
     * SM2 keys (hex) for the "data" field of requests and responses: requests are encrypted with
     * the server's public key, responses decrypted with the app's private key. These are two key
     * pairs: the server keeps its private key and holds the app's public key.
     */
    public static final String SM2_PUBLIC_KEY = "04a20e9a5c21b926f51ccd6d1ab930098210e2ffdcf7c0e74b7cac807a8c2137aee86e77785e301d3b569c8dcd7f42991becd00d118444d7273c5ee09de13df70b";
    public static final String SM2_PRIVATE_KEY = "ccfc141aea3b58137cebb34844f8762c2c47b7335d399ad64581504f74c7722b";
}
