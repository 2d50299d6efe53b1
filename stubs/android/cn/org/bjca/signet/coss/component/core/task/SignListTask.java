// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.task.SignListTask, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.task;

import android.content.Context;
import android.os.Handler;
import cn.org.bjca.signet.coss.component.core.bean.params.SignListInfo;

public class SignListTask extends ServerStepTask {

    public SignListTask(Context context, SignListInfo signListInfo, Handler handler) {
        super(handler);
    }
}
