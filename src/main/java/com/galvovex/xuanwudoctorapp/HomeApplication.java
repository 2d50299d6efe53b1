package com.galvovex.xuanwudoctorapp;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.galvovex.xuanwudoctorapp.im.IMUtils;
import com.galvovex.xuanwudoctorapp.utils.ApplicationObserver;
import com.galvovex.xuanwudoctorapp.utils.QiNiuUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;
import com.tencent.mmkv.MMKV;

/**
 * The app: sets up the key-value store, the helpers, Qiniu upload and IM at start.
 */
public class HomeApplication extends Application {

    public static boolean IS_DEBUG = true;

    private static HomeApplication instance;
    private static boolean isAppRuning;
    private static String updateVersion;

    /**
     * Font scale the screens use, so the system font size does not change the layout.
     */
    private float textSizeScale = 1.0f;

    public static HomeApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        UtilsTools.init(this);
        ToastTool.initToastTool(this);
        QiNiuUtils.init();
        IMUtils.init(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());
    }

    public float getTextSizeScale() {
        return textSizeScale;
    }

    public static void setIsAppRuning(boolean isAppRuning) {
        HomeApplication.isAppRuning = isAppRuning;
    }

    /**
     * The version the update dialog was last shown for in this run, empty until then.
     */
    public static String getUpdateVersion() {
        return updateVersion;
    }

    public static void setUpdateVersion(String version) {
        updateVersion = version;
    }
}
