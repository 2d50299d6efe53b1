/*
 * Posts a signature-task-list result to a Handler so it can be handled on the handler's thread.
 * The value from api.getObject travels as the obj of a freshly obtained Message.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossGetSignListResult;
import cn.org.bjca.signet.coss.interfaces.CossGetSignatureTaskListCallBack;

class GetSignatureTaskListSender implements CossGetSignatureTaskListCallBack {
    final SignetCossApi api;
    final Handler handler;

    GetSignatureTaskListSender(SignetCossApi signetCossApi, Handler handler) {
        this.api = signetCossApi;
        this.handler = handler;
    }

    @Override
    public void onGetSignatureTaskList(CossGetSignListResult cossGetSignListResult) {
        // Obtained per call rather than held in a field, so each result gets its own Message; what
        // stays 0.
        Message message = Message.obtain();
        message.obj = api.getObject(cossGetSignListResult);
        handler.sendMessage(message);
    }
}
