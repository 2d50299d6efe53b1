/*
 * Runs the app's SM2 request and answer encryption against BackendServer's matching keys. The
 * first test decrypts a body built by RequestUtils back to its JSON. The second serves the real
 * Retrofit API from a local HttpServer that decrypts the call and replies with encrypted data, so
 * the client's result shows what the interceptor made of it.
 */
package com.galvovex.xuanwudoctorapp.repository;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import com.galvovex.xuanwudoctorapp.HomeApplication;
import com.galvovex.xuanwudoctorapp.repository.entity.PromptContentEntity;
import com.galvovex.xuanwudoctorapp.repository.source.http.RetrofitClient;
import com.galvovex.xuanwudoctorapp.repository.source.http.apiservice.ApiService;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.sm2.SM2Utils;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Map;

import okio.Buffer;
import standin.backend.BackendServer;

/** Request bodies go out SM2-encrypted, and MyInterceptor decrypts the "data" of answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApplication.class)
public class EncryptedApiTest {

    /**
     * Gson writes this map as {"prompt_id":"1003"}, the exact text the first test expects after
     * decryption.
     */
    private final Map<String, Object> biz = Collections.singletonMap("prompt_id", "1003");

    @Test
    public void requestBodyDecryptsBackToItsJson() throws Exception {
        Buffer buffer = new Buffer();
        RequestUtils.getPostRequestBody(biz).writeTo(buffer);
        String cipher = new JSONObject(buffer.readUtf8()).getString("data");
        // Decrypting with the server's key must give back Gson's JSON of the map, so the body's
        // data is that JSON encrypted.
        assertEquals(new Gson().toJson(biz), BackendServer.decryptRequest(cipher));
        // The app's own key cannot read what it sent: the server's key pair is another one.
        assertThrows(Exception.class, () -> SM2Utils.newDecrypt(cipher));
    }

    @Test
    public void interceptorTurnsEncryptedDataIntoThePlainObject() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionName = "1.0";
        // Port 0 lets the system pick a free port, read back below; a backlog of 0 takes the
        // system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/sa_prompt/content", exchange -> {
            // The reply stays an empty object if decrypting or parsing the request throws, so the
            // client still gets an answer.
            String answer = "{}";
            try {
                String request = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
                JSONObject param = new JSONObject(BackendServer.decryptRequest(new JSONObject(request).getString("data")));
                // With prompt_id 1003 inside biz_content this builds {"prompt_content":"协议1003"},
                // which the last assertion expects.
                String plain = new JSONObject().put("prompt_content", "协议" + param.getJSONObject("biz_content").getString("prompt_id")).toString();
                answer = new JSONObject().put("code", 1000).put("data", BackendServer.encryptAnswer(plain)).toString();
            } catch (Exception ignored) {
            }
            byte[] bytes = answer.getBytes(UTF_8);
            // The length counts UTF-8 bytes, not characters: each of the two Chinese characters
            // takes three bytes.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            // Retrofit needs a base URL ending in a slash; the port is the one the system
            // assigned.
            RetrofitClient.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            PromptContentEntity answer = RetrofitClient.getInstance().create(ApiService.class)
                    .queryPromptContent("token", RequestUtils.getPostRequestBody(RequestUtils.getPostParamMap(biz)))
                    .blockingFirst();
            assertEquals(1000, answer.getCode());
            assertEquals("协议1003", answer.getData().getPrompt_content());
        } finally {
            // Being in finally, the server stops even when an assertion fails; 0 means no wait for
            // open exchanges.
            server.stop(0);
        }
    }
}
