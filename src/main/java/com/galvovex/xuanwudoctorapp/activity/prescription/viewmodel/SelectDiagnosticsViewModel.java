/*
 * Backs the screen that picks diagnoses and drugs for a prescription by running independent
 * lookups against the DataRepository. Each request method returns at once if no token is stored.
 * Otherwise it posts a parameter map and shows a progress dialog when subscribed. On a response
 * code of 1000 it replaces one public result field and sets the SingleLiveEvent paired with that
 * field to the literal "sucess". On any other code or a stream error, the event carries the server
 * or throwable message instead, so the field should be read only after its event reports success.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.CalcuDoseEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DiagnosisListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DoseUnitEntiy;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugInfoEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugJudgeEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugPkgunitListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugTakeWayEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugsListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FrenquencyEntiy;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Results are public mutable fields that the observing view reads directly, and a later call of
 * the same request overwrites the previous result.
 */
public class SelectDiagnosticsViewModel extends BaseViewModel {

    /**
     * Outcome of requestDoseUnit: the literal "sucess" after a 1000 response, otherwise the server
     * message or the throwable's getMessage(), which can be null for exceptions without a message.
     */
    public SingleLiveEvent doseUnitStatus = new SingleLiveEvent();
    /**
     * This and the events below follow the same value convention as doseUnitStatus, each for the
     * request that sets it.
     */
    public SingleLiveEvent diagnosisStatus = new SingleLiveEvent();
    /**
     * Set by requestDoseWay, not by a method named after this event.
     */
    public SingleLiveEvent drugTakeStatus = new SingleLiveEvent();
    public SingleLiveEvent drugListStatus = new SingleLiveEvent();
    public SingleLiveEvent drugFrenquencyStatus = new SingleLiveEvent();
    /**
     * Set by requestCalcuDose; it announces a new value in drugCount.
     */
    public SingleLiveEvent drugCountStatus = new SingleLiveEvent();
    /**
     * Set by requestDrugJudge; unlike the others, a failure here shows no toast, so the observer
     * alone decides how to present the message.
     */
    public SingleLiveEvent drugJudgeStatus = new SingleLiveEvent();
    public SingleLiveEvent drugPkgunitStatus = new SingleLiveEvent();

    /**
     * Dose-unit list from requestDoseUnit. On each success the field is pointed at the response's
     * data list rather than filled in place, so a holder of the old reference keeps the old
     * entries.
     */
    public List<DoseUnitEntiy.DataDTO> name = new ArrayList<>();
    /**
     * Route list loaded by requestDoseWay, replaced by reference the same way.
     */
    public List<DrugTakeWayEntity.DataDTO> drugTakeList = new ArrayList<>();
    /**
     * Diagnosis search results from requestDiagnosisList; each search replaces the whole list
     * rather than appending to it.
     */
    public List<DiagnosisListEntity.DataDTO> diagnosisData = new ArrayList<>();
    /**
     * Package units for one drug from requestDrugPkgunit; a new drug code replaces the previous
     * drug's units.
     */
    public List<DrugPkgunitListEntity.DataDTO> drugPkgunitList = new ArrayList<>();

    /**
     * Drug search results from requestDrugList; elements are DrugInfoEntity objects themselves,
     * not a nested DataDTO type like the other lists.
     */
    public List<DrugInfoEntity> drugData = new ArrayList<>();
    public List<FrenquencyEntiy.DataDTO> drugFrenquencyData = new ArrayList<>();

    /**
     * Null until requestDrugJudge gets its first response. After that it holds the latest response
     * even when its code is not 1000, so a failed judgement can be inspected through it.
     */
    public DrugJudgeEntity drugJudge;

    /**
     * Raw result string from requestCalcuDose; it starts empty and changes only on a 1000
     * response.
     */
    public String drugCount = "";

    /**
     * Hands the repository to BaseViewModel, which makes it available as model for every request
     * below.
     */
    public SelectDiagnosticsViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Intended as a click handler; the cast requires the view's context to be an Activity,
     * otherwise it throws ClassCastException.
     */
    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }

    /**
     * 描述: 用药最小剂量单位
     */
    public void requestDoseUnit(Context context, String drug_code) {
        // Without a token the method returns silently, showing no dialog and setting no event, so
        // doseUnitStatus observers receive nothing and name keeps its old contents.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        // The drug code is the only business parameter. RequestUtils turns it into the final map
        // and then the request body.
        Map<String, Object> params = new HashMap<>();
        params.put("drug_code", drug_code);
        Map<String, Object> map = RequestUtils.getPostParamMap(params);
        model.doseUnitListPost(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转化
                .compose(RxUtils.bindToLifecycle(context))//请求与生命周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shown when the stream is subscribed; onNext and onError both call
                        // dismissDialog, so the dialog closes on whichever arrives first.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<DoseUnitEntiy>() {
                    @Override
                    public void onNext(DoseUnitEntiy response) {
                        dismissDialog();
                        // 1000 is the success code checked by every request in this class; any
                        // other code is treated as a business failure that carries a message.
                        if (response.getCode() == 1000) {//请求成功
                            Log.e("剂量单位返回---", response.toString());
                            name = response.getData();
                            // The field is assigned before the event fires, so an observer that
                            // reacts to "sucess" by reading name already sees the new list.
                            doseUnitStatus.setValue("sucess");
                        } else {
                            // Any value other than "sucess" means failure, so observers must
                            // compare against that exact spelling to tell the cases apart.
                            doseUnitStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Stream errors end here after passing through exceptionTransformer; the
                        // event receives getMessage(), and name keeps its previous value.
                        doseUnitStatus.setValue(throwable.getMessage());
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    // Left empty because onNext and onError already close the dialog.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 描述: 主副诊断
     */
    public void requestDiagnosisList(Context context, String keyword) {
        // Same token guard as requestDoseUnit. The keyword is put into the map as given, so an
        // empty keyword is still sent.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        Map<String, Object> map = RequestUtils.getPostParamMap(params);
        model.diagnosisListPost(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转化
                .compose(RxUtils.bindToLifecycle(context))//请求与生命周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<DiagnosisListEntity>() {
                    @Override
                    public void onNext(DiagnosisListEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {//请求成功
                            Log.e("主副诊断列表返回---", response.toString());

                            // The new list replaces the old reference, so an adapter must be given
                            // diagnosisData again after diagnosisStatus reports success.
                            diagnosisData = response.getData();
                            diagnosisStatus.setValue("sucess");
                        } else {
                            diagnosisStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        diagnosisStatus.setValue(throwable.getMessage());
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // dismissDialog may run a second time here after onNext, so it has to
                        // tolerate being called when no dialog is showing.
                        dismissDialog();
                    }
                });
    }

    /**
     * 描述: 中西成药列表
     */
    public void requestDrugList(Context context, String keyword, String type) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // type is not validated here; whatever string the caller passes is sent with the keyword.
        params.put("type", type);
        Map<String, Object> map = RequestUtils.getPostParamMap(params);
        model.drugListPost(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转化
                .compose(RxUtils.bindToLifecycle(context))//请求与生命周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<DrugsListEntity>() {
                    @Override
                    public void onNext(DrugsListEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {//请求成功
                            Log.e("中西药列表返回---", response.toString());

                            // Assigned before drugListStatus fires, so the observer reads the
                            // fresh search results.
                            drugData = response.getData();
                            drugListStatus.setValue("sucess");
                        } else {
                            drugListStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        drugListStatus.setValue(throwable.getMessage());
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 描述: 用药途径
     */
    public void requestDoseWay(Context context, String keyword) {
        // Loads routes into drugTakeList and reports through drugTakeStatus; a failed call leaves
        // the earlier routes in place.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        Map<String, Object> map = RequestUtils.getPostParamMap(params);
        model.drugTakeWayPost(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转化
                .compose(RxUtils.bindToLifecycle(context))//请求与生命周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<DrugTakeWayEntity>() {
                    @Override
                    public void onNext(DrugTakeWayEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {//请求成功
                            Log.e("用药途径返回---", response.toString());

                            // Stored before the event is set, so observers of drugTakeStatus read
                            // the current routes.
                            drugTakeList = response.getData();
                            drugTakeStatus.setValue("sucess");
                        } else {
                            drugTakeStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        drugTakeStatus.setValue(throwable.getMessage());
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 描述: 用药频率
     */
    public void requestDrugFrenquency(Context context, String keyword) {
        // Same guard: with no token, no request runs and drugFrenquencyStatus stays silent.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        Map<String, Object> map = RequestUtils.getPostParamMap(params);
        model.drugFrenquencyPost(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转化
                .compose(RxUtils.bindToLifecycle(context))//请求与生命周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<FrenquencyEntiy>() {
                    @Override
                    public void onNext(FrenquencyEntiy response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {//请求成功
                            Log.e("用药频率返回---", response.toString());

                            // Replaces the previous frequency list by reference;
                            // drugFrenquencyStatus then fires.
                            drugFrenquencyData = response.getData();
                            drugFrenquencyStatus.setValue("sucess");
                        } else {
                            drugFrenquencyStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        drugFrenquencyStatus.setValue(throwable.getMessage());
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 描述: 快速计算
     */
    public void requestCalcuDose(Context context, String drug_code, String frequency_code, String bolus_dose, String days, String code_unit_med, String code_mmpkgutp, String code_unit_pkgsp) {
        // All seven values travel as strings exactly as given, and the server does the
        // calculation. For example, bolus_dose "2" and days "7" are sent as text without parsing,
        // so a malformed number is caught only through the response code.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("drug_code", drug_code);
        params.put("frequency_code", frequency_code);
        params.put("bolus_dose", bolus_dose);
        params.put("days", days);
        params.put("code_unit_med", code_unit_med);
        params.put("code_mmpkgutp", code_mmpkgutp);
        params.put("code_unit_pkgsp", code_unit_pkgsp);
        Map<String, Object> map = RequestUtils.getPostParamMap(params);
        model.drugCalcuDosePost(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转化
                .compose(RxUtils.bindToLifecycle(context))//请求与生命周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CalcuDoseEntity>() {
                    @Override
                    public void onNext(CalcuDoseEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {//请求成功
                            Log.e("快速计算返回---", response.toString());

                            // drugCount takes the returned data string unchanged; drugCountStatus
                            // fires afterwards so the view can display it.
                            drugCount = response.getData();
                            drugCountStatus.setValue("sucess");
                        } else {
                            drugCountStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        drugCountStatus.setValue(throwable.getMessage());
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    // Empty, like requestDoseUnit, since onNext and onError already dismiss the
                    // dialog.
                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 描述: 医保适应症、丙类药判断
     */
    public void requestDrugJudge(Context context, String consultation_id, String drug_code) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The judgement is requested for one drug within one consultation, so both identifiers are
        // sent together.
        params.put("consultation_id", consultation_id);
        params.put("drug_code", drug_code);
        Map<String, Object> map = RequestUtils.getPostParamMap(params);
        model.getDrugJudge(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转化
                .compose(RxUtils.bindToLifecycle(context))//请求与生命周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<DrugJudgeEntity>() {
                    @Override
                    public void onNext(DrugJudgeEntity response) {
                        dismissDialog();

                        // Assigned before the code check, so drugJudge reflects the latest
                        // response even on failure, and its code and message stay readable after a
                        // non-"sucess" event.
                        drugJudge = response;
                        if (response.getCode() == 1000) {//请求成功
                            Log.e("医保适应症、丙类药判断返回---", response.toString());
                            drugJudgeStatus.setValue("sucess");
                        } else {
                            // Only the event carries the failure message on this branch; no toast
                            // is shown.
                            drugJudgeStatus.setValue(response.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Unlike a business failure, a stream error does show a toast, and
                        // drugJudge keeps the previous response.
                        drugJudgeStatus.setValue(throwable.getMessage());
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
    /**
     * 描述: 药品对应的包装单位
     */
    public void requestDrugPkgunit(Context context, String drug_code) {
        // Without a token, nothing is requested and drugPkgunitList keeps the units of the last
        // drug looked up.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("drug_code", drug_code);
        Map<String, Object> map = RequestUtils.getPostParamMap(params);
        model.getDrugPkgunitList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转化
                .compose(RxUtils.bindToLifecycle(context))//请求与生命周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<DrugPkgunitListEntity>() {
                    @Override
                    public void onNext(DrugPkgunitListEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {//请求成功
                            Log.e("药品对应的包装单位返回---", response.toString());

                            // Assigned before drugPkgunitStatus fires, so observers read the units
                            // for the drug code just requested.
                            drugPkgunitList = response.getData();
                            drugPkgunitStatus.setValue("sucess");
                        } else {
                            drugPkgunitStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        drugPkgunitStatus.setValue(throwable.getMessage());
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    // Empty because the dialog is closed in onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
