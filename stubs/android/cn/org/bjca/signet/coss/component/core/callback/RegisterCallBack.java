// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.callback.RegisterCallBack, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.callback;

import android.content.Context;
import cn.org.bjca.signet.coss.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.coss.component.core.enums.RegisterType;

/**
 * Receives the outcome of a certificate request.
 */
public abstract class RegisterCallBack {
    protected final Context context;
    protected final String appId;
    protected final RegisterType registerType;

    public RegisterCallBack(Context context, String appId, RegisterType registerType) {
        this.context = context;
        this.appId = appId;
        this.registerType = registerType;
    }

    public abstract void onRegisterResult(RegisterResult result);
}
