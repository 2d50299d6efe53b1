/*
 * Passes a signature-image upload result to a Handler so it is handled on the handler's thread.
 * The value returned by api.getObject is posted as obj on a freshly obtained Message.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossUploadSignatureResult;
import cn.org.bjca.signet.coss.interfaces.CossUploadSignatureImageCallBack;

class UploadSignatureSender implements CossUploadSignatureImageCallBack {
    final SignetCossApi api;
    final Handler handler;

    UploadSignatureSender(SignetCossApi signetCossApi, Handler handler) {
        this.api = signetCossApi;
        this.handler = handler;
    }

    @Override
    public void onUploadSignatureImage(CossUploadSignatureResult uploadSignatureResult) {
        // A new pooled Message per result, with only obj set and what left at 0.
        Message message = Message.obtain();
        message.obj = api.getObject(uploadSignatureResult);
        handler.sendMessage(message);
    }
}
