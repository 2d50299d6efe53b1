// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.NetworkTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Handler;

public class NetworkTask extends ServerStepTask {

    public NetworkTask(Context context, Handler handler, int reqCode) {
        super(handler);
    }
}
