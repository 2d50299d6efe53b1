// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.PinVerifyTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Handler;

public class PinVerifyTask extends ServerStepTask {

    public PinVerifyTask(Context context, String pin, Handler handler, int reqCode) {
        super(handler);
    }
}
