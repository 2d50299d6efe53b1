/*
 * Forwards a signature-picture result to a Handler. The result goes through api.getObject, and the
 * returned value is posted as obj on a newly obtained Message.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossGetSignPicResult;
import cn.org.bjca.signet.coss.interfaces.CossGetSignPicCallBack;

class GetSignPicSender implements CossGetSignPicCallBack {
    final SignetCossApi api;
    final Handler handler;

    GetSignPicSender(SignetCossApi signetCossApi, Handler handler) {
        this.api = signetCossApi;
        this.handler = handler;
    }

    @Override
    public void onCossGetSignPicResult(CossGetSignPicResult getSignPicResult) {
        // A separate pooled Message per call; only obj is set, so what stays 0.
        Message message = Message.obtain();
        message.obj = api.getObject(getSignPicResult);
        handler.sendMessage(message);
    }
}
