// Stand-in for Qiniu's UploadManager (com.qiniu.android.storage, 8.x not served): only the members
// this app calls. It uploads for real: a multipart form POST (token, key, file) over OkHttp to the
// configured zone's upload URL.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends an existing file in a single multipart form POST, never block by block, and ignores the
 * options argument. put runs the upload on a new thread and posts the result to the main looper. A
 * missing file or any exception during the call comes back as ResponseInfo.NetworkError instead of
 * being thrown.
 */
public final class UploadManager {

    private final Configuration config;
    private final OkHttpClient client;

    public UploadManager(Configuration config) {
        this.config = config;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Uploads on a background thread; the handler runs on the main thread.
     */
    public void put(final String filePath, final String key, final String token,
                    final UpCompletionHandler completionHandler, final UploadOptions options) {
        new Thread(() -> {
            final ResponseInfo info = syncPut(filePath, key, token, options);
            new Handler(Looper.getMainLooper()).post(() -> completionHandler.complete(
                    info.response != null ? info.response.optString("key", key) : key, info, info.response));
        }).start();
    }

    public ResponseInfo syncPut(String filePath, String key, String token, UploadOptions options) {
        File file = new File(filePath);
        if (!file.exists()) {
            return new ResponseInfo(ResponseInfo.NetworkError, null, "file not exist", "file not exist", null);
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        form.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder().url(config.zone.getUpHost()).post(form.build()).build();
        try (Response response = client.newCall(request).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            JSONObject json = null;
            try {
                json = new JSONObject(body);
            } catch (Exception ignored) {
                // not JSON: the status code tells the result
            }
            String error = null;
            if (response.code() != 200) {
                error = json != null ? json.optString("error", response.message()) : response.message();
            }
            return new ResponseInfo(response.code(), response.header("X-Reqid"), error,
                    error == null ? "ok" : error, json);
        } catch (Exception e) {
            return new ResponseInfo(ResponseInfo.NetworkError, null, e.toString(), e.getMessage(), null);
        }
    }
}
