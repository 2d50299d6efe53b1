/*
 * Loads a pharmacist's prescription list for one tab and reports the outcome through one of three
 * single-fire live events, chosen by the tab code. The request is skipped when no token is stored.
 * Otherwise the filter and paging values are wrapped by RequestUtils into a post body and sent
 * with the token through the shared scheduler, exception and lifecycle transformers. A dialog is
 * shown on subscribe and dismissed in each terminal callback. On success the list is stored in the
 * shared dataDTO field before the event fires, so observers read dataDTO after the "sucess" value
 * arrives.
 */
package com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.YsPrescriptionListEntity;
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

/**
 * description：处方列表
 */

public class PrescriptionViewModel extends BaseViewModel {

    public SingleLiveEvent ysAllPrescriptionListStatus = new SingleLiveEvent(); // 全部处方列表结果
    public SingleLiveEvent ysWaitPrescriptionListStatus = new SingleLiveEvent(); // 待审核处方列表结果
    public SingleLiveEvent ysFailPrescriptionListStatus = new SingleLiveEvent(); // 已退回处方列表结果
    /**
     * Every successful response overwrites this, whatever its tab, so if two tabs load at once
     * only the last success remains here.
     */
    public List<YsPrescriptionListEntity.DataDTO> dataDTO; // 处方列表结果集

    public PrescriptionViewModel(Application application, DataRepository model) {
        super(application, model);
    }


    // 返回
    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }

    /**
     * 查询处方列表
     */
    public void requestYsPrescriptionList(Context context, String tab, String doctor_type, String start_date, String end_date, int pagesize, int pagenumber) {
        // Returns without firing any event or showing the dialog when no token is stored, so
        // observers hear nothing for this call.
        if (TextUtils.isEmpty(RequestUtils.getToken())) return;
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("tab", tab);
        paramsMap.put("doctor_type", doctor_type);
        paramsMap.put("start_date", start_date);
        paramsMap.put("end_date", end_date);
        // The paging values go into the map as Integer objects, not strings, unlike the other
        // parameters.
        paramsMap.put("pagesize", pagesize);
        paramsMap.put("pagenumber", pagenumber);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(paramsMap);
        model.queryYsPrescriptionListPost(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())            //线程调度统一封装
                .compose(RxUtils.exceptionTransformer())             //异常处理统一封装
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<YsPrescriptionListEntity>() {
                    @Override
                    public void onNext(YsPrescriptionListEntity response) {
                        dismissDialog();
                        // Code 1000 counts as success. Any other code sends the server message to
                        // the tab's event instead of "sucess" and also shows it as a toast.
                        if (response.getCode() == 1000) {
                            Log.e("药师端处方列表返回---", response.toString());
                            // Assigned before the event fires so that an observer reacting to
                            // "sucess" reads the new list.
                            dataDTO = response.getData();
                            // "01" routes to the all-prescriptions event and "02" to awaiting
                            // review. Any other value, for example "03", falls to the
                            // returned-prescriptions event.
                            if (tab.equals("01")) {
                                ysAllPrescriptionListStatus.setValue("sucess"); // 全部处方
                            } else if (tab.equals("02")) {
                                ysWaitPrescriptionListStatus.setValue("sucess"); // 待审核
                            } else {
                                ysFailPrescriptionListStatus.setValue("sucess"); // 已驳回
                            }
                        } else {
                            if (tab.equals("01")) {
                                ysAllPrescriptionListStatus.setValue(response.getMessage()); // 全部处方
                            } else if (tab.equals("02")) {
                                ysWaitPrescriptionListStatus.setValue(response.getMessage()); // 待审核
                            } else {
                                ysFailPrescriptionListStatus.setValue(response.getMessage()); // 已驳回
                            }
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The dialog is dismissed here as well, because onComplete is not called
                        // after an error.
                        dismissDialog();
                        // Uses the same tab routing as a response. The event carries the
                        // throwable's message rather than "sucess", so observers can tell it from
                        // success.
                        if (tab.equals("01")) {
                            ysAllPrescriptionListStatus.setValue(throwable.getMessage()); // 全部处方
                        } else if (tab.equals("02")) {
                            ysWaitPrescriptionListStatus.setValue(throwable.getMessage()); // 待审核
                        } else {
                            ysFailPrescriptionListStatus.setValue(throwable.getMessage()); // 已驳回
                        }
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Also covers a stream that completes without emitting anything, where
                        // onNext never ran to dismiss the dialog.
                        dismissDialog();
                    }
                });
    }
}
