/*
 * Logs the doctor out on the server, clears saved login state, then signs out of the IM service,
 * reporting through logOutStatus. requestLogoutPost sends the doctorId without a token argument,
 * shows the progress dialog on subscription and dismisses it on response, error or completion. On
 * server code 1000 it removes four stored keys, fires "sucess" and only then starts the IM
 * sign-out; if that fails, logOutStatus fires again with the numeric error code as text, so
 * observers can see a success event followed by a failure. Any other server code, or a network
 * error, fires the message, shows it as a toast and leaves the stored keys in place.
 */
package com.galvovex.xuanwudoctorapp.activity.main.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.im.IMUtils;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.LogoutEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

public class MineFragmentViewModel extends BaseViewModel {
    /**
     * observable
     */
    public SingleLiveEvent logOutStatus = new SingleLiveEvent<>();

    public MineFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Unlike the other requests here, there is no token check, so the call goes out even when no
     * token is stored.
     */
    @SuppressLint("CheckResult")
    public void requestLogoutPost(Context context,String doctorId){
        Log.e("退出登录参数",doctorId);
        Map<String, Object> map = new HashMap<>();
        map.put("doctorId", doctorId);
        Map<String, Object> paramMap=RequestUtils.getPostParamMap(map);
        RequestBody body = RequestUtils.getPostRequestBody(paramMap);
        model.logoutPost(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<LogoutEntity>() {
                    @Override
                    public void onNext(@NonNull LogoutEntity response) {
                        dismissDialog();
                        // The code is unboxed to int before the comparison, so it is compared by
                        // value and not by Integer identity.
                        if (response.getCode().intValue()==1000) {
                            Log.e("退出登录返回---",response.toString());
                            // Cleared before the success event, so observers reacting to it
                            // already find these stored login fields gone.
                            RequestUtils.removeKey("loginType");
                            RequestUtils.removeKey("wholeDoctorSn");
                            RequestUtils.removeKey("password");
                            RequestUtils.removeKey("Is_national_memorial_day");
                            logOutStatus.setValue("sucess");
                            // The IM sign-out starts only after the server logout has succeeded,
                            // and its callbacks may arrive after the screen has already reacted to
                            // "sucess".
                            IMUtils.IMoutLogin(new TUICallback() {
                                @Override
                                public void onSuccess() {
                                    // The success toast depends on the IM sign-out, not on the
                                    // server call.
                                    ToastTool.show("退出成功");
                                }
                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    Log.e("IM退出---",errorCode+"---"+errorMessage+"--errorMessage--"+errorMessage);
                                    // The int code is turned into a string because logOutStatus
                                    // carries text; observers must tell it apart from "sucess".
                                    logOutStatus.setValue(errorCode+"");
                                }
                            });
                        } else {
                            logOutStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog();
                        logOutStatus.setValue(e.getMessage());
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // dismissDialog also ran in onNext; calling it again here covers a stream
                        // that completes without emitting an item.
                        dismissDialog();
                    }
                });
    }

}
