/*
 * Loads one feedback record by id for a detail screen and reports the outcome through a one-shot
 * status event. requestFeedbackHistoryDetailsPost puts the id and the common parameters into a
 * POST body and sends it with the stored token. The base class dialog opens on subscribe and
 * closes on either result. Code 1000 stores the record in feedBackDetailEntity and posts "sucess";
 * any other code or an error posts "fail" and shows a toast.
 */
package com.galvovex.xuanwudoctorapp.activity.suggestion.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.FeedBackDetailEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class SuggestionSubmitHistoryDetailsViewModel extends BaseViewModel {
    //意见建议历史详情
    public FeedBackDetailEntity.DataBean feedBackDetailEntity;
    /**
     * Receives "sucess" or "fail" after each sent request. A refused response and a transport
     * error both post "fail", so observers cannot tell them apart.
     */
    public SingleLiveEvent<String> feedbackHistoryDetailsStatus = new SingleLiveEvent<>();

    public SuggestionSubmitHistoryDetailsViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 返回按钮
     */
    public void goBack(View v) {
        ((Activity) v.getContext()).finish();
    }

    //意见建议历史详情
    public void requestFeedbackHistoryDetailsPost(Context context, String id) {
        //本地没有存储token时不请求
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            // Without a token nothing is sent, no dialog opens and no status is posted, so an
            // observer waiting on feedbackHistoryDetailsStatus gets no event.
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        // The id is put in the map unchanged, with no check for null or empty.
        paramMap.put("id", id);
        //拼接公共参数
        Map<String, Object> paramMap1 = RequestUtils.getPostParamMap(paramMap);

        model.getFeedBackDetailData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap1))
                .compose(RxUtils.schedulersTransformer())// 线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))// 请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<FeedBackDetailEntity>() {
                    @Override
                    public void onNext(FeedBackDetailEntity response) {
                        // The dialog is closed before the code check, so it goes away in both
                        // branches.
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            Log.e("意见建议历史详情-----", response.toString());
                            // The field is set before the status is posted, so an observer
                            // reacting to "sucess" already reads the new record.
                            feedBackDetailEntity = response.getData();
                            feedbackHistoryDetailsStatus.setValue("sucess");
                        } else {
                            // On a refused response feedBackDetailEntity keeps whatever it held
                            // before.
                            feedbackHistoryDetailsStatus.setValue("fail");
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        // A failure still posts a status, so the screen can leave its waiting
                        // state; the toast shows the converted exception's message.
                        feedbackHistoryDetailsStatus.setValue("fail");
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }
}
