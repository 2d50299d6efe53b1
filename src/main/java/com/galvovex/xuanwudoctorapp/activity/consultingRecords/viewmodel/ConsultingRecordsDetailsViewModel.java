/*
 * Fetches the details of one consultation record and hands them to a screen through a public field
 * and a one-shot status event. requestConsultPatConsultationRecordDetails posts three ids with the
 * session token. On a response with code 1000 it stores the data in consultationRecordDatailsData
 * before setting the status to "sucess", so an observer reacting to the status can read the field.
 * An error sets the status to "No network", while any other code only shows the server message in
 * a toast. goBack closes the hosting activity.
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
import com.galvovex.xuanwudoctorapp.repository.entity.ConsultationChatMessageDetailsEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class ConsultingRecordsDetailsViewModel extends BaseViewModel {
    public ConsultingRecordsDetailsViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Carries "sucess" or "No network"; a response whose code is not 1000 leaves it unset, so
     * observers hear nothing in that case.
     */
    public SingleLiveEvent<String> consultPatConsultationRecordDetailsStatus = new SingleLiveEvent<>();

    public ConsultationChatMessageDetailsEntity.DataDTO consultationRecordDatailsData;

    public void goBack(View view) {
        // The view's context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        Activity activity = (Activity) view.getContext();
        activity.finish();
    }
    public void requestConsultPatConsultationRecordDetails(Context context,String consultation_id,String consult_user_id,String doctor_sn) {
        // With no stored token the method returns before any request, so neither the field nor the
        // status changes.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("consultation_id", consultation_id);
        requestMap.put("consult_user_id", consult_user_id);
        requestMap.put("doctor_sn", doctor_sn);
        Map<String, Object> params = RequestUtils.getPostParamMap(requestMap);
        // The token goes as its own argument, while the three ids travel in the request body built
        // from params.
        model.postConsultationChatMessageDetails(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<ConsultationChatMessageDetailsEntity>() {
                    @Override
                    public void onNext(@NonNull ConsultationChatMessageDetailsEntity response) {
                        if (response.getCode() == 1000) {
                            // Assigned before the status is set so that an observer woken by
                            // setValue already finds the new data.
                            consultationRecordDatailsData = response.getData();
                            consultPatConsultationRecordDetailsStatus.setValue("sucess");
                        } else {
                            ToastTool.show(response.getMessage());
                        }
                        // String.valueOf turns null data into the text null instead of throwing.
                        Log.e("咨询记录详情---", String.valueOf(response.getData()));
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Every error stores the same "No network" value whatever its cause, while
                        // the toast shows the throwable's own message.
                        consultPatConsultationRecordDetailsStatus.setValue("No network");
                        Log.e("咨询记录详情---onError", throwable.getMessage());
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
