/*
 * Posts a PIN-signing result to a Handler, wrapping the value from api.getObject as obj on a newly
 * obtained Message. Its code is the same as SignPinSender's.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossSignPinResult;
import cn.org.bjca.signet.coss.interfaces.CossSignPinCallBack;

class SignPinSenderTwo implements CossSignPinCallBack {
    final SignetCossApi api;
    final Handler handler;

    SignPinSenderTwo(SignetCossApi signetCossApi, Handler handler) {
        this.api = signetCossApi;
        this.handler = handler;
    }

    @Override
    public void onCossSignPin(CossSignPinResult signPinResult) {
        // Each call obtains its own Message; what stays 0.
        Message message = Message.obtain();
        message.obj = api.getObject(signPinResult);
        handler.sendMessage(message);
    }
}
