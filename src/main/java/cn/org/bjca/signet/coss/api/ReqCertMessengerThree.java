/*
 * Posts a certificate-request result on a caller-supplied Message through a Handler. Only obj is
 * assigned, from api.getObject, so the caller's what and arg fields let the handler tell this
 * reply apart.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossReqCertResult;
import cn.org.bjca.signet.coss.interfaces.CossReqCertCallBack;

class ReqCertMessengerThree implements CossReqCertCallBack {
    final SignetCossApi api;
    final Message message;
    final Handler handler;

    ReqCertMessengerThree(SignetCossApi signetCossApi, Message message, Handler handler) {
        this.api = signetCossApi;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void onCossReqCert(CossReqCertResult reqCertResult) {
        // Replaces whatever obj the supplied message held before.
        message.obj = api.getObject(reqCertResult);
        handler.sendMessage(message);
    }
}
