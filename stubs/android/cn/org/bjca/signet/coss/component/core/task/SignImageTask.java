// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.SignImageTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Handler;

public class SignImageTask extends ServerStepTask {

    public SignImageTask(Context context, Handler handler, String signImgId) {
        super(handler);
    }
}
