/*
 * Wraps one IWXAPI, made and registered with the app id on the first getInstance and then kept, to
 * send a web page to WeChat. shareUrl builds the message, squashes any thumbnail to a 120-pixel
 * square and returns what sendReq reports.
 */
package com.galvovex.xuanwudoctorapp.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享：把网页链接分享给微信好友（scene 0）或朋友圈（scene 1）
 */
public class WeChatShareUtils {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * 微信要求缩略图不超过 64KB
     */
    private static final int THUMB_SIZE = 120;

    private static WeChatShareUtils instance;
    private final IWXAPI api;

    private WeChatShareUtils(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static synchronized WeChatShareUtils getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context stops the singleton from holding on to whichever
            // activity asked first.
            instance = new WeChatShareUtils(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 分享网页
     *
     * @param scene SendMessageToWX.Req.WXSceneSession(0) 好友，WXSceneTimeline(1) 朋友圈
     * @return 请求是否已发给微信
     */
    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        if (thumb != null) {
            // Both sides are forced to 120, so a 240×120 picture loses its proportions.
            message.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time stamp gives each request a different transaction text, unless two are made in
        // the same millisecond.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        return api.sendReq(req);
    }
}
