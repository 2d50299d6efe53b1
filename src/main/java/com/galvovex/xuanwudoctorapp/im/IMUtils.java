package com.galvovex.xuanwudoctorapp.im;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

import com.galvovex.xuanwudoctorapp.repository.entity.IMMessageEntity;
import com.galvovex.xuanwudoctorapp.rxbus.MessageSocket;
import com.galvovex.xuanwudoctorapp.rxbus.RxBus;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import standin.im.IMService;

/**
 * Sign-in to the instant messaging service with the account and user signature the login
 * returned, and its new-message feed; its unread count goes to MainActivity's badge (RxBus id 22).
 * Chat messages are sent through the app's own HTTP API.
 */
public class IMUtils {

    /**
     * New messages pushed by the IM service, for the open chat screen.
     */
    public static MutableLiveData<IMMessageEntity> onRecvNewMessageEvent = new MutableLiveData<>();

    public static void init(Context context) {
        ToastUtil.init(context);
        IMService.setMessageListener(message -> onRecvNewMessageEvent.setValue(new Gson().fromJson(message, IMMessageEntity.class)));
        IMService.setUnreadListener(count -> RxBus.getInstance().post("MainActivity", new MessageSocket(22, String.valueOf(count), null, null)));
    }

    public static void IMLogin(Context context, String imAccount, String userSig) {
        IMService.login(imAccount, userSig, new TUICallback() {
            @Override
            public void onSuccess() {
                LogTools.e("IM登录成功:" + imAccount);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                LogTools.e("IM登录失败:" + errorCode + "---" + errorMessage);
            }
        });
    }

    public static void IMoutLogin(TUICallback callback) {
        LogTools.e("IM退出:" + IMService.getLoginUser());
        IMService.logout(callback);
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
