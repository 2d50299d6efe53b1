// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.SignIdTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Handler;

public class SignIdTask extends ServerStepTask {

    public SignIdTask(Context context, Handler handler, String signId, int reqCode) {
        super(handler);
    }

    public SignIdTask(Context context, Handler handler, String signId, String signImage, int reqCode) {
        super(handler);
    }
}
