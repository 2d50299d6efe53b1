/*
 * Hands a certificate-request result to a Handler on a Message that the caller prepared. The value
 * from api.getObject replaces obj, while the caller's what and arg fields are left as they were.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossReqCertResult;
import cn.org.bjca.signet.coss.interfaces.CossReqCertCallBack;

class ReqCertMessengerTwo implements CossReqCertCallBack {
    final SignetCossApi api;
    final Message message;
    final Handler handler;

    ReqCertMessengerTwo(SignetCossApi signetCossApi, Message message, Handler handler) {
        this.api = signetCossApi;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void onCossReqCert(CossReqCertResult reqCertResult) {
        // Earlier obj content on the supplied message is lost here.
        message.obj = api.getObject(reqCertResult);
        handler.sendMessage(message);
    }
}
