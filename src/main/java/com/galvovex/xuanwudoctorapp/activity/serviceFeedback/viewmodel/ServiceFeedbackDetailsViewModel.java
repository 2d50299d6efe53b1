/*
 * Loads one service feedback record and submits a handling decision for it, turning each server
 * reply into a status string published on a SingleLiveEvent field. Both requests follow the same
 * path: read the token, stop silently if it is empty, wrap the parameters through RequestUtils,
 * and send them through the repository held in model. The scheduler, exception and lifecycle
 * transformers are applied, and a dialog is shown on subscribe. A reply whose code is 1000 counts
 * as success and yields "sucess"; any other code or an error yields "fail" and a toast with the
 * message. Loaded details are kept in feedbackDetailsData and the handling reply in
 * feedbackHandleData.
 */
package com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.FeedbackDetailsEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FeedbackHandleEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class ServiceFeedbackDetailsViewModel extends BaseViewModel {
    /**
     * Holds the data of the last successful details reply; it stays null until one arrives and is
     * not cleared when a later request fails.
     */
    public FeedbackDetailsEntity.DataDTO feedbackDetailsData;
    /**
     * Holds the data of the last successful handling reply, assigned only after the matching
     * status has already been set.
     */
    public FeedbackHandleEntity.DataDTO feedbackHandleData;
    public SingleLiveEvent<String> feedbackDetailsStatus = new SingleLiveEvent<>();
    /**
     * Each handling request sets exactly one of these three fields, chosen by handle_way; see the
     * branch in onNext.
     */
    public SingleLiveEvent<String> feedbackRejectApplicationStatus = new SingleLiveEvent<>();
    public SingleLiveEvent<String> feedbackAgreeTreFundStatus = new SingleLiveEvent<>();
    public SingleLiveEvent<String> feedbackGiveThreeFreeGiftsStatus = new SingleLiveEvent<>();

    public ServiceFeedbackDetailsViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * Works only when the view's context is an Activity; a view whose context is anything else
     * fails this cast.
     */
    public void goBack(View v) {
        ((Activity) v.getContext()).finish();
    }

    public void requestFeedbackDetails(Context context, String feedback_no) {
        String token = RequestUtils.getToken();
        // With no token the method returns without emitting any status, so an observer waiting on
        // feedbackDetailsStatus receives nothing.
        if (TextUtils.isEmpty(token)) return;
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("feedback_no", feedback_no);
        // The raw map is handed to getPostParamMap, and its result, not the raw map, becomes the
        // request body.
        Map<String, Object> longingParamMap = RequestUtils.getPostParamMap(loginMap);
        model.queryFeedbackDetails(RequestUtils.getToken(), RequestUtils.getPostRequestBody(longingParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<FeedbackDetailsEntity>() {
                    @Override
                    public void onNext(FeedbackDetailsEntity response) {
                        dismissDialog();
                        // Only code 1000 is treated as success; every other code takes the fail
                        // branch and toasts the server's message.
                        if (response.getCode() == 1000) {
                            Log.e("服务反馈详情---", response.getData().toString());
                            // The data is stored before the status is set, so code reacting to
                            // "sucess" already finds the new record here.
                            feedbackDetailsData = response.getData();
                            feedbackDetailsStatus.setValue("sucess");
                        } else {
                            feedbackDetailsStatus.setValue("fail");
                            ToastTool.show(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors report the same "fail" string as a rejected code, so observers of
                        // this field cannot tell the two apart.
                        feedbackDetailsStatus.setValue("fail");
                        ToastTool.show(throwable.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Despite its name, this overload posts a handling decision through postFeedbackHandle rather
     * than loading details; handle_way selects which status field receives the outcome, and
     * reject_reason is put into the map as given.
     */
    public void requestFeedbackDetails(Context context, String feedback_no, String handle_way, String reject_reason) {
        String token = RequestUtils.getToken();
        if (TextUtils.isEmpty(token)) return;
        Map<String, Object> loginMap = new HashMap<>();
        loginMap.put("feedback_no", feedback_no);
        loginMap.put("handle_way", handle_way);
        loginMap.put("reject_reason", reject_reason);

        Map<String, Object> longingParamMap = RequestUtils.getPostParamMap(loginMap);
        model.postFeedbackHandle(RequestUtils.getToken(), RequestUtils.getPostRequestBody(longingParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<FeedbackHandleEntity>() {
                    @Override
                    public void onNext(FeedbackHandleEntity response) {
                        dismissDialog();
                        // Example: handle_way "02" with code 1000 sets feedbackAgreeTreFundStatus
                        // to "sucess"; handle_way "03", null or any other value falls to the last
                        // branch and sets feedbackGiveThreeFreeGiftsStatus.
                        if (response.getCode() == 1000) {
                            Log.e("处理服务反馈---", response.getData().toString());
                            if ("01".equals(handle_way)) {
                                feedbackRejectApplicationStatus.setValue("sucess");
                            } else if ("02".equals(handle_way)) {
                                feedbackAgreeTreFundStatus.setValue("sucess");
                            } else {
                                feedbackGiveThreeFreeGiftsStatus.setValue("sucess");
                            }
                            // Assigned after the status is set, so a reader reacting synchronously
                            // to that status still sees the previous handling data.
                            feedbackHandleData = response.getData();
                        } else {
                            if ("01".equals(handle_way)) {
                                feedbackRejectApplicationStatus.setValue("fail");
                            } else if ("02".equals(handle_way)) {
                                feedbackAgreeTreFundStatus.setValue("fail");
                            } else {
                                feedbackGiveThreeFreeGiftsStatus.setValue("fail");
                            }
                            ToastTool.show(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors use the same handle_way mapping as onNext, so each caller hears
                        // back on the field it watches.
                        if ("01".equals(handle_way)) {
                            feedbackRejectApplicationStatus.setValue("fail");
                        } else if ("02".equals(handle_way)) {
                            feedbackAgreeTreFundStatus.setValue("fail");
                        } else {
                            feedbackGiveThreeFreeGiftsStatus.setValue("fail");
                        }
                        ToastTool.show(throwable.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }


}
