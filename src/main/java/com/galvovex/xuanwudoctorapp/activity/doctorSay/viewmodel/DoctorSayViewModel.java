/*
 * Reads and saves a doctor's doctor-says text through the repository and reports each call through
 * its own one-shot event. requestQueryDocotrReadme sends no fields of its own. On code 1000 it
 * stores the returned text in data before setting queryDoctorSayStatus to "sucess".
 * requestDocotrReadme posts doctor_sn and the new text and sets saveDoctorSayStatus in the same
 * way. Unlike the consultation view models, a non-1000 response or an error puts the message into
 * the status as well as into a toast, so observers hear back once a response or error arrives.
 * Both calls are skipped when no token is stored.
 */
package com.galvovex.xuanwudoctorapp.activity.doctorSay.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.DoctorReadmeEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayEntity;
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

public class DoctorSayViewModel extends BaseViewModel {
    public DoctorSayViewModel(Application application, DataRepository model) {
        super(application, model);
    }
    /**
     * Raw-typed events holding either "sucess" or a failure message; the activity compares them
     * with "sucess", so any other value counts as failure.
     */
    public SingleLiveEvent saveDoctorSayStatus = new SingleLiveEvent<>();
    public SingleLiveEvent queryDoctorSayStatus = new SingleLiveEvent<>();
    /**
     * Starts empty so the screen's isEmpty check leaves its field alone until a query succeeds;
     * each later successful query overwrites it.
     */
    public String data = "";

    public void goBack(View view) {
        Activity activity = (Activity) view.getContext();
        activity.finish();
    }

    public void requestQueryDocotrReadme(Context context) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        // null is handed to getPostParamMap in place of a map of request fields.
        Map<String, Object> params = RequestUtils.getPostParamMap(null);
        model.queryDocotrReadme(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<DoctorReadmeEntity>() {
                    @Override
                    public void onNext(@NonNull DoctorReadmeEntity response) {
                        if (response.getCode() == 1000) {
                            Log.e("查看医生说返回---", response.toString());
                            // Set before the status so the observer that reads data on "sucess"
                            // sees the new text.
                            data=response.getData();
                            queryDoctorSayStatus.setValue("sucess");
                        } else {
                            // A failure stores the message text itself, which may be null; either
                            // way it is not equal to "sucess".
                            queryDoctorSayStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        queryDoctorSayStatus.setValue(throwable.getMessage());
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after a normal end of the stream; an error goes to onError
                        // instead, and the activity's observer dismisses the dialog in both cases.
                        dismissDialog();
                    }
                });
    }

    /**
     * Saves the text for the given doctor; the caller must have shown the dialog, which is
     * dismissed here on completion and by the activity's observer.
     */
    public void requestDocotrReadme(Context context,String doctor_sn ,String readme) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("doctor_sn", doctor_sn);
        // readme is the whole text as entered; this method neither trims it nor checks its length.
        requestMap.put("readme", readme);
        Map<String, Object> params = RequestUtils.getPostParamMap(requestMap);
        model.saveDocotrReadme(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<SpeedyReplayEntity>() {
                    @Override
                    public void onNext(@NonNull SpeedyReplayEntity response) {
                        // Only the code and message of the SpeedyReplayEntity reply are read.
                        if (response.getCode() == 1000) {
                            Log.e("医生说保存返回---", response.toString());
                            saveDoctorSayStatus.setValue("sucess");
                        } else {
                            saveDoctorSayStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        saveDoctorSayStatus.setValue(throwable.getMessage());
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
