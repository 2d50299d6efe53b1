/*
 * Forwards a PIN-signing result to a Handler by posting api.getObject(result) as the obj of a new
 * Message. Unlike SignPinMessenger, it needs no Message prepared in advance.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossSignPinResult;
import cn.org.bjca.signet.coss.interfaces.CossSignPinCallBack;

class SignPinSender implements CossSignPinCallBack {
    final SignetCossApi api;
    final Handler handler;

    SignPinSender(SignetCossApi signetCossApi, Handler handler) {
        this.api = signetCossApi;
        this.handler = handler;
    }

    @Override
    public void onCossSignPin(CossSignPinResult signPinResult) {
        // A fresh pooled Message per call, with what left at 0.
        Message message = Message.obtain();
        message.obj = api.getObject(signPinResult);
        handler.sendMessage(message);
    }
}
