/*
 * Loads a doctor's evaluation list and sends show/hide updates for single evaluations, reporting
 * each outcome as a string event for the screen to observe. Both requests follow the same path.
 * Each returns early when there is no token, then builds a parameter map and wraps it into a POST
 * body through RequestUtils. It then runs the request through the shared RxUtils transformers tied
 * to the caller's context and maps the response code to "sucess" or "fail". A successful list load
 * stores the records in listData before signalling, so observers read the new list when the event
 * arrives.
 */
package com.galvovex.xuanwudoctorapp.activity.myevaluate.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.EvaluateListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayEntity;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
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

public class MyEvaluateListModel extends BaseViewModel {
    /**
     * Replaced, not merged, on each successful list load. It stays null until the first success
     * and keeps its old value after a failure.
     */
    public List<EvaluateListEntity.DataDTO> listData;
    /**
     * Carries "sucess" or "fail" for list loads. Nothing is emitted when the request is skipped
     * for a missing token.
     */
    public SingleLiveEvent<String> evaluateListStatus = new SingleLiveEvent<>();
    /**
     * Carries the same two values for the shield update. Only the outcome is signalled; the
     * updated record is not returned.
     */
    public SingleLiveEvent<String> evaluateUpdataStatus = new SingleLiveEvent<>();

    public MyEvaluateListModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void goBack(View view) {
        // The cast requires the view's context to be an Activity; any other context makes it
        // throw.
        Activity activity = (Activity) view.getContext();
        activity.finish();
    }

    public void requestEvaluateList(Context context, String doctor_id, int pagenumber, int pagesize, String label, String start_date, String end_date) {
        String tokenId = RequestUtils.getToken();
        // With no token the method returns before any request or status event, so observers
        // receive nothing for this call.
        if (TextUtils.isEmpty(tokenId)){
            return;
        }
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("doctor_id", doctor_id);
        paramMap.put("pagenumber", pagenumber);
        paramMap.put("pagesize", pagesize);
        paramMap.put("label",label);
        // The date parameters go to the server under different names: start_date is sent as
        // startDate and end_date as endDate.
        paramMap.put("startDate", start_date);
        paramMap.put("endDate", end_date);
        Map<String, Object> map = RequestUtils.getPostParamMap(paramMap);
        model.queryEvaluateList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<EvaluateListEntity>() {
                    @Override
                    public void onNext(EvaluateListEntity response) {
                        // Only code 1000 counts as success. Any other code posts "fail", shows the
                        // server message as a toast and leaves listData unchanged.
                        if (response.getCode() == 1000) {
                            listData = response.getData();
                            evaluateListStatus.setValue("sucess");
                        } else {
                            evaluateListStatus.setValue("fail");
                            ToastTool.show(response.getMessage());
                        }
                        // Logs the returned data on every response, success or not.
                        LogTools.e("我的评价列表--：" + response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised in the chain take this path; they post "fail" and show the
                        // exception message as a toast.
                        evaluateListStatus.setValue("fail");
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // The loading dialog is dismissed here, once the response has gone through
                        // onNext.
                        dismissDialog();
                    }
                });
    }


    /**
     * is_show is sent exactly as given for the record with this id. The adapter shows 0 as
     * shielded, so the caller passes the state the record should switch to.
     */
    public void requestEvaluateUpdata(Context context, String id, String doctor_id, int is_show) {
        String tokenId = RequestUtils.getToken();
        if (TextUtils.isEmpty(tokenId)){
            return;
        }
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("id",id);
        paramMap.put("doctor_id",doctor_id);
        paramMap.put("is_show", is_show);
        Map<String, Object> map = RequestUtils.getPostParamMap(paramMap);
        model.postEvaluateListUpdate(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<SpeedyReplayEntity>() {
                    @Override
                    public void onNext(SpeedyReplayEntity response) {
                        // The shield response is read only for its code and message; code 1000 is
                        // success, as for the list.
                        if (response.getCode() == 1000) {
                            evaluateUpdataStatus.setValue("sucess");
                        } else {
                            evaluateUpdataStatus.setValue("fail");
                            ToastTool.show(response.getMessage());
                        }
                        LogTools.e("我的评价屏蔽--：" + response.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call posts "fail" and shows the exception message, the same way
                        // the list request does.
                        evaluateUpdataStatus.setValue("fail");
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
