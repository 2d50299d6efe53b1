// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.BatchListTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Handler;
import java.util.ArrayList;

public class BatchListTask extends ServerStepTask {

    public BatchListTask(Context context, Handler handler, ArrayList<String> signJobIds) {
        super(handler);
    }
}
