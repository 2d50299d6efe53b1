/*
 * Loads a patient's reports for a date range and groups them by day for ReportListAdapter.
 * queryJianChaList and queryJianYanList send code_pat, startDate and endDate, with the token, to
 * two repository endpoints and handle replies the same way. On code 1000 the response is kept and
 * initReportDataList rebuilds reportDataList, one list per distinct first ten characters of
 * report_time; only then does queryReportListEvent fire true. A non-1000 code or an error fires
 * false with a toast.
 */
package com.galvovex.xuanwudoctorapp.activity.report.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.ReportListEntity;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportListViewModel extends BaseViewModel {

    public SingleLiveEvent<Boolean> queryReportListEvent = new SingleLiveEvent<>();

    /**
     * The latest successful response; initReportDataList reads its data, so it must be assigned
     * before that call.
     */
    private ReportListEntity reportListEntity; //报告列表
    /**
     * Replaced with a new list on each success. It has the same shape as the adapter's first
     * constructor argument, one inner list per card.
     */
    public ArrayList<List<ReportListEntity.DataBean>> reportDataList;
    public int type=1;

    public ReportListViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }

    /**
     * 查询检查列表
     *
     * @param code_pat
     * @param context
     */
    public void queryJianChaList(String code_pat, String startDate, String endDate, Context context) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("code_pat", code_pat);
        stringObjectMap.put("startDate", startDate);
        stringObjectMap.put("endDate", endDate);
        // The three filter values go through getPostParamMap before becoming the request body.
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(stringObjectMap);
        model.queryJianChaList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<ReportListEntity>() {
            @Override
            public void onNext(ReportListEntity response) {
                dismissDialog();
                if (response.getCode() == 1000) {//成功
                    Log.e("检查列表返回数据----",response.getData().toString());

                    // Storing the response and grouping it both happen before the event fires, so
                    // observers see the finished reportDataList when true arrives.
                    reportListEntity=response;
                    //分时报告
                    initReportDataList();
                    queryReportListEvent.setValue(true);
                } else {
                    queryReportListEvent.setValue(false);
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request sends false, so the screen closes its dialog and shows the
                // no-network layout.
                dismissDialog();
                queryReportListEvent.setValue(false);
                ToastTool.show(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    /**
     * 查询检验列表
     *
     * @param code_pat
     * @param context
     */
    public void queryJianYanList(String code_pat, String startDate, String endDate, Context context) {
        // Mirrors queryJianChaList except for the endpoint. Both overwrite reportListEntity and
        // reportDataList, so the last reply wins.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("code_pat", code_pat);
        stringObjectMap.put("startDate", startDate);
        stringObjectMap.put("endDate", endDate);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(stringObjectMap);
        model.queryJianYanList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<ReportListEntity>() {
            @Override
            public void onNext(ReportListEntity response) {
                dismissDialog();
                if (response.getCode() == 1000) {//成功
                    Log.e("检验列表返回数据----",response.getData().toString());
                    reportListEntity=response;
                    //分时报告
                    initReportDataList();
                    queryReportListEvent.setValue(true);
                } else {
                    queryReportListEvent.setValue(false);
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                // An error also fires false, so observers hear about failures as well as non-1000
                // codes.
                queryReportListEvent.setValue(false);
                ToastTool.show(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }


    //按日期将报告分组
    private void initReportDataList() {
        // A fresh list is created before the empty check, so an empty or missing result leaves an
        // empty, non-null list rather than stale groups.
        reportDataList = new ArrayList<>();
        if (reportListEntity.getData() == null || reportListEntity.getData().size() < 1)
            return;

        Map<String,List<ReportListEntity.DataBean>> map=new HashMap<>();
        for (int i=0,size=reportListEntity.getData().size();i<size;i++){
            ReportListEntity.DataBean dataBean=reportListEntity.getData().get(i);
            // The first ten characters form the group key. For example, three beans whose prefixes
            // are A, A and B give two groups: A with two beans and B with one. This needs
            // report_time to have at least ten characters.
            String datetime=dataBean.getReport_time().substring(0,10);
            LogTools.e("dataBean:"+datetime);
            // Gets the group for this key or creates it. Putting it back each time is harmless
            // when the list already exists.
            List<ReportListEntity.DataBean>  list=map.get(datetime);
            if (list==null){
                LogTools.e("list create");
                list=new ArrayList<>();
            }
            list.add(dataBean);
            map.put(datetime,list);
        }
        LogTools.e("map:"+map.size());
        // HashMap iteration order is unspecified, so the entries are copied out and sorted to get
        // a stable card order.
        List<Map.Entry<String,List<ReportListEntity.DataBean>>> l=new ArrayList<>(map.entrySet());
        //根据每组数据的字符串   按降序排列
        Collections.sort(l, new Comparator<Map.Entry<String, List<ReportListEntity.DataBean>>>() {
            @Override
            public int compare(Map.Entry<String, List<ReportListEntity.DataBean>> stringListEntry, Map.Entry<String, List<ReportListEntity.DataBean>> t1) {
                // Passing t1 first reverses compareTo, so the entry with the larger string sorts
                // first.
                return t1.getValue().toString().compareTo(stringListEntry.getValue().toString());
            }
        });
        // Only the grouped lists are kept and the day key is dropped; the adapter takes each
        // card's date from the group's first entry.
        for (Map.Entry<String,List<ReportListEntity.DataBean>> m:l)
            reportDataList.add(m.getValue());

        LogTools.e("reportDataList:"+reportDataList.size()+":"+reportDataList.toString());
    }
}
