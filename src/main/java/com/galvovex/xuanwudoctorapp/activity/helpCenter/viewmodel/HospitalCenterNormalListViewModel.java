/*
 * Loads the help-center questions for one category code and reports the result through an event.
 * getHelpCenterListData puts the code in the post body and sends it with the stored token. The
 * request runs through the shared scheduler, error and lifecycle transformers. Unlike the other
 * help-center view models, this one closes the loading dialog in onNext, and onComplete does
 * nothing. The reply is stored in helpCenterListDataEntity before the event is set, and goBack
 * finishes the hosting activity.
 */
package com.galvovex.xuanwudoctorapp.activity.helpCenter.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.HelpCenterListDataEntity;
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

public  class HospitalCenterNormalListViewModel extends BaseViewModel {

    /**
     * Set to "sucess" for a reply with code 1000, and otherwise to the server message or the
     * exception message.
     */
    public SingleLiveEvent<String> helpCenterListDataEvent = new SingleLiveEvent<String>();
    /**
     * Holds the latest reply even when its code signals failure, and stays null until a reply
     * arrives.
     */
    public HelpCenterListDataEntity helpCenterListDataEntity;

    public HospitalCenterNormalListViewModel(Application application, DataRepository model) {
        super(application,model);
    }

    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }

    /**
     * The code string is sent unchanged under the key "code", and the context is used only for
     * lifecycle binding.
     */
    public void getHelpCenterListData(String code,Context context){
        Map<String,Object> params=new HashMap<>();
        params.put("code",code);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(params);
        model.getHelpCenterListData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Opened on subscribe and closed again in onNext or onError.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<HelpCenterListDataEntity>() {
                    @Override
                    public void onNext(HelpCenterListDataEntity helpCenterListDataEntity) {
                        // Closing the dialog on the first reply means a completed stream needs no
                        // further work in onComplete.
                        dismissDialog();
                        LogTools.e("帮助中心全部问题详情问题列表---:"+helpCenterListDataEntity.toString());
                        // The qualified this is required because the parameter shadows the field
                        // of the same name.
                        HospitalCenterNormalListViewModel.this.helpCenterListDataEntity=helpCenterListDataEntity;
                        if(helpCenterListDataEntity.getCode()==1000){
                           helpCenterListDataEvent.setValue("sucess");
                        }else {
                            helpCenterListDataEvent.setValue(helpCenterListDataEntity.getMessage());
                            ToastTool.show(helpCenterListDataEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error ends the stream without onNext, so the dialog is closed here
                        // too and the exception message becomes the event value.
                        dismissDialog();
                        helpCenterListDataEvent.setValue(throwable.getMessage());
                        ToastTool.show(throwable.getMessage());
                    }

                    // Left empty because onNext has already dismissed the dialog.
                    @Override
                    public void onComplete() {

                    }
                });




    }

}
