// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.callback.SetFingerCallBack, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.callback;

import android.content.Context;
import cn.org.bjca.signet.coss.component.core.bean.results.SignetBaseResult;
import cn.org.bjca.signet.coss.component.core.enums.SetFingerOperType;

/**
 * Receives the outcome of switching fingerprint use; oldAppId is null unless given.
 */
public abstract class SetFingerCallBack {
    protected final Context context;
    protected final String appId;
    protected final SetFingerOperType operType;
    protected final String oldAppId;

    public SetFingerCallBack(Context context, String appId, SetFingerOperType operType) {
        this.context = context;
        this.appId = appId;
        this.operType = operType;
        this.oldAppId = null;
    }

    public SetFingerCallBack(Context context, String appId, SetFingerOperType operType, String oldAppId) {
        this.context = context;
        this.appId = appId;
        this.operType = operType;
        this.oldAppId = oldAppId;
    }

    public abstract void onSetFingerResult(SignetBaseResult result);
}
