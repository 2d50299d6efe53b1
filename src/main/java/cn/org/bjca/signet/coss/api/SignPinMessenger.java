/*
 * Posts a PIN-signing result to a Handler on a Message that the caller supplied. Only obj is
 * replaced, with the value from api.getObject, so the caller's what and arg fields reach the
 * handler unchanged.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossSignPinResult;
import cn.org.bjca.signet.coss.interfaces.CossSignPinCallBack;

class SignPinMessenger implements CossSignPinCallBack {
    final SignetCossApi api;
    final Message message;
    final Handler handler;

    SignPinMessenger(SignetCossApi signetCossApi, Message message, Handler handler) {
        this.api = signetCossApi;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void onCossSignPin(CossSignPinResult signPinResult) {
        // Any obj already on the supplied message is overwritten.
        message.obj = api.getObject(signPinResult);
        handler.sendMessage(message);
    }
}
