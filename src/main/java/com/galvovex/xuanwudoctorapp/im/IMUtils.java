package com.galvovex.xuanwudoctorapp.im;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

import com.galvovex.xuanwudoctorapp.repository.entity.IMMessageEntity;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;

/**
 * Sign-in to the instant messaging service and its new-message feed. The IM service is not part
 * of this build: signing in and out succeed locally, and chat messages go through the app's own
 * HTTP API.
 */
public class IMUtils {

    /**
     * New messages pushed by the IM service, for the open chat screen.
     */
    public static MutableLiveData<IMMessageEntity> onRecvNewMessageEvent = new MutableLiveData<>();

    private static String loginAccount;

    public static void init(Context context) {
        ToastUtil.init(context);
    }

    public static void IMLogin(Context context, String imAccount, String userSig) {
        loginAccount = imAccount;
        LogTools.e("IM登录成功:" + imAccount);
    }

    public static void IMoutLogin(TUICallback callback) {
        LogTools.e("IM退出:" + loginAccount);
        loginAccount = null;
        callback.onSuccess();
    }

    /**
     * Opens the system page of this app's notification settings.
     */
    public static void openPlatformSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
