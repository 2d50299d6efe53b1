// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.callback.SignDataWithPinCallBack, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.callback;

import android.content.Context;
import cn.org.bjca.signet.coss.component.core.bean.results.SignDataPinResult;

/**
 * Receives the outcome of signing with a PIN.
 */
public abstract class SignDataWithPinCallBack {
    protected final Context context;
    protected final String appKey;
    protected final String userId;
    protected final String data;

    public SignDataWithPinCallBack(Context context, String appKey, String userId, String data) {
        this.context = context;
        this.appKey = appKey;
        this.userId = userId;
        this.data = data;
    }

    public abstract void onSignDataPinResult(SignDataPinResult result);
}
