// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.PinSignTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Handler;

public class PinSignTask extends ServerStepTask {

    public PinSignTask(Context context, String pin, Handler handler) {
        super(handler);
    }
}
