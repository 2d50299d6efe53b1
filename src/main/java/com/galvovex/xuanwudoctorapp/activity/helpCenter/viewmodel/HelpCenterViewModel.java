/*
 * Fetches the help-center home data and tells the screen when it arrives through a string event.
 * getHelpCenterData sends an empty parameter set with the stored token and applies the shared
 * scheduler, error and lifecycle transformers. A loading dialog shows while the call runs. The
 * reply is stored in helpCenterDataEntity before the event is set, so observers read the data from
 * that field. goBack finishes the hosting activity.
 */
package com.galvovex.xuanwudoctorapp.activity.helpCenter.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.HelpCenterDataEntity;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public  class HelpCenterViewModel extends BaseViewModel {
    public SingleLiveEvent<String> helpCenterDataEvent = new SingleLiveEvent<String>();
    /**
     * Replaced on each reply whatever its code, and null until the first reply arrives.
     */
    public HelpCenterDataEntity helpCenterDataEntity;


    public HelpCenterViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }


    public void getHelpCenterData(Context context){
        // Passes null because this request has no parameters of its own; only what getPostParamMap
        // builds from null is sent.
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(null);
        model.getHelpCenterData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading dialog when the request is subscribed. onComplete
                        // or onError dismisses it.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<HelpCenterDataEntity>() {
                    @Override
                    public void onNext(HelpCenterDataEntity helpCenterDataEntity) {
                        LogTools.e("帮助中心问题列表---"+helpCenterDataEntity.toString());
                             // The qualified this is needed because the onNext parameter shadows
                             // the field of the same name.
                             HelpCenterViewModel.this.helpCenterDataEntity=helpCenterDataEntity;
                             // Code 1000 sets the literal "sucess". Any other code sets the server
                             // message and shows it as a toast, so observers can tell the two
                             // cases apart only by the string.
                             if(helpCenterDataEntity.getCode()==1000){
                                 helpCenterDataEvent.setValue("sucess");
                             }else {
                                 helpCenterDataEvent.setValue(helpCenterDataEntity.getMessage());
                                 ToastTool.show(helpCenterDataEntity.getMessage());
                             }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Dismissed here because a failed stream ends without onComplete. The
                        // exception message becomes the event value and is also shown as a toast.
                        dismissDialog();
                        helpCenterDataEvent.setValue(throwable.getMessage());
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // The dialog stays up through onNext and closes only once the stream
                        // completes.
                        dismissDialog();
                    }
                });



    }


}
