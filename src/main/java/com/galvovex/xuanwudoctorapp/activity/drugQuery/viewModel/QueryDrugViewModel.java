/*
 * Holds the state for drug search and drug detail lookups. Each request method reads the stored
 * token, posts a parameter map through the repository, and checks the response code. On code 1000
 * it stores the returned data in a public field, then posts "sucess" to the matching event. Any
 * other code, or a stream error, posts the message text to the same event and shows it as a toast.
 * An observer should therefore read drugData or drugDetails only after it sees "sucess". Each
 * later success replaces the previous result.
 */
package com.galvovex.xuanwudoctorapp.activity.drugQuery.viewModel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.QueryDrugEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.QueryDrugInfoEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryDrugViewModel extends BaseViewModel {
    /**
     * Receives "sucess" or an error message from requestQueryDrugList. Observers compare against
     * the literal "sucess".
     */
    public SingleLiveEvent<String> querydrugListStatus = new SingleLiveEvent<>();
    public SingleLiveEvent<String> querydrugDetailsStatus = new SingleLiveEvent<>();
    /**
     * Starts as an empty list so it can be read before any search returns. A successful search
     * replaces this reference instead of adding to the list.
     */
    public List<QueryDrugEntity.DataDTO> drugData = new ArrayList<>();
    /**
     * Null until requestQueryDrugDetails first succeeds; after that it holds the records from the
     * latest successful call.
     */
    public List<QueryDrugInfoEntity.DataDTO> drugDetails;
    public QueryDrugViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 返回
     *
     * @param view
     */
    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }

    /**
     * 查询药品信息、
     *
     * @param context
     * @param drugName
     */

    public void requestQueryDrugList(Context context, String drugName) {
        // Without a token the method returns before any request is made. No event fires, no toast
        // shows, and nothing here dismisses a dialog the caller may have opened.
        String access_token = RequestUtils.getToken();
        if (TextUtils.isEmpty(access_token)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", drugName);

        // The request body is built from the wrapped map that RequestUtils returns, not from
        // params directly.
        Map<String, Object> map = RequestUtils.getPostParamMap(params);

        // The context passed in is used only to bind the request to its lifecycle.
        model.queryDrug(access_token,RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context)) // 请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<QueryDrugEntity>() {
                    @Override
                    public void onNext(QueryDrugEntity response) {
                        // Only 1000 counts as success. For example, a response with code 1001 and
                        // message "x" posts "x" to the event and toasts it, and drugData keeps its
                        // old value.
                        if (response.getCode() == 1000) {
                            Log.e("查询药品信息---", response.toString());
                            drugData = response.getData();
                            querydrugListStatus.setValue("sucess");
                        }else {
                            querydrugListStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The throwable's message is posted as the event value;
                        // Throwable.getMessage can return null.
                        querydrugListStatus.setValue(throwable.getMessage());
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // The dialog is dismissed here, once the stream completes after onNext has
                        // handled either outcome.
                        dismissDialog();
                    }
                });
    }

    /**查询药品信息详情
     *
     * @param context
     * @param drug_code
     * @param code_mmpkgutp
     */
    public void requestQueryDrugDetails(Context context,String drug_code,String code_mmpkgutp) {
        // Follows the same flow as requestQueryDrugList, with drug_code and code_mmpkgutp as the
        // posted parameters. A missing token makes it return silently.
        String access_token = RequestUtils.getToken();
        if (TextUtils.isEmpty(access_token)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("drug_code", drug_code);
        params.put("code_mmpkgutp", code_mmpkgutp);

        Map<String, Object> map = RequestUtils.getPostParamMap(params);

        model.queryDrugInfo(access_token,RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context)) // 请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<QueryDrugInfoEntity>() {
                    @Override
                    public void onNext(QueryDrugInfoEntity response) {
                        // drugDetails is replaced before the event fires, so an observer reacting
                        // to "sucess" sees the new data.
                        if (response.getCode()==1000){
                            Log.e("查询药品信息详情---", response.toString());
                            drugDetails = response.getData();
                            querydrugDetailsStatus.setValue("sucess");
                        }else {
                            querydrugDetailsStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                      }

                    @Override
                    public void onError(Throwable throwable) {
                        querydrugDetailsStatus.setValue(throwable.getMessage());
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        dismissDialog();
                    }
                });
    }

}
