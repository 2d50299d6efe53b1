// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.ActivateUserTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Handler;

public class ActivateUserTask extends ServerStepTask {

    public ActivateUserTask(Context context, Handler handler, String idCard) {
        super(handler);
    }
}
