/*
 * Backs the doctor signature-management screen with two token-gated POST calls. One looks up the
 * current doctor's record in the CA system; the other turns on password-free electronic signing
 * for a number of days with a PIN. Each request shows the BaseViewModel dialog on subscribe. It
 * posts "sucess" on code 1000, or the message otherwise, on its own SingleLiveEvent, and toasts
 * failures. Results are kept in dataDTO and caNoPasswordData. The password-free call also passes
 * duration, PIN and an "isClose" flag to RequestUtils.saveMap.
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
import com.galvovex.xuanwudoctorapp.repository.entity.CaNoPasswordEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.QueryCaUserEntity;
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
 * 医生签章管理
 */
public class SignatureManageViewModel extends BaseViewModel {

    //请求响应liveData
    public SingleLiveEvent queryCaUserStatus = new SingleLiveEvent();
    /**
     * Outcome of requestCaNoPassword: "sucess" or the failure message.
     */
    public SingleLiveEvent queryCaNoPasswordStatus = new SingleLiveEvent();

    //数据源
    public QueryCaUserEntity.DataDTO dataDTO = null;
    /**
     * Null until a password-free request returns code 1000; it is then replaced by that response's
     * data.
     */
    public CaNoPasswordEntity.DataDTO caNoPasswordData = null;

    /**
     * The repository given here is the model used by both request methods.
     */
    public SignatureManageViewModel(Application application, DataRepository model) {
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
     * 查询医生在CA系统的信息
     */
    public void requestQueryCaUser(Context context) {
        // Without a token the method returns silently, so no dialog appears and queryCaUserStatus
        // does not fire.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map map = new HashMap();
        // The only parameter is the doctor ID, sent as an empty string when none is stored.
        map.put("doctor_id", !TextUtils.isEmpty(RequestUtils.getDoctorID()) ? RequestUtils.getDoctorID() : "");
        Map postParamMap = RequestUtils.getPostParamMap(map);
        model.queryCauserPost(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<QueryCaUserEntity>() {
                    @Override
                    public void onNext(QueryCaUserEntity response) {
                        dismissDialog();
                        // Code 1000 is success; any other code keeps the previous dataDTO and
                        // reports the message.
                        if (response.getCode() == 1000) {
                            Log.e("查询医生在CA系统的信息返回---", response.toString());
                            // Set before the event, so an observer handling "sucess" can read it
                            // at once.
                            dataDTO = response.getData();
                            queryCaUserStatus.setValue("sucess");
                        } else {
                            queryCaUserStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        queryCaUserStatus.setValue(throwable.getMessage());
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
     * 电子签设置免密接口
     */
    public void requestCaNoPassword(Context context, String days, String pin) {
        // Same token gate; days and pin are passed through as strings without checks.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map map = new HashMap();
        map.put("days", days);
        map.put("pin", pin);
        Map postParamMap = RequestUtils.getPostParamMap(map);
        model.queryNoPasswordPost(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CaNoPasswordEntity>() {
                    @Override
                    public void onNext(CaNoPasswordEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            // 返回数据含pin，只记录返回码
                            Log.e("医生设置免密返回---", String.valueOf(response.getCode()));
                            // The response data, not the arguments, supplies the values saved
                            // below, so "day" gets the server's duration.
                            caNoPasswordData = response.getData();

                            // Three keys are written in order: "day", "pin" and "isClose" set to
                            // true, all before the success event fires.
                            RequestUtils.saveMap("day", caNoPasswordData.getDuration());
                            RequestUtils.saveMap("pin", caNoPasswordData.getPin());
                            RequestUtils.saveMap("isClose", true);
                            // Observers see "sucess" only after all three values have been handed
                            // to saveMap.
                            queryCaNoPasswordStatus.setValue("sucess");
                        } else {
                            queryCaNoPasswordStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The exception message, which may be null, becomes the status value.
                        queryCaNoPasswordStatus.setValue(throwable.getMessage());
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Closes the dialog again after onNext already closed it.
                        dismissDialog();
                    }
                });
    }
}
