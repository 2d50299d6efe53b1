// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.callback.SignDataCallBack, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.callback;

import android.content.Context;
import cn.org.bjca.signet.coss.component.core.bean.results.SignDataResult;
import cn.org.bjca.signet.coss.component.core.enums.SignWithPinType;

/**
 * Receives the outcome of signing data (a sign job id).
 */
public abstract class SignDataCallBack {
    protected final Context context;
    protected final String appKey;
    protected final String data;
    protected final SignWithPinType signType;

    public SignDataCallBack(Context context, String appKey, String data, SignWithPinType signType) {
        this.context = context;
        this.appKey = appKey;
        this.data = data;
        this.signType = signType;
    }

    public abstract void onSignDataResult(SignDataResult result);
}
