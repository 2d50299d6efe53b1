// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.activity.OfflineCertHandler, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import cn.org.bjca.signet.coss.component.core.utils.DialogUtils;
import cn.org.bjca.signet.coss.component.core.utils.ErrorReporter;

/**
 * Goes on with an offline signature (request 1051) once the offline certificate is found: the PIN
 * passed in, else the PIN keyboard, reaches the activity's handler as 2119.
 */
class OfflineCertHandler extends Handler {

    final SignetCossApiActivity activity;

    OfflineCertHandler(SignetCossApiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!TextUtils.isEmpty(this.activity.pin)) {
            ErrorReporter.sendHandlerMessage(2119, this.activity.pin, this.activity.handler);
        } else {
            DialogUtils.showPinKeyboard(this.activity, false, this.activity.handler);
        }
    }
}
