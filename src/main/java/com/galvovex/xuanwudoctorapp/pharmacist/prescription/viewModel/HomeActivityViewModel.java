/*
 * Drives three server requests for a pharmacist home screen: personal info, the number of
 * prescriptions awaiting audit, and version info. Each request method returns at once when no
 * token is stored. Otherwise it builds a POST body through RequestUtils and runs the repository
 * call through the scheduler, exception and lifecycle transformers. On a response it stores the
 * payload in a public field, then sets a SingleLiveEvent that the screen observes. Observers
 * should read dataDTO, data or versionData only after the matching event carries "sucess", because
 * each field is written just before that value is set.
 */
package com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.DoctorReadmeEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PersonalInfoEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.VersionInfoEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class HomeActivityViewModel extends BaseViewModel {

    /**
     * Set to "sucess" after dataDTO is filled, or to "fail" on a non-1000 code or a stream error.
     */
    public SingleLiveEvent personalInfoStatus = new SingleLiveEvent<>();
    /**
     * Set to "sucess" after data holds the new count, or to "fail" otherwise.
     */
    public SingleLiveEvent docotrWaitAuditNumStatus = new SingleLiveEvent<>();
    /**
     * Starts empty and is replaced only by a successful audit-count response, so an observer
     * reading it early gets "".
     */
    public String data = "";
    public PersonalInfoEntity.DataDTO dataDTO;
    /**
     * Unlike the other two events, a failure here carries the server or exception message instead
     * of "fail".
     */
    public SingleLiveEvent versionDataStatus = new SingleLiveEvent<>();
    public VersionInfoEntity.DataDTO versionData;

    public HomeActivityViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void requestPersonalInfoPost(Context mContext, String sn) {
        // Without a token nothing is sent and no event fires, so an observer waiting on
        // personalInfoStatus gets no callback.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        // The raw map holds only doctor_sn; RequestUtils converts it into the parameter map that
        // becomes the POST body.
        Map map = new HashMap();
        map.put("doctor_sn", sn);

        Map<String, Object> params = RequestUtils.getPostParamMap(map);
        model.queryPersonalInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscribe, so both onNext and onError must dismiss
                        // it.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PersonalInfoEntity>() {

                    @Override
                    public void onNext(PersonalInfoEntity response) {
                        dismissDialog();

                        // Only code 1000 counts as success; any other code leaves dataDTO
                        // unchanged and toasts the server message.
                        if (response.getCode() == 1000) {
                            dataDTO = response.getData();
                            Log.e("药师个人信息----", dataDTO.toString());
                            personalInfoStatus.setValue("sucess");
                        } else {
                            personalInfoStatus.setValue("fail");
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error path also dismisses the dialog and reports "fail" so the screen is
                        // never left waiting.
                        dismissDialog();
                        personalInfoStatus.setValue("fail");
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    public void requestDocotrWaitAuditNumPost(Context mContext) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        // Passing null adds no request-specific parameters; only what getPostParamMap supplies
        // itself goes into the body.
        Map<String, Object> params = RequestUtils.getPostParamMap(null);
        model.queryDocotrWaitAuditNum(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Nothing is shown on subscribe, so this count request loads without a dialog.
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<DoctorReadmeEntity>() {

                    @Override
                    public void onNext(DoctorReadmeEntity response) {
                        dismissDialog();

                        if (response.getCode() == 1000) {
                            // The count is stored as the raw string the server returns, with no
                            // parsing.
                            data = response.getData();
                            Log.e("药师首页待审核的处方数目----", data);
                            docotrWaitAuditNumStatus.setValue("sucess");
                        } else {
                            docotrWaitAuditNumStatus.setValue("fail");
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        docotrWaitAuditNumStatus.setValue("fail");
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }


    public void requestVersionInfoPost(Context mContext) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        Map map = new HashMap();
        // These two values select the version record for the Android doctor client.
        map.put("terminal_type", "Android");
        map.put("endpoint", "doctor");

        Map<String, Object> params = RequestUtils.getPostParamMap(map);
        model.postVersionInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<VersionInfoEntity>() {

                    @Override
                    public void onNext(VersionInfoEntity response) {
                        dismissDialog();

                        if (response.getCode() == 1000) {
                            versionData = response.getData();
                            // Persists the memorial-day flag through RequestUtils.saveMap under
                            // the key Is_national_memorial_day, in addition to keeping it in
                            // versionData.
                            RequestUtils.saveMap("Is_national_memorial_day", versionData.getIs_national_memorial_day());
                            Log.e("药师版本更新返回---", response.getData().toString());
                            versionDataStatus.setValue("sucess");
                        } else {
                            // Failure publishes the message itself, so observers tell success
                            // apart only by comparing with "sucess".
                            versionDataStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }

                        // Runs after either branch; String.valueOf prints "null" when the response
                        // has no data.
                        Log.e("药师版本更新返回---", String.valueOf(response.getData()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // The exception message becomes the event value, so it may be null if the
                        // throwable has none.
                        versionDataStatus.setValue(e.getMessage());
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }
}
