package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossGetSignPicResult;
import cn.org.bjca.signet.coss.interfaces.CossGetSignPicCallBack;

/**
 * Relays the signature-picture result to the handler. Each call builds its own Message, so no
 * Message is shared between callbacks.
 */
class GetSignPicSender implements CossGetSignPicCallBack {
    final SignetCossApi SignetCossApi;
    final Handler handler;

    GetSignPicSender(SignetCossApi signetCossApi, Handler handler) {
        SignetCossApi = signetCossApi;
        this.handler = handler;
    }

    @Override
    public void onCossGetSignPicResult(CossGetSignPicResult getSignPicResult) {
        Message message = Message.obtain();
        message.obj = SignetCossApi.getObject(getSignPicResult);
        handler.sendMessage(message);
    }
}
