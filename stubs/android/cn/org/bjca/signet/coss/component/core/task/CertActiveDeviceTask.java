// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.CertActiveDeviceTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

public class CertActiveDeviceTask extends ServerStepTask {

    public CertActiveDeviceTask(Context context, Handler handler, Bundle bundle) {
        super(handler);
    }
}
