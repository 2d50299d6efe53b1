/*
 * Posts a fingerprint-setting result to a Handler on a Message that the caller supplied. The value
 * from api.getObject replaces obj, while the caller's what and arg fields travel unchanged to the
 * handler.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossResultBase;
import cn.org.bjca.signet.coss.interfaces.CossSetFingerCallBack;

class SetFingerMessengerOne implements CossSetFingerCallBack {
    final SignetCossApi api;
    final Message message;
    final Handler handler;

    SetFingerMessengerOne(SignetCossApi signetCossApi, Message message, Handler handler) {
        this.api = signetCossApi;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void onSetFinger(CossResultBase changeFeatureResult) {
        // Any obj previously stored on the supplied message is overwritten here.
        message.obj = api.getObject(changeFeatureResult);
        handler.sendMessage(message);
    }
}
