/*
 * Adds a JSON content type header and the app version name header to every outgoing request,
 * passes it down the chain, then rewrites successful responses so that their "data" field holds
 * the SM2-decrypted content instead of the encrypted string. The whole response body is read,
 * parsed as a JSON object, patched, and wrapped in a new body with the original content type. Any
 * exception thrown while decrypting is logged, and the response from the chain is then returned as
 * received.
 */
package com.galvovex.xuanwudoctorapp.repository.source.http.interceptor;

import android.text.TextUtils;

import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;
import com.galvovex.xuanwudoctorapp.utils.sm2.SM2Utils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = null;
        try {
            Request originalRequest = chain.request();
            request = originalRequest.newBuilder()
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .addHeader("appVersion", UtilsTools.getVersionName())
                    .build();

        } catch (Exception e) {
            LogTools.e("MyInterceptor:" + e);
        }

        Response proceed = chain.proceed(request);

        try {
            // If decrypt throws, proceed still holds the network response, and its body stays
            // readable because decrypt only read a clone of the buffered bytes.
            proceed = decrypt(proceed);
        } catch (Exception e) {
            LogTools.e("MyInterceptor decrypt:" + e);
        }

        return proceed;
    }

    private Response decrypt(Response response) throws Exception {

        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            BufferedSource source = body.source();
            // Pulls the entire body into the source's buffer so the clone below sees all of it
            // without consuming the original bytes.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = Charset.defaultCharset();
            MediaType contentType = body.contentType();
            if (contentType != null) {
                // The charset comes from the Content-Type parameter and falls back to the platform
                // default when the type or its charset is absent.
                charset = contentType.charset(charset);
            }
            String json = buffer.clone().readString(charset);

            LogTools.e("解密前:" + json);

            //解析json数据并对数据进行解密
            JSONObject jb = new JSONObject(json);
            String encJson = jb.optString("data");
            if (!TextUtils.isEmpty(encJson)) {
                String decryptJson = null;
                try {
                    decryptJson = SM2Utils.newDecrypt(encJson);
                    // The decrypted text is tried as a JSON object, then as an array, then stored
                    // as a plain string. For example, "[1,2]" fails as an object and is stored as
                    // a JSONArray, while "abc" fails both and stays a string. Other exceptions
                    // from decryption leave "data" as the encrypted string.
                    jb.put("data", new JSONObject(decryptJson));
                } catch (JSONException e) {
                    LogTools.e("解密 JSONException1:" + e);
                    try {
                        jb.put("data", new JSONArray(decryptJson));
                    } catch (JSONException e1) {
                        LogTools.e("解密 JSONException2:" + e1);
                        jb.put("data", decryptJson);
                    }
                } catch (NumberFormatException e) {
                    LogTools.e("解密 NumberFormatException:" + e);
                } catch (Exception e) {
                    LogTools.e("解密 Exception:" + e);
                }
                LogTools.e("解密后:" + jb);
            }

            //重新创建response，用于向后传递
            ResponseBody responseBody = ResponseBody.create(contentType, jb.toString());
            response = response.newBuilder().body(responseBody).build();
        }
        // Unsuccessful responses, with a status outside 200 to 299, come back untouched.
        return response;
    }
}
