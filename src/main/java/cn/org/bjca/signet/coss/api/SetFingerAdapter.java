/*
 * Adapts the core fingerprint-setting callback to the public CossSetFingerCallBack. When the core
 * layer reports through onSetFingerResult, TransResultFactory turns the SignetBaseResult into a
 * CossResultBase, which is passed to the stored callback. A SetFingerMessenger class, which
 * implements the same interface, can receive it.
 */
package cn.org.bjca.signet.coss.api;

import android.content.Context;

import cn.org.bjca.signet.coss.bean.CossResultBase;
import cn.org.bjca.signet.coss.component.core.bean.results.SignetBaseResult;
import cn.org.bjca.signet.coss.component.core.callback.SetFingerCallBack;
import cn.org.bjca.signet.coss.component.core.enums.SetFingerOperType;
import cn.org.bjca.signet.coss.interfaces.CossSetFingerCallBack;

class SetFingerAdapter extends SetFingerCallBack {

    final SignetCossApiCore core;
    final CossSetFingerCallBack callback;

    /**
     * @param context     上下文
     * @param appid       App的ID
     * @param operType    业务类型
     */
    SetFingerAdapter(SignetCossApiCore core, Context context, String appid, SetFingerOperType operType,
                     CossSetFingerCallBack callback) {
        // The context, app id and operation type go to the three-argument base constructor, so the
        // base class holds the settings for the operation.
        super(context, appid, operType);
        this.core = core;
        this.callback = callback;
    }

    @Override
    public void onSetFingerResult(SignetBaseResult baseResult) {
        // The public callback sees only the converted CossResultBase, never the core result.
        CossResultBase cossResult = TransResultFactory.createResult(baseResult);
        callback.onSetFinger(cossResult);
    }

}
