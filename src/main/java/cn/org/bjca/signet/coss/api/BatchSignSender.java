/*
 * Turns a batch-signing callback into an Android Handler message, so the result reaches the
 * handler's thread: the result is passed through api.getObject and the returned value becomes the
 * obj of a new Message.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossBatchSignResult;
import cn.org.bjca.signet.coss.interfaces.CossBatchSignCallBack;

class BatchSignSender implements CossBatchSignCallBack {
    final SignetCossApi api;
    final Handler handler;

    BatchSignSender(SignetCossApi signetCossApi, Handler handler) {
        this.api = signetCossApi;
        this.handler = handler;
    }

    @Override
    public void onCossBatchSignResult(CossBatchSignResult cossBatchSignResult) {
        // Each call takes its own Message from the pool, and its what field stays 0, so obj
        // carries all the data.
        Message message = Message.obtain();
        message.obj = api.getObject(cossBatchSignResult);
        handler.sendMessage(message);
    }
}
