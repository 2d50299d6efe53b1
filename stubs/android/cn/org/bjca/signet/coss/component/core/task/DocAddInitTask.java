// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.DocAddInitTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

public class DocAddInitTask extends ServerStepTask {

    public DocAddInitTask(Context context, Handler handler, Bundle bundle) {
        super(handler);
    }
}
