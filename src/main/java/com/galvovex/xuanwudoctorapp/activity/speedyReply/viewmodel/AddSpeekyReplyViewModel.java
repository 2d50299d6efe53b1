/*
 * Sends a new quick reply, made of a title and its content, to the server with the caller's token
 * and reports the outcome through addSpeekyReplyStatus. A result code of 1000 posts "sucess"; any
 * other code posts the server message, and a stream error posts the throwable message, both also
 * shown as a toast. The progress dialog opens when the request is subscribed and is closed on
 * every terminal path.
 */
package com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class AddSpeekyReplyViewModel extends BaseViewModel {
    /**
     * Carries either the literal "sucess" or a failure message, so observers tell them apart by
     * comparing with "sucess".
     */
    public SingleLiveEvent addSpeekyReplyStatus = new SingleLiveEvent<>();

    public AddSpeekyReplyViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Requires a view whose context is the Activity itself; any other context would fail the cast.
     */
    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }

    public void requestAddSpeekyReply(Context context, String title, String content, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        // The two fields are wrapped by RequestUtils into the post parameters before being turned
        // into the request body.
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);
        model.speedyReplayPost(token, RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<SpeedyReplayEntity>() {
                    @Override
                    public void onNext(SpeedyReplayEntity response) {
                        // Dismissed before the code check so the dialog also closes on failure
                        // codes; onComplete calls dismissDialog again after a successful emission.
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            Log.e("添加快捷回复返回---", response.toString());
                            addSpeekyReplyStatus.setValue("sucess");
                        } else {
                            addSpeekyReplyStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        addSpeekyReplyStatus.setValue(throwable.getMessage());
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
