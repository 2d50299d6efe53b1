/*
 * Sends a signing result to a Handler on a Message that the caller supplied. obj is set to the
 * value from api.getObject, and the caller's other fields are kept.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossSignResult;
import cn.org.bjca.signet.coss.interfaces.CossSignCallBack;

class SignMessengerTwo implements CossSignCallBack {
    final SignetCossApi api;
    final Message message;
    final Handler handler;

    SignMessengerTwo(SignetCossApi signetCossApi, Message message, Handler handler) {
        this.api = signetCossApi;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void onCossSign(CossSignResult cossSignResult) {
        // The previous obj content of the supplied message is replaced here.
        message.obj = api.getObject(cossSignResult);
        handler.sendMessage(message);
    }
}
