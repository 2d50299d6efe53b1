/*
 * Fetches the doctor's home page summary and exposes it to the Home screen. requestDoctorHomePage
 * does nothing when no token is stored; otherwise it sends a body with no request-specific fields,
 * applies the shared scheduler, error and lifecycle transformers, and logs every response. On
 * server code 1000 it stores the payload in dataDTO and fires "sucess" on doctorHomePageStatus.
 * Observers should read dataDTO only after that event, because failures fire the server or
 * exception message and leave the previous dataDTO in place.
 */
package com.galvovex.xuanwudoctorapp.activity.main.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.DoctorHomePageEntity;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import okhttp3.RequestBody;

import java.util.Map;

/**
 * @describe: Home 页面ViewModel
 */
public class HomeFragmentViewModel extends BaseViewModel {
    /**
     * observable
     */
    public SingleLiveEvent doctorHomePageStatus = new SingleLiveEvent<>();
    /**
     * Null until the first successful response, and replaced as a whole on each later success.
     */
    public DoctorHomePageEntity.DataDTO dataDTO;

    public HomeFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 网络请求
     */
    @SuppressLint("CheckResult")
    public void requestDoctorHomePage(Context context) {
        if (TextUtils.isEmpty(RequestUtils.getToken()))
            return;
        // This call adds no fields of its own, so the body holds only what the shared builder
        // supplies.
        Map<String, Object> map=null;
        Map<String, Object> param = RequestUtils.getPostParamMap(map);
        RequestBody body = RequestUtils.getPostRequestBody(param);
        // As in the other requests, the token is passed separately from the body.
        model.queryDoctorHomePage(RequestUtils.getToken(), body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<DoctorHomePageEntity>() {
                    @Override
                    public void onNext(@NonNull DoctorHomePageEntity response) {
                        // Logged before the code check, so failed responses also appear in the
                        // log.
                        LogTools.e("医生首页信息返回---："+response.toString());
                        if (response.getCode() == 1000) {
                            // Stored before the status fires, so an observer reacting to "sucess"
                            // finds the new data in place.
                            dataDTO=response.getData();
                            doctorHomePageStatus.setValue("sucess");
                        } else {
                            doctorHomePageStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Uses the same observable as server failures, so observers must treat
                        // anything other than "sucess" as error text.
                        doctorHomePageStatus.setValue(e.getMessage());
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
