// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.UserTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Handler;

public class UserTask extends ServerStepTask {

    public UserTask(Context context, Handler handler) {
        super(handler);
    }
}
