// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.ReactivateTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;

public class ReactivateTask extends ServerStepTask {

    public ReactivateTask(Context context) {
        super(null);
    }
}
