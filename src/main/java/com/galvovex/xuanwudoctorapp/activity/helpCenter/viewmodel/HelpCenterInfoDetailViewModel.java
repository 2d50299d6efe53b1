/*
 * Loads the detail of one help-center entry by its id and reports the outcome to the screen
 * through an event. getNoticeData builds a post body holding the id and sends it with the stored
 * token through the repository. The request runs through the shared scheduler, error and lifecycle
 * transformers. The raw response is stored in noticeEntity before the event fires, so an observer
 * reacting to the event can read it there. goBack closes the hosting activity.
 */
package com.galvovex.xuanwudoctorapp.activity.helpCenter.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.HelpCenterListItemDataEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class HelpCenterInfoDetailViewModel extends BaseViewModel {

    /**
     * Holds the literal "sucess" when the server code is 1000. Otherwise it holds the server
     * message or the exception message.
     */
    public SingleLiveEvent<String> noticeEvent = new SingleLiveEvent<String>();
    /**
     * Set on every response, whether or not the code is 1000, so it may hold a failed reply. It
     * stays null until the first response arrives.
     */
    public HelpCenterListItemDataEntity noticeEntity;

    public HelpCenterInfoDetailViewModel(Application application, DataRepository model) {
        super(application, model);
    }
    /**
     * Casts the view's context to Activity, so a view whose context is not an Activity makes the
     * cast throw.
     */
    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }

    public void getNoticeData(int id,Context context) {
        Map<String,Object> params=new HashMap<>();
        // The id goes in as an Integer under the key "id". The map then passes through
        // RequestUtils.getPostParamMap before it becomes the request body.
        params.put("id",id);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(params);
        // The context argument is used only for lifecycle binding in this chain.
        model.getHelpCenterListItemData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading dialog when the request is subscribed. onComplete or
                        // onError dismisses it.
                        showDialog();
                    }
                })

                .subscribe(new DisposableObserver<HelpCenterListItemDataEntity>() {
                    @Override
                    public void onNext(HelpCenterListItemDataEntity response) {
                        noticeEntity = response;
                        Log.e("帮助中心详情--",response.toString());
                        // Code 1000 counts as success. Any other code is shown as a toast and
                        // becomes the event value; for example, a reply with code 1001 and message
                        // "X" sets the event to "X".
                        if (response.getCode() == 1000) {
                            noticeEvent.setValue("sucess");

                        } else {

                            noticeEvent.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed stream never reaches onComplete, so the dialog has to be
                        // dismissed here as well.
                        dismissDialog();
                        noticeEvent.setValue(throwable.getMessage());
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
