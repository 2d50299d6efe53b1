/*
 * Adapts the core registration callback to the public certificate-request callback. The core layer
 * calls onRegisterResult, TransResultFactory converts the RegisterResult into a CossReqCertResult,
 * and the stored CossReqCertCallBack receives it. The ReqCertMessenger classes implement that
 * interface and can serve as the target.
 */
package cn.org.bjca.signet.coss.api;

import android.content.Context;

import cn.org.bjca.signet.coss.bean.CossReqCertResult;
import cn.org.bjca.signet.coss.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.coss.component.core.callback.RegisterCallBack;
import cn.org.bjca.signet.coss.component.core.enums.RegisterType;
import cn.org.bjca.signet.coss.interfaces.CossReqCertCallBack;

class ReqCertRegisterCallBack extends RegisterCallBack {

    final SignetCossApiCore core;

    final CossReqCertCallBack callback;

    /**
     * @param context      上下文
     * @param appid        平台AppId
     * @param registerType 用户注册的签名方式
     */
    ReqCertRegisterCallBack(SignetCossApiCore core, Context context, String appid, RegisterType registerType,
                            CossReqCertCallBack callback) {
        // The context, app id and signing method go to the base class, which holds the request
        // settings; this class only adds the forwarding fields.
        super(context, appid, registerType);
        this.core = core;
        this.callback = callback;
    }

    @Override
    public void onRegisterResult(RegisterResult registerResult) {
        // This conversion happens before the callback is touched, so the callback always receives
        // the public result type rather than the core RegisterResult.
        CossReqCertResult cossResult = TransResultFactory.createResult(registerResult);
        callback.onCossReqCert(cossResult);
    }
}
