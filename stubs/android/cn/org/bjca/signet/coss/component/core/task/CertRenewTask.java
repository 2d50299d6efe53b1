// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.CertRenewTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Handler;

public class CertRenewTask extends ServerStepTask {

    public CertRenewTask(Context context, Handler handler) {
        super(handler);
    }
}
