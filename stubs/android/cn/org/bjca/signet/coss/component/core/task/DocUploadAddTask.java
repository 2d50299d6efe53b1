// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.DocUploadAddTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

public class DocUploadAddTask extends ServerStepTask {

    public DocUploadAddTask(Context context, Handler handler, Bundle bundle) {
        super(handler);
    }
}
