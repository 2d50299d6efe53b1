/*
 * Submits new or modified prescriptions and then drives a two-step CA signing flow, reporting each
 * step through SingleLiveEvent fields. requestPrescriptionCreateList and requestModifyPrescription
 * both keep the post envelope they send in postParamMap. requestCaAddSignJob and
 * requestCaVerifySign later serialize its biz_content entry as prescription_data, so one of the
 * first two must have run before either signing call. A successful create also remembers the new
 * prescription id, which verification sends unless the caller marks the flow as a modification.
 * Each request skips silently without a token, shows the dialog on subscribe and dismisses it on
 * the first result or error.
 */
package com.galvovex.xuanwudoctorapp.activity.prescription.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.CaAddSignJobEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DiagnosisListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugInfoEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.ModifyPrescriptionEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptioneEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.RxUtils;
import com.galvovex.xuanwudoctorapp.utils.SingleLiveEvent;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrescriptionMedicineViewModel extends BaseViewModel {
    /**
     * Gets "sucess" or a failure message; creation never posts "onComplete", unlike the other
     * three events.
     */
    public SingleLiveEvent prescriptionCreateStatus = new SingleLiveEvent<>();
    /**
     * After a normal stream ends this also receives "onComplete", right after the "sucess" or
     * failure value from onNext.
     */
    public SingleLiveEvent caAddSignJobStatus = new SingleLiveEvent<>();
    /**
     * Gets the verification result, then "onComplete" when the stream finishes normally.
     */
    public SingleLiveEvent caAddVerifySignStatus = new SingleLiveEvent<>();
    public SingleLiveEvent modifyPrescriptionStatus = new SingleLiveEvent<>();
    /**
     * Payload of the last successful create; its prescription id is also copied into
     * prescription_id.
     */
    public PrescriptioneEntity.DataDTO prescriptioneData;
    /**
     * Stored before caAddSignJobStatus receives "sucess", so it is ready when the observer reacts.
     */
    public CaAddSignJobEntity.DataDTO caAddSignJobData;
    public ModifyPrescriptionEntity.DataDTO modifyPrescriptioneData;
    /**
     * Id of the last successfully created prescription; null until a create succeeds, and sent by
     * requestCaVerifySign for any type other than "modify".
     */
    private String prescription_id;
    /**
     * Envelope last sent by create or modify; the signing calls read biz_content from it, so it
     * must be set first, and each later create or modify replaces the data they sign.
     */
    private Map<String, Object> postParamMap;

    public PrescriptionMedicineViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 开处方
     */
    public void requestPrescriptionCreateList(Context context,
                                              String major_said,
                                              String consultation_id,
                                              String chat_id,
                                              String present_hi,
                                              String past_hi,
                                              String allergy_hi,
                                              String epidemic_hi,
                                              String dispose_sug,
                                              String remark,
                                              String health_tip,
                                              String purchase_drug_way,
                                              DiagnosisListEntity.DataDTO primary_diagnosis,
                                              List<DiagnosisListEntity.DataDTO> minor_diagnosis,
                                              List<DrugInfoEntity> western_drugs,
                                              List<DrugInfoEntity> cn_drugs) {
        // With no token the method returns before touching postParamMap, so any earlier envelope
        // stays in place for the signing steps.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        // Keys are the server's field names; diagnosis and drug arguments are put as objects, not
        // strings, next to the text fields.
        Map<String, Object> map = new HashMap<>();
        map.put("major_said", major_said);
        map.put("consultation_id", consultation_id);
        map.put("chat_id", chat_id);
        map.put("present_hi", present_hi);
        map.put("past_hi", past_hi);
        map.put("allergy_hi", allergy_hi);
        map.put("epidemic_hi", epidemic_hi);
        map.put("dispose_sug", dispose_sug);
        map.put("remark", remark);
        map.put("health_tip", health_tip);
        map.put("purchase_drug_way", purchase_drug_way);
        map.put("primary_diagnosis", primary_diagnosis);
        map.put("minor_diagnosis", minor_diagnosis);
        map.put("western_drugs", western_drugs);
        map.put("cn_drugs", cn_drugs);

        // Kept in the field rather than a local because both signing steps later need exactly the
        // data that was submitted.
        postParamMap = RequestUtils.getPostParamMap(map);
        model.prescriptionCreatePost(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PrescriptioneEntity>() {
                    @Override
                    public void onNext(PrescriptioneEntity response) {
                        dismissDialog();
                        // Only code 1000 counts as success.
                        if (response.getCode() == 1000) {
                            Log.e("开处方返回---", response.getData().toString());
                            prescriptioneData = response.getData();
                            // Remembered so that requestCaVerifySign can send it when it is not
                            // called with type "modify".
                            prescription_id = prescriptioneData.getPrescription_id();
                            prescriptionCreateStatus.setValue("sucess");
                        } else {
                            // Server failures post the message but show no toast here, unlike the
                            // other requests, so the observer must display it.
                            prescriptionCreateStatus.setValue(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The dialog is closed before posting, so it never stays on screen after a
                        // failure; the message is also logged.
                        dismissDialog();
                        prescriptionCreateStatus.setValue(t.getMessage());
                        Log.e("开处方返回---", t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 修改处方
     */
    public void requestModifyPrescription(Context context,
                                          String prescription_id,
                                          String major_said,
                                          String present_hi,
                                          String past_hi,
                                          String allergy_hi,
                                          String epidemic_hi,
                                          String dispose_sug,
                                          String remark,
                                          String health_tip,
                                          String purchase_drug_way,
                                          DiagnosisListEntity.DataDTO primary_diagnosis,
                                          List<DiagnosisListEntity.DataDTO> minor_diagnosis,
                                          List<DrugInfoEntity> western_drugs,
                                          List<DrugInfoEntity> cn_drugs) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        // Same fields as creation minus consultation_id and chat_id, with prescription_id naming
        // the prescription to change.
        Map<String, Object> map = new HashMap<>();
        map.put("prescription_id", prescription_id);
        map.put("major_said", major_said);
        map.put("present_hi", present_hi);
        map.put("past_hi", past_hi);
        map.put("allergy_hi", allergy_hi);
        map.put("epidemic_hi", epidemic_hi);
        map.put("dispose_sug", dispose_sug);
        map.put("remark", remark);
        map.put("health_tip", health_tip);
        map.put("purchase_drug_way", purchase_drug_way);
        map.put("primary_diagnosis", primary_diagnosis);
        map.put("minor_diagnosis", minor_diagnosis);
        map.put("western_drugs", western_drugs);
        map.put("cn_drugs", cn_drugs);

        // Overwrites the envelope from any earlier create, so signing after a modify signs the
        // modified data.
        postParamMap = RequestUtils.getPostParamMap(map);
        model.modifyPrescription(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<ModifyPrescriptionEntity>() {
                    @Override
                    public void onNext(ModifyPrescriptionEntity response) {
                        dismissDialog();
                        // Only code 1000 is success; any other code posts the message and toasts
                        // it.
                        if (response.getCode() == 1000) {
                            Log.e("修改处方返回---", response.getData().toString());
                            modifyPrescriptioneData = response.getData();
                            modifyPrescriptionStatus.setValue("sucess");
                        } else {
                            modifyPrescriptionStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        modifyPrescriptionStatus.setValue(t.getMessage());
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Posted after the value set in onNext, so a single normal response yields
                        // two values: "sucess" or the message, then "onComplete".
                        modifyPrescriptionStatus.setValue("onComplete");
                    }
                });
    }

    /**
     * 开处方添加签名任务
     */
    public void requestCaAddSignJob(Context context, String prescription_id, String prescription_no, String consultation_id) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        // Reads the stored envelope; if neither create nor modify has run yet, postParamMap is
        // still null and this line throws.
        String prescription_data = UtilsTools.toJson(postParamMap.get("biz_content"));
        Map<String, Object> map = new HashMap<>();
        // The prescription_id parameter shadows the field, so the caller's id is sent here, not
        // the one saved by creation.
        map.put("prescription_id", prescription_id);
        map.put("prescription_no", prescription_no);
        map.put("consultation_id", consultation_id);
        map.put("prescription_data", prescription_data);
        Map<String, Object> requestParamMap = RequestUtils.getPostParamMap(map);
        Log.e("开处方添加签名任务---参数", requestParamMap.toString());
        model.queryCaAddSignJobPost(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestParamMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CaAddSignJobEntity>() {
                    @Override
                    public void onNext(CaAddSignJobEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            Log.e("开处方添加签名任务---", response.toString());
                            // Stored before "sucess" is posted so the observer can read it when
                            // reacting.
                            caAddSignJobData = response.getData();
                            caAddSignJobStatus.setValue("sucess");
                        } else {
                            caAddSignJobStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // After an error RxJava does not call onComplete, so a failed request
                        // posts only the exception message, never "onComplete".
                        dismissDialog();
                        caAddSignJobStatus.setValue(t.getMessage());
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // As with modification, a normal completion posts "onComplete" after the
                        // result value.
                        caAddSignJobStatus.setValue("onComplete");
                    }
                });
    }

    /**
     * 开处方添加验证签名
     */
    public void requestCaVerifySign(Context context, String signature,
                                    String cert,
                                    String type,
                                    String prescriptionId) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }
        // Same prescription_data as the sign job, taken from the last create or modify envelope,
        // so verified and signed data match only if no other create or modify ran in between.
        String prescription_data = UtilsTools.toJson(postParamMap.get("biz_content"));
        Map<String, Object> map = new HashMap<>();
        map.put("signature", signature);
        map.put("cert", cert);
        map.put("prescription_data", prescription_data);
        // type must be non-null. With type "modify" and prescriptionId "P9", "P9" is sent; with
        // any other type, for example "create", prescriptionId is ignored and the id saved by the
        // last successful create is sent.
        if (type.equals("modify")){
            map.put("prescription_id", prescriptionId);
        }else {
            map.put("prescription_id", this.prescription_id);
        }
        Map<String, Object> requestParamMap = RequestUtils.getPostParamMap(map);
        Log.e("开处方验证CA签名---参数---", requestParamMap.toString());
        model.queryCaVerifySignPost(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestParamMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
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
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            Log.e("开处方验证CA签名---", response.toString());
                            // Only the code is checked; verification keeps no payload.
                            caAddVerifySignStatus.setValue("sucess");
                        } else {
                            caAddVerifySignStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // Errors close the dialog, post the exception message and toast it, and no
                        // "onComplete" follows.
                        dismissDialog();
                        caAddVerifySignStatus.setValue(t.getMessage());
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        caAddVerifySignStatus.setValue("onComplete");
                    }
                });
    }




}
