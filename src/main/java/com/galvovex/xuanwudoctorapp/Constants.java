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
     * the server's public key, responses decrypted with the app's private key. Both sides here
     * share one key pair.
     */
    public static final String SM2_PUBLIC_KEY = "0471fd80aa1a1ee73fffa9e4808948c59670f6f948e7f12cca1c68bffa88f491a4a7354496d4b0a5bd8cad2d8764df55857a1e8f49e4e3bf65c45119f683bb5b0d";
    public static final String SM2_PRIVATE_KEY = "ccfc141aea3b58137cebb34844f8762c2c47b7335d399ad64581504f74c7722b";
}
