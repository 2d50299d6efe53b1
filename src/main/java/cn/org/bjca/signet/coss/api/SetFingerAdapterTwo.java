/*
 * Adapts the core fingerprint-setting callback to CossSetFingerCallBack, like SetFingerAdapter,
 * but it also passes an old app id to the base class. When onSetFingerResult fires, the
 * SignetBaseResult is converted by TransResultFactory into a CossResultBase and handed to the
 * stored callback.
 */
package cn.org.bjca.signet.coss.api;

import android.content.Context;

import cn.org.bjca.signet.coss.bean.CossResultBase;
import cn.org.bjca.signet.coss.component.core.bean.results.SignetBaseResult;
import cn.org.bjca.signet.coss.component.core.callback.SetFingerCallBack;
import cn.org.bjca.signet.coss.component.core.enums.SetFingerOperType;
import cn.org.bjca.signet.coss.interfaces.CossSetFingerCallBack;

class SetFingerAdapterTwo extends SetFingerCallBack {

    final SignetCossApiCore core;
    final CossSetFingerCallBack callback;

    /**
     * @param context     上下文
     * @param appid       App的ID
     * @param operType    业务类型
     */
    SetFingerAdapterTwo(SignetCossApiCore core, Context context, String appid, SetFingerOperType operType,
                        String oldAppId, CossSetFingerCallBack callback) {
        // This is the four-argument base constructor: oldAppId is passed on together with the
        // context, app id and operation type.
        super(context, appid, operType, oldAppId);
        this.core = core;
        this.callback = callback;
    }

    @Override
    public void onSetFingerResult(SignetBaseResult baseResult) {
        // The conversion matches SetFingerAdapter, so callers get the same result type from either
        // adapter.
        CossResultBase cossResult = TransResultFactory.createResult(baseResult);
        callback.onSetFinger(cossResult);
    }

}
