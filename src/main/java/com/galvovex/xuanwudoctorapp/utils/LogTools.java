/*
 * Debug-only logging under a fixed tag. Messages longer than 4000 characters are written as
 * consecutive chunks so that logcat's per-entry length limit does not cut them off.
 */
package com.galvovex.xuanwudoctorapp.utils;

import android.util.Log;

import com.galvovex.xuanwudoctorapp.HomeApplication;

public class LogTools {
    private static String TAG = "测试";
    /**
     * Read once when the class loads, so changing IS_DEBUG later has no effect.
     */
    private static boolean isOpen = HomeApplication.IS_DEBUG;

    public static void e(String msg) {
        if (isOpen) {
            if (msg.length() > 4000) {
                // Example: a 9000-character message gives i=0 with chunk 0 to 4000, i=4000 with
                // chunk 4000 to 8000, and i=8000, where 12000 is not below 9000, so the last chunk
                // runs 8000 to 9000.
                for (int i = 0; i < msg.length(); i = i + 4000) {
                    if (i + 4000 < msg.length())
                        Log.e(TAG, msg.substring(i, i + 4000));
                    else
                        Log.e(TAG, msg.substring(i, msg.length()));
                }
            } else
                Log.e(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (isOpen) {
            if (msg.length() > 4000) {
                for (int i = 0; i < msg.length(); i = i + 4000) {
                    if (i + 4000 < msg.length())
                        Log.d(TAG, msg.substring(i, i + 4000));
                    else
                        Log.d(TAG, msg.substring(i, msg.length()));
                }
            } else
                Log.d(TAG, msg);
        }
    }

}
