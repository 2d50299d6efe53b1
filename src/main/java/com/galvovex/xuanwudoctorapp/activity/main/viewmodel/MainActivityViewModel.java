/*
 * Asks the server for the current app version record for this Android doctor client and publishes
 * the result through versionDataStatus. requestVersionInfoPost skips the request entirely when no
 * token is stored, so version checks run only for logged-in sessions. It shows the base progress
 * dialog on subscription and dismisses it on the response or the error. For code 1000 it stores
 * versionData and fires "sucess"; otherwise it fires the message and shows it as a toast. Callers
 * should read versionData only after the success event.
 */
package com.galvovex.xuanwudoctorapp.activity.main.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.VersionInfoEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

/**
 * describe：MainActivity VM
 */
public class MainActivityViewModel extends BaseViewModel {

    /**
     * observable
     */
    public SingleLiveEvent versionDataStatus = new SingleLiveEvent<>();
    /**
     * Stays null until a code 1000 response arrives, and a later failure does not clear it.
     */
    public VersionInfoEntity.DataDTO versionData;

    public MainActivityViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 版本更新请求
     */
    @SuppressLint("CheckResult")
    public void requestVersionInfoPost(Context context) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Fixed values: every call from this model sends the same pair, so between requests only
        // the token varies.
        map.put("terminal_type", "Android");
        map.put("endpoint", "doctor");
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);
        RequestBody requestBody = RequestUtils.getPostRequestBody(paramMap);
        model.postVersionInfo(RequestUtils.getToken(),requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on subscription, before any network result, so both the response
                        // path and the error path below must dismiss the dialog.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<VersionInfoEntity>() {
                    @Override
                    public void onNext(VersionInfoEntity response) {
                        // Dismissed first, so the dialog closes whichever branch the code check
                        // takes.
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            // Assigned before the event fires, so observers reacting to "sucess"
                            // see the new record.
                            versionData=response.getData();
                            Log.e("版本更新返回---",response.getData().toString());
                            versionDataStatus.setValue("sucess");
                        } else {
                            versionDataStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Mirrors onNext: the dialog closes and the failure text goes through the
                        // same observable that carries "sucess".
                        dismissDialog();
                        versionDataStatus.setValue(e.getMessage());
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
