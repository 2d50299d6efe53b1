/*
 * Loads a prescription's details, a historical prescription's details and a prompt text from the
 * repository, and revokes a prescription, reporting each outcome to the screen through
 * SingleLiveEvent fields. Every request method follows one pattern. It returns silently when
 * RequestUtils has no token, wraps the single id in the envelope built by
 * RequestUtils.getPostParamMap, and sends it with the token. It shows the base dialog on subscribe
 * and dismisses it on each terminal event. Successful loads store the payload in data or
 * promptContentData before posting "sucess", so an observer should read those fields only after
 * that value arrives. Other outcomes post the server or exception message and show it as a toast.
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
import com.galvovex.xuanwudoctorapp.repository.entity.PromptContentEntity;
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
 * 处方详情
 */
public class PrescriptionDetailsViewModel extends BaseViewModel {
    /**
     * Receives "sucess" or a failure message from both detail requests; data has already been
     * replaced by the time "sucess" is posted.
     */
    public SingleLiveEvent prescriptionDetailsStatus = new SingleLiveEvent<>();
    public SingleLiveEvent historyPrescriptionDetailsStatus = new SingleLiveEvent<>();
    /**
     * Receives only "sucess"; revoke failures are reported by toast alone and never reach this
     * event.
     */
    public SingleLiveEvent prescriptionRevokeStatus = new SingleLiveEvent<>();
    /**
     * Receives "sucess" after promptContentData is stored, or the failure text from the server or
     * the exception.
     */
    public SingleLiveEvent promptContentStatus = new SingleLiveEvent<>();
    /**
     * Payload of the last successful detail request of either kind; a later failure leaves the
     * previous value in place.
     */
    public PrescriptionDetailEntity.DataDTO data;
    public PromptContentEntity.DataDTO promptContentData;

    /**
     * The repository is passed to BaseViewModel and used as model by every request below.
     */
    public PrescriptionDetailsViewModel(Application application, DataRepository model) {
        super(application, model);
    }
    /**
     * Casts the view's context to Activity, so the clicked view must be hosted directly by an
     * Activity context for finish to be reached.
     */
    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }

    /**
     * 处方详情
     */
    public void requestPrescriptionDetails(Context context,String prescription_id) {
        // Without a token nothing is sent, no dialog appears and no status value is posted, so
        // observers receive no event at all.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("prescription_id", prescription_id);
        // The raw id map is wrapped by RequestUtils into the post envelope, which is then turned
        // into the request body.
        Map<String, Object> requestParamMap = RequestUtils.getPostParamMap(map);
        model.queryPrescriptionDetailPost(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestParamMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription, before the request goes out, so the dialog covers
                        // the whole network wait.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PrescriptionDetailEntity>() {
                    @Override
                    public void onNext(PrescriptionDetailEntity response) {
                        // Dismissed before the code check so the dialog closes on both success and
                        // a server-side failure.
                        dismissDialog();
                        // Only code 1000 takes the success branch; any other code posts and toasts
                        // the server's message instead.
                        if (response.getCode() == 1000) {
                            Log.e("处方详情返回---", response.getData().toString());
                            // Stored before setValue so that an observer reacting to "sucess"
                            // already finds the fresh payload.
                            data = response.getData();
                            prescriptionDetailsStatus.setValue("sucess");
                        } else {
                            prescriptionDetailsStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // Network and conversion errors post the exception message to the same
                        // event as server failures, so observers treat both alike.
                        prescriptionDetailsStatus.setValue(t.getMessage());
                        dismissDialog();
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // For a normal response completion follows onNext, so the dialog is
                        // dismissed twice; this call also covers a stream that completes without
                        // emitting.
                        dismissDialog();
                    }
                });
    }

    /**
     * 历史处方详情
     */
    public void requestHistoryPrescriptionDetails(Context context,String prescription_id) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("prescription_id", prescription_id);
        Map<String, Object> requestParamMap = RequestUtils.getPostParamMap(map);
        // Same flow as requestPrescriptionDetails but against the history endpoint; results go to
        // data and prescriptionDetailsStatus too, so an observer cannot tell which of the two
        // requests produced a given value.
        model.queryHostoryPrescriptionDetail(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestParamMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PrescriptionDetailEntity>() {
                    @Override
                    public void onNext(PrescriptionDetailEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            Log.e("历史处方详情返回---", response.getData().toString());
                            data = response.getData();
                            prescriptionDetailsStatus.setValue("sucess");
                        } else {
                            prescriptionDetailsStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        prescriptionDetailsStatus.setValue(t.getMessage());
                        dismissDialog();
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
    /**
     * 处方撤回
     */
    public void requestPrescriptionRevoke(Context context,String prescription_id) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("prescription_id", prescription_id);
        Map<String, Object> requestParamMap = RequestUtils.getPostParamMap(map);
        // Revocation answers with a SpeedyReplayEntity whose code alone is inspected; no payload
        // is kept.
        model.getPrescriptionRevoke(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestParamMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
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
                            Log.e("处方撤回返回---", response.toString());
                            prescriptionRevokeStatus.setValue("sucess");
                        } else {
                            // A server refusal is shown only as a toast; prescriptionRevokeStatus
                            // is left unchanged.
                            ToastTool.show(response.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // Errors likewise only close the dialog and toast, so the screen gets no
                        // status value for a failed revoke.
                        dismissDialog();
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 查询温馨提示语
     */
    public void requestPromptContent(Context context, String prompt_id) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("prompt_id", prompt_id);
        Map<String, Object> requestParamMap = RequestUtils.getPostParamMap(map);
        // Looks up prompt text by prompt_id; a success replaces promptContentData and leaves data
        // from the detail requests untouched.
        model.queryPromptContent(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestParamMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PromptContentEntity>() {
                    @Override
                    public void onNext(PromptContentEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            Log.e("温馨提示语返回---", response.getData().toString());
                            promptContentData = response.getData();
                            promptContentStatus.setValue("sucess");
                        } else {
                            promptContentStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // The exception message is posted before the dialog closes, so an observer
                        // may react while the dialog is still shown.
                        promptContentStatus.setValue(t.getMessage());
                        dismissDialog();
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
