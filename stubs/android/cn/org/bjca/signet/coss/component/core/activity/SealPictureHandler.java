// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.activity.SealPictureHandler, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.activity;

import android.os.Handler;
import android.os.Message;
import cn.org.bjca.signet.coss.component.core.session.SessionStore;

/**
 * Takes the seal plugin's picture (request 1013): what 1 carries the picture, -2 is a user cancel,
 * any other value a capture error. Each ends the flow through 2110.
 */
class SealPictureHandler extends Handler {

    final SignetCossApiActivity activity;

    SealPictureHandler(SignetCossApiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            SessionStore.objectCache.put("DOCU_SEAL_IMAGE", String.valueOf(msg.obj));
            this.activity.reportError("0x00000000", "成功", 2110);
        } else if (msg.what == -2) {
            this.activity.reportError("0x11000001", String.valueOf(msg.obj), 2110);
        } else {
            this.activity.reportError("0x12200000", String.valueOf(msg.obj), 2110);
        }
    }
}
