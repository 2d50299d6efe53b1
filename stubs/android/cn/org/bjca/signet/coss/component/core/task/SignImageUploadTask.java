// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.SignImageUploadTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Handler;

public class SignImageUploadTask extends ServerStepTask {

    public SignImageUploadTask(Context context, Handler handler, String signImage) {
        super(handler);
    }
}
