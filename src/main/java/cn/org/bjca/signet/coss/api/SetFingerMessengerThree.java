/*
 * Forwards a fingerprint-setting result to a Handler using a caller-prepared Message. Only obj
 * changes, taking the value from api.getObject, so the handler can still tell the reply apart by
 * what and arg fields the caller set.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossResultBase;
import cn.org.bjca.signet.coss.interfaces.CossSetFingerCallBack;

class SetFingerMessengerThree implements CossSetFingerCallBack {
    final SignetCossApi api;
    final Message message;
    final Handler handler;

    SetFingerMessengerThree(SignetCossApi signetCossApi, Message message, Handler handler) {
        this.api = signetCossApi;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void onSetFinger(CossResultBase cossFingerOpenResult) {
        // The earlier obj on the message is replaced.
        message.obj = api.getObject(cossFingerOpenResult);
        handler.sendMessage(message);
    }
}
