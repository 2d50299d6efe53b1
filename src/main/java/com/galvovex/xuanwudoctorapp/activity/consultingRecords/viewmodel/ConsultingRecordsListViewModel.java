/*
 * Loads one page of a patient's consultation records and publishes it through a public list field
 * and a one-shot status event. requestConsultPatConsultationRecord sends the patient id, page
 * number and page size along with the session token. When the code is 1000 it replaces
 * consultationRecordListData with the page and then sets the status to "sucess". A failed call
 * sets "No network" and shows the error in a toast, and normal completion calls dismissDialog.
 * goBack finishes the activity that owns the clicked view.
 */
package com.galvovex.xuanwudoctorapp.activity.consultingRecords.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.ConsultationRecordListEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultingRecordsListViewModel extends BaseViewModel {
    public ConsultingRecordsListViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<String> consultPatConsultationRecordStatus = new SingleLiveEvent<>();

    /**
     * Holds only the most recent page: each successful call replaces it, so a caller that pages
     * through results must keep earlier pages itself.
     */
    public List<ConsultationRecordListEntity.DataDTO> consultationRecordListData;

    public void goBack(View view) {
        Activity activity = (Activity) view.getContext();
        activity.finish();
    }

    public void requestConsultPatConsultationRecord(Context context, String patient_id, int pagenumber, int pagesize) {
        // Returns without a request or any status change when no token is stored.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("patient_id", patient_id);
        // pagenumber and pagesize go into the map as boxed Integers, not as strings.
        requestMap.put("pagenumber", pagenumber);
        requestMap.put("pagesize", pagesize);
        Map<String, Object> params = RequestUtils.getPostParamMap(requestMap);
        model.queryConsultationRecordList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<ConsultationRecordListEntity>() {
                    @Override
                    public void onNext(@NonNull ConsultationRecordListEntity response) {
                        // Any other code shows the server message and leaves both the list and the
                        // status untouched; for example, a code of 1001 only produces a toast.
                        if (response.getCode() == 1000) {
                            consultationRecordListData = response.getData();
                            consultPatConsultationRecordStatus.setValue("sucess");
                        } else {
                            ToastTool.show(response.getMessage());
                        }
                        Log.e("咨询记录列表---", response.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        consultPatConsultationRecordStatus.setValue("No network");
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext once the stream ends normally; by RxJava's contract it
                        // is not called after onError.
                        dismissDialog();
                    }
                });

    }
}
