// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.DocSendPinTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Handler;

public class DocSendPinTask extends ServerStepTask {

    public DocSendPinTask(Context context, String pin, Handler handler) {
        super(handler);
    }
}
