/*
 * Sends a certificate-request result through a Handler, using a Message that the caller supplied
 * in advance. Only obj is replaced, with the value from api.getObject, so any what or arg values
 * the caller set travel unchanged.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossReqCertResult;
import cn.org.bjca.signet.coss.interfaces.CossReqCertCallBack;

class ReqCertMessengerOne implements CossReqCertCallBack {
    final SignetCossApi api;
    final Message message;
    final Handler handler;

    ReqCertMessengerOne(SignetCossApi signetCossApi, Message message, Handler handler) {
        this.api = signetCossApi;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void onCossReqCert(CossReqCertResult reqCertResult) {
        // Overwrites any obj already on the supplied message.
        message.obj = api.getObject(reqCertResult);
        handler.sendMessage(message);
    }
}
