// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.callback.CheckStateCallBack, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.callback;

import android.content.Context;
import cn.org.bjca.signet.coss.component.core.bean.results.UserStateResult;

/**
 * Receives a user's key state.
 */
public abstract class CheckStateCallBack {
    protected final Context context;
    protected final String appId;

    public CheckStateCallBack(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public abstract void onCheckKeyStateResult(UserStateResult result);
}
