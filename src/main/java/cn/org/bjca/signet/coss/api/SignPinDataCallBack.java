/*
 * Adapts the core PIN-signing callback to the public CossSignPinCallBack. When onSignDataPinResult
 * fires, TransResultFactory converts the SignDataPinResult into a CossSignPinResult, which is
 * passed to the stored callback. SignPinMessenger, SignPinSender and SignPinSenderTwo implement
 * that interface and can receive it.
 */
package cn.org.bjca.signet.coss.api;

import android.content.Context;

import cn.org.bjca.signet.coss.bean.CossSignPinResult;
import cn.org.bjca.signet.coss.component.core.bean.results.SignDataPinResult;
import cn.org.bjca.signet.coss.component.core.callback.SignDataWithPinCallBack;
import cn.org.bjca.signet.coss.interfaces.CossSignPinCallBack;

class SignPinDataCallBack extends SignDataWithPinCallBack {

    final SignetCossApiCore core;
    final CossSignPinCallBack callback;

    /**
     * @param context    上下文
     * @param appKey     开发者的AppKey
     * @param userId     用户Id
     * @param data       待签名数据的原文
     * @param callback   绑定回调
     */
    SignPinDataCallBack(SignetCossApiCore core, Context context, String appKey, String userId, String data,
                        CossSignPinCallBack callback) {
        // The app key, user id and data to sign go to the base class, which holds the request;
        // unlike SignDataAdapter, no signing-method value is passed.
        super(context, appKey, userId, data);
        this.core = core;
        this.callback = callback;
    }

    @Override
    public void onSignDataPinResult(SignDataPinResult signDataPinResult) {
        // The callback sees only the converted public result type.
        CossSignPinResult cossResult = TransResultFactory.createResult(signDataPinResult);
        callback.onCossSignPin(cossResult);
    }
}
