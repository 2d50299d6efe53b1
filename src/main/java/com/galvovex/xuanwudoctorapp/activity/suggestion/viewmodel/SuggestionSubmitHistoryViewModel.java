/*
 * Loads the user's list of past feedback for a history screen and reports the outcome through a
 * one-shot status event. requestFeedbackHistoryPost returns at once when no token is stored;
 * otherwise it posts only the common parameters with the token. The base class dialog opens on
 * subscribe and closes on any result. On code 1000 the list replaces listData before
 * feedbackHistoryStatus gets "sucess", so an observer can read the list when that value arrives.
 * Any other code or an error posts "fail" and shows a toast.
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
import com.galvovex.xuanwudoctorapp.repository.entity.FeedBackHistoryEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

public class SuggestionSubmitHistoryViewModel extends BaseViewModel {
    //意见建议历史列表
    public List<FeedBackHistoryEntity.DataBean> listData;
    /**
     * Carries "sucess" or "fail" for each sent request; both a refused response and an error give
     * "fail".
     */
    public SingleLiveEvent<String> feedbackHistoryStatus = new SingleLiveEvent<>();

    public SuggestionSubmitHistoryViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 返回按钮
     */
    public void goBack(View v) {
        ((Activity) v.getContext()).finish();
    }

    //意见建议历史列表
    public void requestFeedbackHistoryPost(Context context) {
        //本地没有存储token时不请求
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            // Returning here posts no status, so the history screen receives no event when no
            // token is stored.
            return;
        }

        //拼接公共参数
        Map<String, Object> paramMap1 = RequestUtils.getPostParamMap(null);

        // getPostParamMap receives null, so the body is built from the common parameters alone and
        // no own fields are sent.
        model.getFeedBackHistoryData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap1))
                .compose(RxUtils.schedulersTransformer())// 线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))// 请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<FeedBackHistoryEntity>() {
                    @Override
                    public void onNext(FeedBackHistoryEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            Log.e("意见建议历史列表-----", response.toString());
                            // The list is replaced, not appended to, on every successful request.
                            listData = response.getData();
                            feedbackHistoryStatus.setValue("sucess");
                        } else {
                            // listData is left as it was, so a failed refresh keeps the old list.
                            feedbackHistoryStatus.setValue("fail");
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        // Errors are reported the same way as a refused response: "fail" plus a
                        // toast with the message.
                        feedbackHistoryStatus.setValue("fail");
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
