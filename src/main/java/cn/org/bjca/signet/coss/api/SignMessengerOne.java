/*
 * Posts a signing result to a Handler on a Message that the caller supplied. The value from
 * api.getObject replaces obj, so what and arg values set by the caller identify the reply.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossSignResult;
import cn.org.bjca.signet.coss.interfaces.CossSignCallBack;

class SignMessengerOne implements CossSignCallBack {
    final SignetCossApi api;
    final Message message;
    final Handler handler;

    SignMessengerOne(SignetCossApi signetCossApi, Message message, Handler handler) {
        this.api = signetCossApi;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void onCossSign(CossSignResult cossSignResult) {
        // Any earlier obj on the supplied message is replaced.
        message.obj = api.getObject(cossSignResult);
        handler.sendMessage(message);
    }
}
