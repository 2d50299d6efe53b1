/*
 * Loads the split-result details of one prescription for one drug category and reports the outcome
 * through an observable status. requestPrescriptionSplitResultDetail sends both ids with the
 * session token through the repository and runs the call with the shared Rx transformers, bound to
 * the caller's lifecycle. It shows the dialog on subscribe and hides it on result, error or
 * completion. A success stores the payload in data before the status becomes "sucess", so
 * observers read data only after seeing that value.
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
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionSplitResultDetailsEntity;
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
 * 描述: 处方分方详情
 */
public class PrescriptionPassDetailsViewModel extends BaseViewModel {

    /**
     * Carries "sucess" after a successful load, or the server or exception message otherwise;
     * observers must match that exact spelling.
     */
    public SingleLiveEvent prescriptionSplitResultDetailStatus = new SingleLiveEvent();
    /**
     * Null until a response with code 1000 arrives; a failed request leaves any earlier payload in
     * place.
     */
    public PrescriptionSplitResultDetailsEntity.DataDTO data;

    public PrescriptionPassDetailsViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 返回上一页
     */
    public void goBack(View v) {
        ((Activity) v.getContext()).finish();
    }

    /**
     * 请求处方分方详情
     */
    public void requestPrescriptionSplitResultDetail(Context mContext, String prescription_id, String drug_cate) {
        // Without a stored token the request is skipped silently: no dialog and no status event.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        // Both ids go through RequestUtils.getPostParamMap before being turned into the request
        // body.
        Map map = new HashMap<>();
        map.put("prescription_id", prescription_id);
        map.put("drug_cate", drug_cate);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        model.queryPrescriptionSplitResultDetail(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PrescriptionSplitResultDetailsEntity>() {
                    @Override
                    public void onNext(PrescriptionSplitResultDetailsEntity response) {
                        dismissDialog();
                        // Only code 1000 counts as success; any other code puts the server message
                        // into both the status event and a toast.
                        if (response.getCode() == 1000) {
                            Log.e("处方分方详情返回---", response.getData().toString());
                            // Assigned before setValue so an observer reacting to the event
                            // already sees the new payload.
                            data = response.getData();
                            prescriptionSplitResultDetailStatus.setValue("sucess");
                        } else {
                            prescriptionSplitResultDetailStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error ends the stream without onComplete, so the dialog must be
                        // dismissed here as well.
                        prescriptionSplitResultDetailStatus.setValue(throwable.getMessage());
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
