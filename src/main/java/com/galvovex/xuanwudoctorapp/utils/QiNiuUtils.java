/*
 * Uploads local files to Qiniu cloud storage through one shared UploadManager, which init() must
 * create before any upload. uploadfile runs the upload on a new thread and reports to
 * UploadCallBack.addPicName with the stored key, or with null when the upload fails or throws.
 * getUploadResult does the same upload synchronously and hands back the raw ResponseInfo. baseUrl
 * is exposed as a public static string, and nothing in this class reads it.
 */
package com.galvovex.xuanwudoctorapp.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.galvovex.xuanwudoctorapp.custiomview.UploadCallBack;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;

public class QiNiuUtils {
    public static String baseUrl = "http://files.example/";

    private static UploadManager uploadManager;
    private static Configuration config;


    public static void init() {
        // Both timeouts are 90 seconds, the upload host is reached over HTTPS, resumable uploads
        // may run 10 tasks at once, and the region is fixed to zone0.
        Configuration config = new Configuration.Builder()
                .connectTimeout(90)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .useConcurrentResumeUpload(true)
                .concurrentTaskCount(10)
                .responseTimeout(90)          // 服务器响应超时
                .zone(FixedZone.zone0)
                .build();
        uploadManager = new UploadManager(config);

    }

    public static void uploadfile(final String path, final String key, String token, final UploadCallBack uploadCallBack) {
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = new File(path);
                    LogTools.e("uploadfile:"+file.exists()+"----"+file.getPath()+"-"+file.getName());
                    // put returns at once and the lambda runs when the upload finishes; key1 is
                    // the key reported for the stored file.
                    uploadManager.put(path, key, token, (key1, info, response) -> {
                        if (info.isOK()) {
                            LogTools.e("key:" + key + " :key1:" + key);
                            // On success the caller gets the stored key and can build the file
                            // address from it.
                            uploadCallBack.addPicName(key1);
                        } else {
                            LogTools.e("uploadManager error:" + info.toString());
                            // Any failed upload reaches the caller as null, so callers must treat
                            // null as failure.
                            uploadCallBack.addPicName(null);
                        }

                    }, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogTools.e("发送图片失败:"+e);
                    // This code runs on the worker thread, so the toast is posted to the main
                    // looper instead of being shown here.
                    new Handler(Looper.getMainLooper()).post(() -> ToastTool.show("发送图片失败，请重试"));
                    // In this path the callback is called on the worker thread, not the main
                    // thread.
                    uploadCallBack.addPicName(null);
                }
            }
        }.start();

    }

    public static ResponseInfo getUploadResult(String path,String key,String token)
    {
        Log.e("七牛云上传返回数据----",path+"----"+key);
        // syncPut blocks the calling thread until the upload ends, so this must not run on the
        // main thread.
        ResponseInfo info = uploadManager.syncPut(path, key, token, null);
        Log.e("七牛云上传返回数据----1111",info.error+"---"+info.message+"-----"+info.id);
        return info;
    }

    public static UploadManager getUploadManager() {
        return uploadManager;
    }

}
