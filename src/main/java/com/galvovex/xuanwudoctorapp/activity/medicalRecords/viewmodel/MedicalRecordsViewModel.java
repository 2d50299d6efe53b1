/*
 * Fetches a patient's medical records from the repository and regroups them for the list screen.
 * queryMedicalRecords posts code_pat and the date range with the token, and passes the call
 * through the shared Rx scheduler, exception and lifecycle transformers. On response code 1000 it
 * stores the entity, rebuilds medListEntity and sets the status event to "sucess". Any other code,
 * or an error, sets the status to the message instead. medListEntity is worth reading only after a
 * success status, since each rebuild replaces it.
 */
package com.galvovex.xuanwudoctorapp.activity.medicalRecords.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.MedListEntity;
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

public class MedicalRecordsViewModel extends BaseViewModel {
    /**
     * Carries either "sucess" or a failure message; the list screen picks its view from this
     * value.
     */
    public SingleLiveEvent<String> medicalRecordsListStatus = new SingleLiveEvent<>();
    private MedListEntity medDataEntity;
    /**
     * Holds one inner list per date group, in the order set by initReportDataList; it stays null
     * until the first successful response.
     */
    public ArrayList<List<MedListEntity.DataDTO>> medListEntity;

    public MedicalRecordsViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    //返回
    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }

    public void queryMedicalRecords(String code_pat, String startDate, String endDate, Context context) {
        // Empty date strings still go into the map, so the request carries both keys even when no
        // range is chosen.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("code_pat", code_pat);
        paramMap.put("startDate", startDate);
        paramMap.put("endDate", endDate);

        Map<String, Object> map = RequestUtils.getPostParamMap(paramMap);
        model.queryMedListData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<MedListEntity>() {
                    @Override
                    public void onNext(MedListEntity entity) {
                        // 1000 is the only code treated as success; the grouped list is built
                        // before the status is set, so the observer reads the new data.
                        if (entity.getCode() == 1000) {
                            medDataEntity = entity;
                            Log.e("病历列表返回数据----", entity.toString());
                            initReportDataList();
                            medicalRecordsListStatus.setValue("sucess");
                        } else {
                            medicalRecordsListStatus.setValue(entity.getMessage());
                            ToastTool.show(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() may be null; a null status still differs from "sucess"
                        // and shows the failure view.
                        medicalRecordsListStatus.setValue(e.getMessage());
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //初始化数据
    private void initReportDataList() {
        // Reset first, so a success with no records leaves an empty list and the screen shows its
        // no-data view.
        medListEntity = new ArrayList<>();
        if (medDataEntity != null && medDataEntity.getData().size() > 0) {
            Map<String, List<MedListEntity.DataDTO>> caseListRead = new HashMap<>();
            for (int i = 0; i < medDataEntity.getData().size(); i++) {
                MedListEntity.DataDTO dataBean = medDataEntity.getData().get(i);
                // The first ten characters of dt_rd are the group key, so records sharing that
                // prefix land in one group; a value shorter than ten characters throws.
                String timeData = dataBean.getDt_rd().substring(0, 10);
                LogTools.e("dataBean:" + timeData);
                // Looking up and then putting keeps one list per key; for example, three records
                // with two distinct prefixes give one group of two and one group of one.
                List<MedListEntity.DataDTO> approvals = caseListRead.get(timeData);
                if (approvals == null) { //没有就新建
                    LogTools.e("list create");
                    approvals = new ArrayList<>();
                }
                approvals.add(dataBean);
                caseListRead.put(timeData, approvals);
                Log.e("病历---", caseListRead.toString());
            }
            List<Map.Entry<String, List<MedListEntity.DataDTO>>> caseListReadSort = new ArrayList<>(caseListRead.entrySet());

            //按分组内容的字符串降序排列
            Collections.sort(caseListReadSort, new Comparator<Map.Entry<String, List<MedListEntity.DataDTO>>>() {
                @Override
                public int compare(Map.Entry<String, List<MedListEntity.DataDTO>> a, Map.Entry<String, List<MedListEntity.DataDTO>> b) {
                    // Order comes from comparing the lists' toString output in reverse, not the
                    // map key, so groups are ordered by the text form of their DataDTO entries.
                    return (b.getValue().toString()).compareTo(a.getValue().toString());
                }
            });
            // Copies the groups in their sorted order; the HashMap's own iteration order is not
            // used.
            for (Map.Entry<String, List<MedListEntity.DataDTO>> listEntry : caseListReadSort) {
                medListEntity.add(listEntry.getValue());
            }
            LogTools.e("medListEntity:" + medListEntity.size() + ":" + medListEntity.toString());
        }
    }

}
