/*
 * Forwards an account-opening result to an Android Handler: on completion it converts the result
 * with SignetCossApi.getObject, stores the JSON in the supplied Message's obj field and sends that
 * Message to the handler.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossReqCertResult;
import cn.org.bjca.signet.coss.interfaces.CossReqCertCallBack;

class ReqCertMessageCallback implements CossReqCertCallBack {

    final SignetCossApi api;
    final Message message;
    final Handler handler;

    ReqCertMessageCallback(final SignetCossApi api, final Message message, final Handler handler) {
        this.api = api;
        this.message = message;
        this.handler = handler;
    }
    @Override
    public void onCossReqCert(CossReqCertResult result) {
        message.obj = api.getObject(result);
        handler.sendMessage(message);
    }
}
