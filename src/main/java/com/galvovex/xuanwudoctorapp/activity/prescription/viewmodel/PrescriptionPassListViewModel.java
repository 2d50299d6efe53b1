/*
 * Loads the split-result list for one prescription and publishes the result to observers.
 * requestPrescriptionSplitResultList posts the prescription id with the session token through the
 * repository and applies the shared scheduler, exception and lifecycle transformers. A loading
 * dialog opens on subscribe and closes on the response, error or completion. A success keeps the
 * payload in data and then sets the status to "sucess"; other outcomes set the status to a message
 * instead.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionSplitResultEntity;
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
 * 描述: 处方分方列表
 */
public class PrescriptionPassListViewModel extends BaseViewModel {

    /**
     * Emits "sucess" once data holds a fresh list, otherwise the server message or the exception
     * message.
     */
    public SingleLiveEvent prescriptionSplitResultStatus = new SingleLiveEvent();

    /**
     * Stays null until a code-1000 response arrives, and keeps the last good list when later
     * requests fail.
     */
    public PrescriptionSplitResultEntity.DataDTO data;

    public PrescriptionPassListViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 返回上一页
     */
    public void goBack(View v) {
        ((Activity) v.getContext()).finish();
    }

    /**
     * 请求处方分方列表
     */
    public void requestPrescriptionSplitResultList(Context mContext, String id) {
        // A missing token ends the call early with no network request and no event for observers.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map map = new HashMap<>();
        // Only the prescription id is sent; RequestUtils adds its common parameters and builds the
        // body.
        map.put("prescription_id", id);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        model.queryPrescriptionSplitResult(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PrescriptionSplitResultEntity>() {
                    @Override
                    public void onNext(PrescriptionSplitResultEntity response) {
                        dismissDialog();
                        // Any code other than 1000 is reported as a failure using the server's
                        // message.
                        if (response.getCode() == 1000) {
                            Log.e("处方分方列表返回---", response.toString());
                            // Stored before the event fires, so an observer receiving "sucess"
                            // reads the new list.
                            data = response.getData();
                            prescriptionSplitResultStatus.setValue("sucess");
                        } else {
                            prescriptionSplitResultStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // onError is terminal and is not followed by onComplete, so the dialog
                        // closes here too.
                        prescriptionSplitResultStatus.setValue(throwable.getMessage());
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
