// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.OfflineTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Handler;

public class OfflineTask extends ServerStepTask {

    public OfflineTask(Context context, Handler handler) {
        super(handler);
    }
}
