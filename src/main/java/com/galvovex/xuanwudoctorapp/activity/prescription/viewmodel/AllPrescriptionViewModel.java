/*
 * Issues the prescription-list and revoke POST requests and reports their outcomes through
 * SingleLiveEvent fields. Both methods return silently when there is no token. Otherwise they wrap
 * the parameters with RequestUtils and run the call through the scheduler, exception and lifecycle
 * transformers, showing a loading dialog on subscribe. A successful list response replaces the
 * public dataDTO list, which is shared by all tabs. The method then posts "sucess" to the status
 * event chosen by the tab code; on failure it posts the server or exception message to that same
 * event instead. Observers are expected to read dataDTO when their event fires.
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
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionDetailEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllPrescriptionViewModel extends BaseViewModel {

    /**
     * Holds the most recent successful list of any tab. Two tabs loading at once overwrite each
     * other, and the last response wins.
     */
    public List<PrescriptionDetailEntity.DataDTO> dataDTO;

    /**
     * Exactly one of the three list events fires per completed request, chosen by the tab code:
     * "01" fires all, "02" fires wait, and any other code fires fail.
     */
    public SingleLiveEvent allPrescriptionListStatus = new SingleLiveEvent();
    public SingleLiveEvent waitPrescriptionListStatus = new SingleLiveEvent();
    public SingleLiveEvent failPrescriptionListStatus = new SingleLiveEvent();
    public SingleLiveEvent prescriptionRevokeStatus = new SingleLiveEvent();

    public AllPrescriptionViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    //返回
    public void goBack(View button) {
        ((Activity) (button.getContext())).finish();
    }

    //查询处方信息
    public void requestPrescriptionList(Context context, String type, int pagesize, int pagenumber) {
        //token为空不进行网络请求
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            // Returning here posts nothing to any status event and opens no dialog.
            return;
        }

        Map<String, Object> paramsMap = new HashMap<>();
        // For example, type "03" is sent as tab "03", and its result goes to
        // failPrescriptionListStatus.
        paramsMap.put("tab",type);//01:全部 02:待审核 其他:审核失败
        paramsMap.put("pagesize",pagesize);
        paramsMap.put("pagenumber",pagenumber);

        //post请求参数
        Map map = RequestUtils.getPostParamMap(paramsMap);

        // The lifecycle binding ties the subscription to the given context. The loading dialog is
        // shown only once the chain is subscribed.
        model.queryPrescriptionListPost(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PrescriptionListEntity>() {
                    @Override
                    public void onNext(PrescriptionListEntity response) {
                        dismissDialog();
                        // Code 1000 is treated as success. For example, code 1000 with type "02"
                        // replaces dataDTO and posts "sucess" to waitPrescriptionListStatus.
                        if (response.getCode() == 1000) {
                            Log.e("处方列表返回---",response.toString() + "\n" + type);
                            dataDTO = response.getData();

                            if (type.equals("01")){
                                allPrescriptionListStatus.setValue("sucess");
                            } else if (type.equals("02")){
                                waitPrescriptionListStatus.setValue("sucess");
                            } else {
                                failPrescriptionListStatus.setValue("sucess");
                            }
                        } else {
                            // On any other code, dataDTO keeps its previous contents. The server
                            // message is posted to the tab's event and also toasted.
                            if (type.equals("01")){
                                allPrescriptionListStatus.setValue(response.getMessage());
                            } else if (type.equals("02")){
                                waitPrescriptionListStatus.setValue(response.getMessage());
                            } else {
                                failPrescriptionListStatus.setValue(response.getMessage());
                            }
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Transport and mapped exceptions end here instead of onNext. The
                        // throwable's message may be null, and that null is posted as the event
                        // value.
                        if (type.equals("01")){
                            allPrescriptionListStatus.setValue(e.getMessage());
                        } else if (type.equals("02")){
                            waitPrescriptionListStatus.setValue(e.getMessage());
                        } else {
                            failPrescriptionListStatus.setValue(e.getMessage());
                        }
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same token guard and transformer chain as the list request, but reports only
     * through prescriptionRevokeStatus. On success the caller is responsible for reloading the
     * list.
     */
    public void requestPrescriptionRevoke(Context context, String prescription_id) {
        //token为空不进行网络请求
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("prescription_id",prescription_id);//处方id

        //post请求参数
        Map map = RequestUtils.getPostParamMap(paramsMap);

        model.getPrescriptionRevoke(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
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
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            Log.e("处方撤回返回---",response.toString());
                            // Only the literal "sucess" tells observers that the revoke succeeded.
                            // Other values carry the server message, which is also toasted.
                            prescriptionRevokeStatus.setValue("sucess");
                        } else {
                            ToastTool.show(response.getMessage());
                            prescriptionRevokeStatus.setValue(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        prescriptionRevokeStatus.setValue(e.getMessage());
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // onComplete closes the loading dialog again, whereas the list request's
                        // onComplete does nothing.
                        dismissDialog();
                    }
                });
    }
}
