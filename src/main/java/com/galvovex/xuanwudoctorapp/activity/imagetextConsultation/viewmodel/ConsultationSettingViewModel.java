/*
 * Backs the consultation-settings screen with two requests. One reads the doctor's current opening
 * state into dataDTO. The other switches image-text consultation on or off together with a daily
 * order limit. Both need a stored token, send a body built by RequestUtils, and show a dialog
 * while running. They report through single-fire string events, where "sucess" means success and
 * any other value is an error text. Observers of setupOptionStatus can read dataDTO after
 * "sucess", because onNext assigns it before firing the event.
 */
package com.galvovex.xuanwudoctorapp.activity.imagetextConsultation.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.SetupOptionEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

public class ConsultationSettingViewModel extends BaseViewModel {
    /**
     * Fires "sucess" or an error text for the opening-state query.
     */
    public SingleLiveEvent<String> setupOptionStatus = new SingleLiveEvent<>();
    /**
     * The switch request reports here when follow_open is 1 and on closeConsultSetStatus for any
     * other value.
     */
    public SingleLiveEvent<String> showConsultSetStatus = new SingleLiveEvent<>();
    public SingleLiveEvent<String> closeConsultSetStatus = new SingleLiveEvent<>();
    /**
     * Null until the first successful query; each later success replaces it.
     */
    public SetupOptionEntity.DataDTO dataDTO;

    public ConsultationSettingViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * The clicked view's context must be an Activity, because it is cast before finish is called.
     */
    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }
    //请求查询医生开通状态
    public void requestSetupOptionPost(Context com) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) return;
        // The query carries no fields of its own, so null is passed and the body holds only what
        // getPostParamMap supplies.
        Map<String, Object> param = null;
        param = RequestUtils.getPostParamMap(param);
        RequestBody body = RequestUtils.getPostRequestBody(param);
        model.postSetupOption(RequestUtils.getToken(), body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(com))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<SetupOptionEntity>() {
            @Override
            public void onNext(SetupOptionEntity response) {
                dismissDialog();
                // Only code 1000 counts as success; any other code sends the server message to the
                // event and shows it as a toast, leaving dataDTO unchanged.
                if (response.getCode() == 1000) {
                    Log.e("咨询设置查询开通状态返回---", response.toString());
                    dataDTO = response.getData();
                    setupOptionStatus.setValue("sucess");
                } else {
                    setupOptionStatus.setValue(response.getMessage());
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                // Unlike the fixed text used elsewhere, the event here carries the throwable's
                // message, which Throwable.getMessage may return as null.
                setupOptionStatus.setValue(throwable.getMessage());
                ToastTool.show(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    //请求开启关闭图文咨询接口
    public void requestConsultSetPost(Context com, int follow_open, int day_limit_order) {
        // A missing token makes the switch a silent no-op, with no dialog and neither event fired.
        if (TextUtils.isEmpty(RequestUtils.getToken())) return;
        Map<String, Object> param = new HashMap<>();
        // Both values are sent as given; this method does no range check on day_limit_order.
        param.put("follow_open", follow_open);
        param.put("day_limit_order", day_limit_order);
        param = RequestUtils.getPostParamMap(param);
        RequestBody body = RequestUtils.getPostRequestBody(param);
        model.postConsultSet(RequestUtils.getToken(), body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(com))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<SpeedyReplayEntity>() {
            @Override
            public void onNext(SpeedyReplayEntity response) {
                dismissDialog();
                if (response.getCode() == 1000) {
                    Log.e("咨询设置查询开通状态返回---", response.toString());
                    // follow_open selects the event for both outcomes; for example, follow_open 0
                    // with a limit of 20 reports "sucess" or the error on closeConsultSetStatus.
                    if (follow_open == 1) {
                        showConsultSetStatus.setValue("sucess");
                    } else {
                        closeConsultSetStatus.setValue("sucess");
                    }
                } else {
                    if (follow_open == 1) {
                        showConsultSetStatus.setValue(response.getMessage());
                    } else {
                        closeConsultSetStatus.setValue(response.getMessage());
                    }
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                // The same follow_open split applies to errors, so the screen that started the
                // switch always hears back on the matching event.
                if (follow_open == 1) {
                    showConsultSetStatus.setValue(throwable.getMessage());
                } else {
                    closeConsultSetStatus.setValue(throwable.getMessage());
                }
                ToastTool.show(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

}
