/*
 * Fetches one agreement or policy text from the server. It posts the prompt id, stores the
 * returned data in promptContentData, and signals the outcome through promptContentStatus. The
 * data field is set before the status event, so an observer reacting to "sucess" can read it
 * straight away.
 */
package com.galvovex.xuanwudoctorapp.activity.about.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.PromptContentEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 协议/政策内容页: loads the text of a prompt (user agreement 1003, privacy policy 1004).
 */
public class NoticeViewModel extends BaseViewModel {
    /**
     * "sucess" once promptContentData is set, otherwise the server or error message.
     */
    public SingleLiveEvent<String> promptContentStatus = new SingleLiveEvent<>();
    /**
     * Null until a response with code 1000 arrives; earlier values are replaced by each later
     * success.
     */
    public PromptContentEntity.DataDTO promptContentData;

    public NoticeViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }

    /**
     * Sent with or without a login, as the agreement is read before logging in.
     */
    public void requestPromptContent(Context context, String prompt_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("prompt_id", prompt_id);
        // The bare prompt_id map is wrapped into the common request parameters before being turned
        // into the POST body.
        Map<String, Object> requestParamMap = RequestUtils.getPostParamMap(map);
        // The transformers run in order: thread switching, then error mapping, then unsubscribing
        // tied to the given context's lifecycle.
        model.queryPromptContent(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new DisposableObserver<PromptContentEntity>() {
                    @Override
                    public void onNext(PromptContentEntity response) {
                        dismissDialog();
                        // Only code 1000 counts as success; any other code passes the server
                        // message both to observers and to a toast.
                        if (response.getCode() == 1000) {
                            promptContentData = response.getData();
                            promptContentStatus.setValue("sucess");
                        } else {
                            promptContentStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        // A network or mapping failure reports the exception message, which may be
                        // null; NoticeActivity then simply shows nothing.
                        promptContentStatus.setValue(t.getMessage());
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // onNext has usually dismissed the dialog already; this covers a stream
                        // that completes without emitting.
                        dismissDialog();
                    }
                });
    }
}
