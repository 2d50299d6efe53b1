/*
 * Sends a feedback form with image references and asks the server for per-file upload tokens.
 * requestFeedbackSubmitPost needs a stored user token and puts phone, content, content type and
 * the images array into the POST body with the common parameters. getQiNiuToken has no token check
 * and sends no user token; it posts only the file key, then attaches the local path and key to the
 * reply before handing it to the caller. Both calls open the base class dialog on subscribe and
 * close it on any result.
 */
package com.galvovex.xuanwudoctorapp.activity.suggestion.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.custiomview.callback.CommonCallBack;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.QiNiuTokenEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayEntity;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Submits feedback and fetches upload tokens. The submit outcome goes to feedbackSubmitStatus as
 * "sucess" or "fail", the token outcome to qiNiuStatus.
 */
public class SuggestionViewModel extends BaseViewModel {
    //意见建议提交
    public SingleLiveEvent<String> feedbackSubmitStatus = new SingleLiveEvent<>();
    //七牛Token: "sucess", or the message of a refused or failed request
    public SingleLiveEvent<String> qiNiuStatus = new SingleLiveEvent<>();

    public SuggestionViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 返回按钮
     */
    public void goBack(View v) {
        ((Activity) v.getContext()).finish();
    }

    //意见建议提交
    public void requestFeedbackSubmitPost(Context context, String phone, String content, String content_type, String[] images) {
        //本地没有存储token时不请求
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            // Returning here posts nothing to feedbackSubmitStatus, so the submit screen gets no
            // event when no token is stored.
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("phone", phone);
        paramMap.put("content", content);
        paramMap.put("content_type", content_type);
        // images is stored as the array object itself, not joined into a string.
        paramMap.put("images", images);
        //拼接公共参数
        Map<String, Object> paramMap1 = RequestUtils.getPostParamMap(paramMap);

        model.postFeedBackContent(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap1))
                .compose(RxUtils.schedulersTransformer())// 线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))// 请求与View周期同步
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
                        // Only code 1000 counts as accepted; the response is logged but nothing
                        // from it is kept.
                        if (response.getCode() == 1000) {
                            Log.e("提交意见建议返回-----", response.toString());
                            feedbackSubmitStatus.setValue("sucess");
                        } else {
                            // A refused submit posts "fail" and shows the server's message as a
                            // toast.
                            feedbackSubmitStatus.setValue("fail");
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        // A transport or conversion error is reported like a refusal, with the
                        // exception message as the toast.
                        feedbackSubmitStatus.setValue("fail");
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 向服务器获取七牛上传token
     * key 为上传文件的key
     */
    public void getQiNiuToken(String key, String realPath, CommonCallBack<QiNiuTokenEntity> callBack, Context context) {
        Log.e("获取七牛Token", key + "---" + realPath);
        Map<String, Object> paramMap = new HashMap();
        // Only the key is sent; realPath never leaves the device and is attached to the reply
        // below.
        paramMap.put("key", key);
        Map<String, Object> paramMap1 = RequestUtils.getPostParamMap(paramMap);
        // No token check and no user token here, unlike the submit request, so this call goes out
        // even when no token is stored.
        model.getQiNiuToken(RequestUtils.getPostRequestBody(paramMap1))
                .compose(RxUtils.schedulersTransformer())// 线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))// 请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<QiNiuTokenEntity>() {
                    @Override
                    public void onNext(QiNiuTokenEntity response) {
                        dismissDialog();
                        // The code is logged for every reply, including refused ones.
                        LogTools.e("QiNiuTokenEntity code:" + response.getCode());
                        if (response.getCode() == 1000) {
                            // Writing realPath and key onto the reply lets the callback match the
                            // token to its file without tracking requests itself.
                            response.getData().setRealPath(realPath);
                            response.getData().setKey(key);
                            // callBack runs only for code 1000. Other codes show the server
                            // message and post it to qiNiuStatus, and the callback never fires.
                            callBack.run(response);
                            // The status is posted only after callBack.run returns.
                            qiNiuStatus.setValue("sucess");
                        } else {
                            // Here the status carries the server's message itself, not "fail", so
                            // an observer has to test for "sucess" rather than for "fail".
                            qiNiuStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error the dialog is closed and the error message is shown and posted
                        // to qiNiuStatus. callBack is not called.
                        dismissDialog();
                        qiNiuStatus.setValue(t.getMessage());
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
