/*
 * Backs the quick-reply list screen with three independent requests: loading a page of quick
 * replies, deleting one by id, and loading a patient's prescription history. Each builds a
 * parameter map, posts it through the repository, shows the progress dialog on subscribe and
 * signals the outcome through its own SingleLiveEvent. Loaded data is kept in fields rather than
 * in the event, so observers read getData or historyPrescriptionData after receiving "sucess". The
 * list and delete calls take the token from the caller, while the history call reads it from
 * RequestUtils itself.
 */
package com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.HistoryPrescriptionListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayListEntity;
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

public class SpeekyReplyViewModel extends BaseViewModel {
    /**
     * Receives "sucess" after a list load, or the server or throwable message on failure.
     */
    public SingleLiveEvent addSpeekyReplyListStatus = new SingleLiveEvent<>();
    /**
     * Receives only "sucess" or "fail"; the reason reaches the user through the toast alone.
     */
    public SingleLiveEvent deleteSpeekyReplyListStatus = new SingleLiveEvent<>();
    /**
     * Receives "sucess", "fail" for a non-1000 code, or "No network" for any stream error.
     */
    public SingleLiveEvent historicalPresListStatus = new SingleLiveEvent<>();
    /**
     * Starts as an empty list so getData never returns null before the first load.
     */
    private List<SpeedyReplayListEntity.DataDTO> dataDTOList = new ArrayList<>();
    /**
     * Stays null until the first history response with code 1000.
     */
    public List<HistoryPrescriptionListEntity.DataDTO> historyPrescriptionData;

    public SpeekyReplyViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }

    /**
     * Returns the current list object; a successful load swaps in a new one, so a caller holding
     * the old reference, such as an adapter given it through setData, must fetch it again.
     */
    public List<SpeedyReplayListEntity.DataDTO> getData() {
        return dataDTOList;
    }

    public void requestAddSpeekyReplyList(Context context, String keyword, int pagesize, int pagenumber, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("pagesize", pagesize);
        map.put("pagenumber", pagenumber);
        // RequestUtils wraps the three fields into the post parameters; the caller's token goes
        // separately as the first repository argument.
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);
        model.speedyReplayListPost(token, RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<SpeedyReplayListEntity>() {
                    @Override
                    public void onNext(SpeedyReplayListEntity response) {
                        // The dialog is not dismissed here. Dismissal happens in onComplete or onError.
                        if (response.getCode() == 1000) {
                            Log.e("快捷回复列表返回---", response.getData().toString());
                            // Replaces the stored list with this page, so loading a second page
                            // discards the first rather than appending to it.
                            dataDTOList = response.getData();
                            addSpeekyReplyListStatus.setValue("sucess");
                        } else {
                            addSpeekyReplyListStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        addSpeekyReplyListStatus.setValue(throwable.getMessage());
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    public void requestDeleteSpeekyReply(Context context, String id, String token) {
        Map<String, Object> map = new HashMap<>();
        // The id is sent as received; the adapter's delete callback passes "" for rows without
        // one.
        map.put("id", id);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);
        model.deleteSpeedyReplayPost(token, RequestUtils.getPostRequestBody(paramMap))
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
                            Log.e("删除快捷回复返回---", response.toString());
                            deleteSpeekyReplyListStatus.setValue("sucess");
                        } else {
                            // Every non-1000 code collapses to "fail", so observers cannot tell
                            // failures apart.
                            deleteSpeekyReplyListStatus.setValue("fail");
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        deleteSpeekyReplyListStatus.setValue("fail");
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    public void requestHistoricalPresList(Context context, String patient_id, @Nullable String startDate, @Nullable String endDate,int pagenumber, int pagesize) {
        // Without a stored token the method returns before any request or dialog, and no status
        // event is posted, so an observer waiting on historicalPresListStatus receives nothing.
        if (TextUtils.isEmpty(RequestUtils.getToken()))
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("patient_id", patient_id);
        // startDate and endDate may be null and are then put into the map as null values.
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("pagenumber", pagenumber);
        map.put("pagesize", pagesize);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);
        model.queryHostoryPrescriptionList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<HistoryPrescriptionListEntity>() {
                    @Override
                    public void onNext(HistoryPrescriptionListEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            Log.e("历史处方列表返回---", response.toString());
                            // Replaces the previous history with this response's data, again
                            // without merging pages.
                            historyPrescriptionData = response.getData();
                            historicalPresListStatus.setValue("sucess");
                        } else {
                            historicalPresListStatus.setValue("fail");
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        // Every stream error is posted as "No network", whatever its cause; only
                        // the toast carries the throwable's message.
                        historicalPresListStatus.setValue("No network");
                        ToastTool.show(throwable.getMessage());
                    }

                    // Left empty because onNext and onError already close the dialog.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
