/*
 * Relays a signing result through a Handler on a caller-prepared Message. Only obj is assigned,
 * from api.getObject, and the caller's what and arg fields travel unchanged.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossSignResult;
import cn.org.bjca.signet.coss.interfaces.CossSignCallBack;

class SignMessengerThree implements CossSignCallBack {
    final SignetCossApi api;
    final Message message;
    final Handler handler;

    SignMessengerThree(SignetCossApi signetCossApi, Message message, Handler handler) {
        this.api = signetCossApi;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void onCossSign(CossSignResult cossSignResult) {
        // Overwrites the supplied message's obj before sending.
        message.obj = api.getObject(cossSignResult);
        handler.sendMessage(message);
    }
}
