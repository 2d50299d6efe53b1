/*
 * Relays a user-state result to a Handler by posting api.getObject(result) as obj on a new
 * Message. It implements the interface that CheckStateAdapter forwards to, so it can sit at the
 * end of that chain.
 */
package cn.org.bjca.signet.coss.api;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossGetUserStateResult;
import cn.org.bjca.signet.coss.interfaces.CossGetUserStateCallBack;

class GetUserStateSender implements CossGetUserStateCallBack {
    final SignetCossApi api;
    final Handler handler;

    GetUserStateSender(SignetCossApi signetCossApi, Handler handler) {
        this.api = signetCossApi;
        this.handler = handler;
    }

    @Override
    public void onGetUserState(CossGetUserStateResult getUserStateResult) {
        // A new pooled Message per result, with what left at 0.
        Message message = Message.obtain();
        message.obj = api.getObject(getUserStateResult);
        handler.sendMessage(message);
    }
}
