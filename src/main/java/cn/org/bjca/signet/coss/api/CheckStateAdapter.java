/*
 * Bridges the core user-state check to the public user-state callback. The core layer calls
 * onCheckKeyStateResult, TransResultFactory converts the UserStateResult into a
 * CossGetUserStateResult, and that result goes to the stored CossGetUserStateCallBack.
 * GetUserStateSender implements that interface and so can be the callback here.
 */
package cn.org.bjca.signet.coss.api;

import android.content.Context;

import cn.org.bjca.signet.coss.bean.CossGetUserStateResult;
import cn.org.bjca.signet.coss.component.core.bean.results.UserStateResult;
import cn.org.bjca.signet.coss.component.core.callback.CheckStateCallBack;
import cn.org.bjca.signet.coss.interfaces.CossGetUserStateCallBack;

class CheckStateAdapter extends CheckStateCallBack {

    final SignetCossApiCore core;
    final CossGetUserStateCallBack callback;

    /**
     * The context and app id go to the base class; this class keeps only what it needs to forward
     * the result.
     */
    CheckStateAdapter(SignetCossApiCore core, Context context, String appid, CossGetUserStateCallBack callback) {
        super(context, appid);
        this.core = core;
        this.callback = callback;
    }

    @Override
    public void onCheckKeyStateResult(UserStateResult checkStateResult) {
        CossGetUserStateResult cossResult = TransResultFactory.createResult(checkStateResult);
        // The callback is called directly on whatever thread the core delivered the result on.
        callback.onGetUserState(cossResult);
    }
}
