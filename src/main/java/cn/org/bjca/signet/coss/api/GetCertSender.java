/*
 * Delivers a certificate-fetch result to a Handler's thread by wrapping api.getObject(result) as
 * the obj of a newly obtained Message.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossGetCertResult;
import cn.org.bjca.signet.coss.interfaces.CossGetCertCallBack;

class GetCertSender implements CossGetCertCallBack {
    final SignetCossApi api;
    final Handler handler;

    GetCertSender(SignetCossApi signetCossApi, Handler handler) {
        this.api = signetCossApi;
        this.handler = handler;
    }

    @Override
    public void onGetCert(CossGetCertResult getCertResult) {
        // Each call posts its own pooled Message, with what left at 0.
        Message message = Message.obtain();
        message.obj = api.getObject(getCertResult);
        handler.sendMessage(message);
    }
}
