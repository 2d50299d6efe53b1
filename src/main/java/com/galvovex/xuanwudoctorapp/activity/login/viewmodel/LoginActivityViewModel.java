/*
 * Runs the login screen's network calls (login, doctor profile, workload statistics, version info)
 * and reports each outcome through a SingleLiveEvent, keeping the response payload in a public
 * field. Every request follows the same path: a parameter map goes through
 * RequestUtils.getPostParamMap and getPostRequestBody, is sent via the repository, and is composed
 * with thread scheduling, exception mapping and lifecycle binding, and a loading dialog is shown
 * on subscribe. A response code of 1000 counts as success, and the payload field is assigned
 * before the event fires, so observers can read it when the event arrives. Login also persists
 * session values through RequestUtils.saveMap; the other three calls return early when
 * RequestUtils.getToken() is empty.
 */
package com.galvovex.xuanwudoctorapp.activity.login.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.im.IMUtils;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.LoginEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PersonalInfoEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.VersionInfoEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.WorkQuantityStatisticEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class LoginActivityViewModel extends BaseViewModel {
    /**
     * Login outcome: the string "sucess" (spelled this way) on code 1000, and "fail" on any other
     * code or on error.
     */
    public SingleLiveEvent loginStatus = new SingleLiveEvent();
    public SingleLiveEvent personalInfoStatus = new SingleLiveEvent();
    /**
     * Both workload events come from one request method: tab "01" fires this one, and any other
     * tab fires workStatus.
     */
    public SingleLiveEvent fortyEightWorkStatus = new SingleLiveEvent();
    public SingleLiveEvent workStatus = new SingleLiveEvent();
    public SingleLiveEvent versionDataStatus = new SingleLiveEvent();
    /**
     * Set only on a successful login, before loginStatus fires.
     */
    public LoginEntity.DataDTO data;
    public PersonalInfoEntity.DataDTO personalInfoData;
    /**
     * Shared by both workload tabs, so a later response for either tab overwrites the earlier one.
     */
    public WorkQuantityStatisticEntity.DataDTO workDataDTO;
    public VersionInfoEntity.DataDTO versionData;

    public LoginActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * The view's context must be an Activity; any other context makes the cast throw
     * ClassCastException.
     */
    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }


    //登录
    public void requestLoginPost(final Activity context, final String loginType, final String wholeDoctorSn, final String password) {
        Log.e("登录参数--", loginType + "---" + wholeDoctorSn);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("loginType", loginType);
        map.put("whole_doctor_sn", wholeDoctorSn);
        map.put("password", password);
        // The three-key map is handed to RequestUtils to build the final parameter map, which then
        // becomes the request body.
        Map<String, Object> stringStringMap = RequestUtils.getPostParamMap(map);
        // Scheduling is composed first, then exception mapping, then lifecycle binding, which ties
        // the subscription to the context; doOnSubscribe shows the loading dialog, and onNext,
        // onError and onComplete each dismiss it.
        model.loginPost(RequestUtils.getPostRequestBody(stringStringMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() { //请求数据时加菊花
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<LoginEntity>() {
            @Override
            public void onNext(LoginEntity response) {
                dismissDialog();
                // Only code 1000 counts as success; any other code fires "fail" and toasts the
                // server message.
                if (response.getCode() == 1000) {
                    LoginEntity.DataDTO dataDTO = response.getData();
                    data = response.getData();
                    Log.e("登录返回---", dataDTO.toString());
                    // Each server value that is null or empty is stored as an empty string, while
                    // loginType, wholeDoctorSn and password are stored exactly as the caller
                    // passed them.
                    RequestUtils.saveMap("doctorType", TextUtils.isEmpty(dataDTO.getDoctorType()) ? "" : dataDTO.getDoctorType());
                    RequestUtils.saveMap("loginType", loginType);
                    RequestUtils.saveMap("doctorId", TextUtils.isEmpty(dataDTO.getDoctorId()) ? "" : dataDTO.getDoctorId());
                    RequestUtils.saveMap("token", TextUtils.isEmpty(dataDTO.getToken()) ? "" : dataDTO.getToken());
                    RequestUtils.saveMap("wholeDoctorSn", wholeDoctorSn);
                    RequestUtils.saveMap("password", password);
                    RequestUtils.saveMap("identifier", TextUtils.isEmpty(dataDTO.getIdentifier()) ? "" : dataDTO.getIdentifier());
                    RequestUtils.saveMap("doctorName", TextUtils.isEmpty(dataDTO.getDoctorName()) ? "" : dataDTO.getDoctorName());
                    RequestUtils.saveMap("idNum", TextUtils.isEmpty(dataDTO.getIdNum()) ? "" : dataDTO.getIdNum());
                    RequestUtils.saveMap("idNum", TextUtils.isEmpty(dataDTO.getIdNum()) ? "" : dataDTO.getIdNum());
                    RequestUtils.saveMap("doctorAvatar", TextUtils.isEmpty(dataDTO.getDoctor_avatar()) ? "" : dataDTO.getDoctor_avatar());
                    RequestUtils.saveMap("deptName", TextUtils.isEmpty(dataDTO.getDept_name()) ? "" : dataDTO.getDept_name());
                    RequestUtils.saveMap("doctorSn", TextUtils.isEmpty(dataDTO.getDoctorSn()) ? "" : dataDTO.getDoctorSn());
                    RequestUtils.saveMap("imAccounts", TextUtils.isEmpty(dataDTO.getImAccounts()) ? "" : dataDTO.getImAccounts());
                    RequestUtils.saveMap("usersig", TextUtils.isEmpty(dataDTO.getUsersig()) ? "" : dataDTO.getUsersig());
                    // IM login receives the raw server values rather than the empty-string
                    // defaults saved above, and it runs before loginStatus fires.
                    IMUtils.IMLogin(context, dataDTO.getImAccounts(), dataDTO.getUsersig());
                    loginStatus.setValue("sucess");
                } else {
                    loginStatus.setValue("fail");
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                loginStatus.setValue("fail");
                dismissDialog();
                ToastTool.show(e.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    //个人信息
    public void requestPersonalInfoPost(final Context context, final String doctor_sn) {
        // Without a stored token the call returns silently: no request is made, no dialog is
        // shown, and personalInfoStatus never fires.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("doctor_sn", doctor_sn);
        Map<String, Object> stringStringMap = RequestUtils.getPostParamMap(map);
        model.queryPersonalInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(stringStringMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() { //请求数据时加菊花
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<PersonalInfoEntity>() {
            @Override
            public void onNext(PersonalInfoEntity response) {
                dismissDialog();
                if (response.getCode() == 1000) {
                    personalInfoData = response.getData();
                    Log.e("医生个人信息---", response.getData().toString());
                    personalInfoStatus.setValue("sucess");
                } else {
                    personalInfoStatus.setValue("fail");
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                personalInfoStatus.setValue("fail");
                dismissDialog();
                ToastTool.show(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //工作量统计
    public void requestWorkQuantityStatisticPost(final Context context, final String tab, final String doctor_sn) {
        // Same token guard as the profile call; neither workload event fires when it returns
        // early.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("tab", tab);
        map.put("doctor_sn", doctor_sn);
        Map<String, Object> stringStringMap = RequestUtils.getPostParamMap(map);
        model.queryWorkQuantityStatistic(RequestUtils.getToken(), RequestUtils.getPostRequestBody(stringStringMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() { //请求数据时加菊花
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<WorkQuantityStatisticEntity>() {
            @Override
            public void onNext(WorkQuantityStatisticEntity response) {
                dismissDialog();
                if (response.getCode() == 1000) {
                    workDataDTO = response.getData();
                    Log.e("工作量统计---", response.getData().toString());
                    // Routing by tab: "01" goes to fortyEightWorkStatus, and anything else,
                    // including null, goes to workStatus. Both failure branches below repeat the
                    // same rule.
                    if ("01".equals(tab)) {
                        fortyEightWorkStatus.setValue("sucess");
                    } else {
                        workStatus.setValue("sucess");
                    }
                } else {
                    if ("01".equals(tab)) {
                        fortyEightWorkStatus.setValue("fail");
                    } else {
                        workStatus.setValue("fail");
                    }
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if ("01".equals(tab)) {
                    fortyEightWorkStatus.setValue("fail");
                } else {
                    workStatus.setValue("fail");
                }
                dismissDialog();
                ToastTool.show(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //版本更新接口
    public void requestVersionInfoPost(final Context context) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        // Fixed parameters name the client platform and the doctor endpoint, so callers supply
        // only the context.
        map.put("terminal_type", "Android");
        map.put("endpoint", "doctor");
        Map<String, Object> stringStringMap = RequestUtils.getPostParamMap(map);
        model.postVersionInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(stringStringMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() { //请求数据时加菊花
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<VersionInfoEntity>() {
            @Override
            public void onNext(VersionInfoEntity response) {
                dismissDialog();
                if (response.getCode() == 1000) {

                    versionData = response.getData();
                    // Persists the flag from the payload under the key Is_national_memorial_day
                    // through RequestUtils.saveMap, so it outlives this view model.
                    RequestUtils.saveMap("Is_national_memorial_day", versionData.getIs_national_memorial_day());
                    Log.e("版本更新返回---", response.getData().toString());
                    versionDataStatus.setValue("sucess");
                } else {
                    // Unlike the other events, failure here carries the server message (or the
                    // exception message in onError) instead of "fail", so only an equality test
                    // against "sucess" separates success from failure.
                    versionDataStatus.setValue(response.getMessage());
                    ToastTool.show(response.getMessage());
                }
                // Runs on both branches; String.valueOf prints "null" instead of throwing when a
                // failed response has no data.
                Log.e("版本更新返回--1-", String.valueOf(response.getData()));
            }

            @Override
            public void onError(Throwable e) {
                versionDataStatus.setValue(e.getMessage());
                dismissDialog();
                ToastTool.show(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
