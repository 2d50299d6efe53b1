/*
 * Sends the password-change and logout requests for a doctor account and reports each outcome to
 * the screen through two SingleLiveEvent fields. Each request puts its arguments in a map and
 * turns it into a POST body with RequestUtils. It then sends the body through the repository held
 * as model, with the RxUtils scheduler, exception and lifecycle transformers applied. A dialog
 * opens on subscribe and closes in every terminal callback. A response code of 1000 counts as
 * success, and any other code shows the server message as a toast. A successful logout also clears
 * stored login keys and then signs out of IM.
 */
package com.galvovex.xuanwudoctorapp.activity.modifyPassword.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.im.IMUtils;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.LogoutEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordViewModel extends BaseViewModel {
    /**
     * Receives the string "sucess" only when the server answers with code 1000, so observers must
     * compare against that exact spelling.
     */
    public SingleLiveEvent modifyPasswordStatus = new SingleLiveEvent();
    /**
     * First receives "sucess" once the cached keys are cleared; if the later IM sign-out fails, it
     * receives the IM error code as a string, so an observer can see two values for one logout.
     */
    public SingleLiveEvent logOutStatus = new SingleLiveEvent();

    public ModifyPasswordViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    public void goBack(View view) {
        // Requires the view's context to be the Activity itself, since it is cast directly before
        // finishing it.
        Activity activity = (Activity) view.getContext();
        activity.finish();
    }

    //修改密码
    public void requestModifyPassword(Context context, String whole_doctor_sn, String password,String newPassword) {
        // With no stored token the request is dropped silently: no dialog, toast or status event
        // is produced.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("whole_doctor_sn", whole_doctor_sn);
        params.put("password", password);
        params.put("newPassword",newPassword);

        Map<String, Object> requestMap = RequestUtils.getPostParamMap(params);

        // The token travels as its own argument beside the body, unlike the logout request below,
        // which sends only the body.
        model.modifyPasswordPost(RequestUtils.getToken(),
                RequestUtils.getPostRequestBody(requestMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new DisposableObserver<SpeedyReplayEntity>() {
                    @Override
                    public void onNext(SpeedyReplayEntity response) {
                        // The dialog is dismissed here and again in onComplete, so it closes
                        // whether or not the stream completes after this item.
                        dismissDialog();
                        // Only code 1000 is success; for example, any other code leaves
                        // modifyPasswordStatus untouched and just shows response.getMessage() as a
                        // toast.
                        if (response.getCode() == 1000) {
                            Log.e("修改密码返回---", response.toString());
                            modifyPasswordStatus.setValue("sucess");
                        } else {
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Network and mapping failures end up here after exceptionTransformer, and
                        // only the throwable's message is shown.
                        dismissDialog();
                        ToastTool.show(error.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    //退出接口
    public void requestLogoutPost( Context context, String doctorId) {
        Log.e("退出登录参数", doctorId);
        //退出参数
        Map<String, Object> params = new HashMap<>();
        // The only parameter is the doctor ID; no token is attached to the logout call.
        params.put("doctorId", doctorId);

        Map<String, Object> requestMap = RequestUtils.getPostParamMap(params);

        model.logoutPost( RequestUtils.getPostRequestBody(requestMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new DisposableObserver<LogoutEntity>() {
                    @Override
                    public void onNext(LogoutEntity response) {
                        dismissDialog();
                        // Same success rule as the password change: code 1000, otherwise the
                        // server message is toasted.
                        if (response.getCode() == 1000) {
                            Log.e("退出登录返回---", response.toString());
                            ToastTool.show("IM退出成功");
                            // Clears the stored login type, doctor number and password so a later
                            // start does not reuse this session's credentials.
                            RequestUtils.removeKey("loginType");
                            RequestUtils.removeKey("wholeDoctorSn");
                            //缓存删除password
                            RequestUtils.removeKey("password");
                            RequestUtils.removeKey("Is_national_memorial_day");
                            // The three keys below are cleared when the stored
                            // checkCurrentDocotrCa value is empty or does not contain the current
                            // doctor ID as a substring. For example, if it holds "A12,B34" and the
                            // doctor ID is "B34", indexOf finds it and the keys are kept; if it
                            // holds "C56", they are removed.
                            if (TextUtils.isEmpty(RequestUtils.getMapValue("checkCurrentDocotrCa")) ||
                                    (!TextUtils.isEmpty(RequestUtils.getMapValue("checkCurrentDocotrCa")) && RequestUtils.getMapValue("checkCurrentDocotrCa").indexOf(RequestUtils.getDoctorID()) == -1)) {
                                RequestUtils.removeKey("isClose");
                                RequestUtils.removeKey("isChecked");
                                RequestUtils.saveMap("day", "");
                            }


                            // The screen is notified before IM sign-out starts, so it does not
                            // wait for the IM result.
                            logOutStatus.setValue("sucess");
                            //退出IM
                            IMUtils.IMoutLogin(new TUICallback() {
                                @Override
                                public void onSuccess() {
                                    Log.e("Im退出成功", response.getMessage());
                                }

                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    Log.e("IM退出---", errorCode + "----" + errorMessage + "--errorMessage--" + errorMessage);

                                    // An IM failure is passed on as the numeric error code turned
                                    // into text, which an observer can tell apart from "sucess".
                                    logOutStatus.setValue(errorCode + "");

                                }
                            });

                        } else {
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        dismissDialog();
                        ToastTool.show(error.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
