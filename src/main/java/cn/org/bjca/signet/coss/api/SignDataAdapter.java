/*
 * Adapts the core data-signing callback to the public CossSignCallBack. When the core layer calls
 * onSignDataResult, TransResultFactory converts the SignDataResult into a CossSignResult, and that
 * result is handed to the stored callback. The SignMessenger classes implement that interface and
 * can act as the target.
 */
package cn.org.bjca.signet.coss.api;

import android.content.Context;

import cn.org.bjca.signet.coss.bean.CossSignResult;
import cn.org.bjca.signet.coss.component.core.bean.results.SignDataResult;
import cn.org.bjca.signet.coss.component.core.callback.SignDataCallBack;
import cn.org.bjca.signet.coss.component.core.enums.SignWithPinType;
import cn.org.bjca.signet.coss.interfaces.CossSignCallBack;

class SignDataAdapter extends SignDataCallBack {

    final SignetCossApiCore core;
    final CossSignCallBack callback;

    /**
     * @param context    上下文
     * @param appKey     开发者的AppKey
     * @param data       待签名数据的原文
     * @param signType   签名方式
     * @param callback   绑定回调
     */
    SignDataAdapter(SignetCossApiCore core, Context context, String appKey, String data,
                    SignWithPinType signType, CossSignCallBack callback) {
        // The app key, the data to sign and the signing method all go to the base class, which
        // carries the request. This class only adds the core reference and the forwarding
        // callback.
        super(context, appKey, data, signType);
        this.core = core;
        this.callback = callback;
    }

    @Override
    public void onSignDataResult(SignDataResult signDataResult) {
        // The public callback receives only the converted CossSignResult, on the thread the core
        // delivered the result on.
        CossSignResult cossResult = TransResultFactory.createResult(signDataResult);
        callback.onCossSign(cossResult);
    }
}
