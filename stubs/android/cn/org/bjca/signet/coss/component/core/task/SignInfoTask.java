// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.SignInfoTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Handler;

public class SignInfoTask extends ServerStepTask {

    public SignInfoTask(Context context, Handler handler, String pin) {
        super(handler);
    }
}
