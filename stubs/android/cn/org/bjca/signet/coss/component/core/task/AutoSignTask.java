// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.AutoSignTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Handler;

public class AutoSignTask extends ServerStepTask {

    public AutoSignTask(Context context, int time, Handler handler) {
        super(handler);
    }
}
