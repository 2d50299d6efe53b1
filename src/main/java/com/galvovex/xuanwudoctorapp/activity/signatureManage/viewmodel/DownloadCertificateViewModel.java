/*
 * Drives the digital-certificate download screen through three token-gated POST calls: fetch the
 * CA activation-code data for a given CA user, send a verification code to a phone, and check that
 * code. Each method builds a parameter map and turns it into a request body with RequestUtils. It
 * then runs the call through the RxUtils transformers bound to the caller's lifecycle and shows
 * the BaseViewModel dialog on subscribe. Response code 1000 posts the literal "sucess" on that
 * call's own SingleLiveEvent; any other code or an error posts the message instead and toasts it.
 * Only the activation-code call keeps response data, in dataDTO.
 */
package com.galvovex.xuanwudoctorapp.activity.signatureManage.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.GenAuthCodeEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 下载数字证书
 */
public class DownloadCertificateViewModel extends BaseViewModel {
    //数据源
    public GenAuthCodeEntity.DataDTO dataDTO;

    //请求响应liveData
    public SingleLiveEvent queryGenAuthCodeStatus = new SingleLiveEvent();
    /**
     * Outcome of requestGetVerifyCode: "sucess" on code 1000, otherwise the server or exception
     * message.
     */
    public SingleLiveEvent getVerifyCodeStatus = new SingleLiveEvent();
    /**
     * Outcome of requestVerifyCodeCheck, with the same "sucess"-or-message values.
     */
    public SingleLiveEvent verifyCodeStatus = new SingleLiveEvent();

    /**
     * The repository passed here is reached as model in every request method below.
     */
    public DownloadCertificateViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 页面关闭
     */
    public void goBack(View view) {
        //关闭页面
        ((Activity) view.getContext()).finish();
    }

    /**
     * 请求ca激活码信息
     */
    public void requestGenAuthCode(Context context, String coss_user_id) {
        // With no token the method returns at once, so no dialog appears and
        // queryGenAuthCodeStatus never fires for this call.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map map = new HashMap();
        // A missing doctor ID is sent as an empty string instead of leaving the key out.
        map.put("doctor_id", !TextUtils.isEmpty(RequestUtils.getDoctorID()) ? RequestUtils.getDoctorID() : "");
        map.put("coss_user_id", coss_user_id);
        // The raw parameters go through getPostParamMap and then getPostRequestBody; the token
        // travels separately as the first argument.
        Map postParamMap = RequestUtils.getPostParamMap(map);
        model.queryGenAuthCodePost(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens when the subscription starts, before the request result
                        // arrives.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<GenAuthCodeEntity>() {
                    @Override
                    public void onNext(GenAuthCodeEntity response) {
                        dismissDialog();
                        // Only 1000 counts as success. For example, any other code posts
                        // response.getMessage() and toasts it, and dataDTO keeps whatever it held
                        // before.
                        if (response.getCode() == 1000) {
                            // 激活码属敏感信息，只记录返回码
                            Log.e("ca激活码信息返回---", String.valueOf(response.getCode()));
                            // dataDTO is assigned before the event fires, so an observer reacting
                            // to "sucess" reads the new data.
                            dataDTO = response.getData();
                            queryGenAuthCodeStatus.setValue("sucess");
                        } else {
                            queryGenAuthCodeStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Throwable.getMessage() may be null, so observers can receive a null
                        // status here.
                        queryGenAuthCodeStatus.setValue(throwable.getMessage());
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Closes the dialog when the stream completes, after onNext has already
                        // closed it once.
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取手机验证码
     */
    public void requestGetVerifyCode(Context context, String phone) {
        // Same token gate as above: without a token, no request is sent and getVerifyCodeStatus
        // does not fire.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map map = new HashMap();
        map.put("phone", phone);
        Map postParamMap = RequestUtils.getPostParamMap(map);
        model.getVerifyCode(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<SpeedyReplayEntity>() {
                    @Override
                    public void onNext(SpeedyReplayEntity response) {
                        // Unlike requestGenAuthCode, onNext here leaves the dialog open; it closes
                        // only in onComplete or onError.
                        if (response.getCode() == 1000) {
                            // Logs the full response, unlike the activation-code call, which logs
                            // only the code.
                            Log.e("获取验证码---", response.toString());
                            getVerifyCodeStatus.setValue("sucess");
                        } else {
                            getVerifyCodeStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getVerifyCodeStatus.setValue(throwable.getMessage());
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 验证码校验接口
     */
    public void requestVerifyCodeCheck(Context context, String phone, String verifyCode) {
        // Same token gate; phone and verifyCode are sent exactly as the caller supplied them.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map map = new HashMap();
        map.put("phone", phone);
        map.put("verifyCode", verifyCode);
        Map postParamMap = RequestUtils.getPostParamMap(map);
        model.postverifyCodeCheck(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<SpeedyReplayEntity>() {
                    @Override
                    public void onNext(SpeedyReplayEntity response) {
                        // Code 1000 marks the code as accepted; no response data is kept.
                        if (response.getCode() == 1000) {
                            Log.e("验证码校验---", response.toString());
                            verifyCodeStatus.setValue("sucess");
                        } else {
                            verifyCodeStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        verifyCodeStatus.setValue(throwable.getMessage());
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // The dialog closes here on success or on a rejected code, because onNext
                        // does not close it.
                        dismissDialog();
                    }
                });
    }
}
