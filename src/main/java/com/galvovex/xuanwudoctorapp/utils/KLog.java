package com.galvovex.xuanwudoctorapp.utils;

import android.util.Log;

import com.galvovex.xuanwudoctorapp.HomeApplication;

/**
 * Debug log, written only when HomeApplication.IS_DEBUG is on.
 */
public class KLog {

    private static final String TAG = "KLog";

    public static void e(Object msg) {
        if (HomeApplication.IS_DEBUG) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
