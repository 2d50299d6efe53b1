/*
 * Loads one report's detail for the detail screen. Each of the two query methods sends the
 * report_sn, wrapped by RequestUtils.getPostParamMap and sent with the stored token, to its own
 * repository endpoint; the rest of the flow is identical. A busy dialog is shown on subscribe and
 * dismissed in every callback. On code 1000 the entity is kept in reportDetail and
 * getReportDetailEvent fires true; any other code fires false and toasts the server message.
 */
package com.galvovex.xuanwudoctorapp.activity.report.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.ReportDetailEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class ReportDetailViewModel extends BaseViewModel {


    /**
     * Fires true only after reportDetail has been set, and false when the server returns a code
     * other than 1000. A transport error fires nothing and only shows a toast.
     */
    public SingleLiveEvent<Boolean> getReportDetailEvent = new SingleLiveEvent<>();

    /**
     * Stays null until the first code-1000 reply arrives, and is not cleared by a later failed
     * one.
     */
    public ReportDetailEntity reportDetail;

    public ReportDetailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    /**
     * Casts the clicked view's context to Activity, so it only works for views whose context is
     * the Activity itself.
     */
    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }

    /**
     * 查询检查报告详情
     *
     * @param report_sn 报告sn
     * @param context
     */
    public void getJianChaReportDetail(String report_sn, Context context) {
        Map<String, Object> stringObjectMap = new HashMap<>();
//        report_sn   检查
        stringObjectMap.put("report_sn", report_sn);
        // The single report_sn entry goes through getPostParamMap before it becomes the request
        // body.
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(stringObjectMap);
        model.queryJianChaDetail(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<ReportDetailEntity>() {
            @Override
            public void onNext(ReportDetailEntity response) {
                dismissDialog();
                if (response.getCode() == 1000) {
                    // The entity is stored before the event fires, so an observer reacting to true
                    // can read reportDetail straight away.
                    reportDetail = response;
                    getReportDetailEvent.setValue(true);
                } else {
                    getReportDetailEvent.setValue(false);
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The dialog shown in doOnSubscribe is closed here as well, so a failed request
                // does not leave it on screen.
                dismissDialog();
                ToastTool.show(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                // Dismissed again here because completion can follow onNext, and the dialog must
                // be closed on every terminal path.
                dismissDialog();
            }
        });
    }

    /**
     * 查询检验报告详情
     *
     * @param report_sn 报告sn
     * @param context
     */
    public void getJianYanReportDetail(String report_sn, Context context) {
        // The flow matches getJianChaReportDetail, with only the repository call different. Both
        // write the same reportDetail and event, so if both run, the last reply to arrive wins.
        Map<String, Object> stringObjectMap = new HashMap<>();
//        report_sn   检验
        stringObjectMap.put("report_sn", report_sn);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(stringObjectMap);
        model.queryJianYanDetail(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<ReportDetailEntity>() {
            @Override
            public void onNext(ReportDetailEntity response) {
                dismissDialog();
                if (response.getCode() == 1000) {
                    reportDetail = response;
                    getReportDetailEvent.setValue(true);
                } else {
                    getReportDetailEvent.setValue(false);
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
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
