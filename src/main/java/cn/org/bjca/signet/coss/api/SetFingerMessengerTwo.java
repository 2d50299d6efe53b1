/*
 * Delivers a fingerprint-setting result through a Handler on a Message that the caller supplied.
 * The value returned by api.getObject becomes obj, and the caller's other fields stay as they
 * were.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossResultBase;
import cn.org.bjca.signet.coss.interfaces.CossSetFingerCallBack;

class SetFingerMessengerTwo implements CossSetFingerCallBack {
    final SignetCossApi api;
    final Message message;
    final Handler handler;

    SetFingerMessengerTwo(SignetCossApi signetCossApi, Message message, Handler handler) {
        this.api = signetCossApi;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void onSetFinger(CossResultBase changeFeatureResult) {
        // Overwrites the supplied message's obj before it is queued.
        message.obj = api.getObject(changeFeatureResult);
        handler.sendMessage(message);
    }
}
