/*
 * Refreshes the session token for the splash screen and reports the outcome on refreshStatus.
 * refreshToken sends the current token inside a POST body. On code 1000 it stores the returned
 * data under "token" before firing "sucess", so whatever the splash opens next finds the new value
 * saved. On any other code, or on an error, it fires the message text instead.
 */
package com.galvovex.xuanwudoctorapp.activity.launch;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.RefreshTokenEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动页的viewModel
 */
public class LaunchActivityViewModel extends BaseViewModel {
    /**
     * Carries "sucess" or an error text; LaunchActivity treats every value other than exactly
     * "sucess" as failure.
     */
    public SingleLiveEvent<String> refreshStatus = new SingleLiveEvent<>();

    public LaunchActivityViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    //刷新token
    public void refreshToken(Context context) {
        Map<String, Object> param = new HashMap<>();
        // The token goes inside the body rather than as a separate argument, and this method has
        // no empty-token check, so it runs with whatever getToken returns.
        param.put("token", RequestUtils.getToken());
        param = RequestUtils.getPostParamMap(param);
        RequestBody body = RequestUtils.getPostRequestBody(param);
        model.refreshToken(body).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<RefreshTokenEntity>() {
            @Override
            public void onNext(RefreshTokenEntity response) {
                if (response.getCode() == 1000) {
                    Log.e("刷新token----", String.valueOf(response.getCode()));
                    // Saving happens before the event fires, because the observer immediately
                    // starts the next screen.
                    RequestUtils.saveMap("token", response.getData());
                    refreshStatus.setValue("sucess");
                } else {
                    refreshStatus.setValue(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // getMessage may be null; "sucess".equals(null) is false, so LaunchActivity still
                // handles it as a failed refresh and logs out of IM.
                refreshStatus.setValue(throwable.getMessage());
                // Unlike the event, the toast shows the full throwable description, including its
                // class name.
                ToastUtil.toastShortMessage(throwable.toString());
            }

            @Override
            public void onComplete() {
            }
        });


    }


}
