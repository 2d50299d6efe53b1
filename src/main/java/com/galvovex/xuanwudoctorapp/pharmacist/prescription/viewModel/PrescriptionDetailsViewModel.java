/*
 * Drives a pharmacist's prescription review screen. It loads one prescription's details, records
 * agree or disagree audits and fetches preset audit suggestions. It also adds or removes per-drug
 * annotations, runs a two-step CA signing exchange and requests a paged prescription list. Every
 * request method follows the same path: return when no token is stored, build a parameter map,
 * turn it into a POST body through RequestUtils, call the matching repository method, show a
 * dialog on subscribe and close it in the terminal callbacks. Most operations report back through
 * their own SingleLiveEvent, which carries the literal "sucess" when the server code is 1000 and
 * otherwise the server or exception message. Fetched payloads are kept in public fields, which the
 * view reads after the success event arrives.
 */
package com.galvovex.xuanwudoctorapp.pharmacist.prescription.viewModel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.entity.AuditSuggestionListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.CaAddSignJobEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.YsPrescriptionDetailEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.YsPrescriptionListEntity;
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

/**
 * Each request method uses its Context argument only for RxUtils.bindToLifecycle, and none of them
 * keeps a reference to it.
 */
public class PrescriptionDetailsViewModel extends BaseViewModel {
    public PrescriptionDetailsViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Observers must compare against the exact string "sucess". Any other value posted here is an
     * error text, and it can be null when an exception carries no message. The same convention
     * holds for every event field below.
     */
    public  SingleLiveEvent<String> prescriptionDetailStatus = new SingleLiveEvent<>();
    /**
     * Audit results are split across this event and the next one by the type argument of
     * requestYsPrescriptionAudit, so the view can react to agree and disagree outcomes separately.
     */
    public  SingleLiveEvent<String> prescriptiondDisagreeAuditStatus = new SingleLiveEvent<>(); //不同意
    public  SingleLiveEvent<String> prescriptiondAgreeAuditStatus = new SingleLiveEvent<>(); //同意
    /**
     * Posted by requestYsPrescriptionAuditSuggestion; suggestionList is assigned before a "sucess"
     * value is posted.
     */
    public  SingleLiveEvent<String> prescriptionAuditSuggestionStatus = new SingleLiveEvent<>();
    /**
     * Annotate and delete-annotate results each have their own event, so an observer of one never
     * receives the other's outcome.
     */
    public  SingleLiveEvent<String> prescriptionAnnotateStatus = new SingleLiveEvent<>();
    public  SingleLiveEvent<String> prescriptionDelAnnotateStatus = new SingleLiveEvent<>();

    /**
     * Posted when the sign-job request returns; on success caAddSignJobData has already been
     * assigned.
     */
    public  SingleLiveEvent<String> caYsAddSignJobStatus = new SingleLiveEvent<>();
    /**
     * Carries the result of requestYsCaVerifySign, whose error path posts here without showing a
     * toast.
     */
    public  SingleLiveEvent<String> caYsAddVerifySignStatus = new SingleLiveEvent<>();

    /**
     * Assigned only on a successful detail response. A failed or skipped request leaves the
     * earlier value in place, which is null before the first success.
     */
    public  YsPrescriptionDetailEntity.DataDTO dataDTO;
    /**
     * Assigned only when the sign-job response has code 1000; otherwise it keeps its earlier
     * value.
     */
    public  CaAddSignJobEntity.DataDTO caAddSignJobData;
    /**
     * Replaced as a whole on each successful suggestion request, never appended to.
     */
    public  List<AuditSuggestionListEntity.DataDTO> suggestionList;

    /**
     * Assumes the view's context is the Activity itself; any other Context type fails the cast.
     */
    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }


    //处方单详情
    public void requestYsPrescriptionDetail(Context context,String prescription_id,String doctor_type) {
        // With no token the method returns at once, with no dialog, no request and no event.
        // Observers of prescriptionDetailStatus therefore hear nothing in that case.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        // Values go into this raw map as given, so null arguments are passed on to RequestUtils
        // unchanged.
        Map requestParams = new HashMap();
        requestParams.put("prescription_id", prescription_id);
        requestParams.put("doctor_type", doctor_type);

        // The map is passed through RequestUtils.getPostParamMap before it becomes the request
        // body. The token travels separately, as the first repository argument.
        Map postParamMap = RequestUtils.getPostParamMap(requestParams);

        // The repository call is followed by three RxUtils transformers in a fixed order:
        // scheduling, exception conversion, then lifecycle binding. Every request below repeats
        // this chain, so a change here should be mirrored in all of them.
        model.queryYsPrescriptionDetailPost(RequestUtils.getToken(),RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())    //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // showDialog runs when the subscription starts, so the dialog appears before
                    // the network call and is closed in onNext, onError or onComplete.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<YsPrescriptionDetailEntity>() {
            @Override
            public void onNext(YsPrescriptionDetailEntity response) {
                // The dialog is closed here and again in onComplete, so a successful call
                // dismisses it twice.
                dismissDialog();
                // 1000 is the only code treated as success, here and in every other handler in
                // this class.
                if (response.getCode() == 1000){
                    Log.e("药师端处方详情返回---",response.toString());

                    // Stored before the event is posted, so an observer reacting to "sucess" can
                    // read dataDTO right away.
                    dataDTO = response.getData();

                    prescriptionDetailStatus.setValue("sucess");
                }else {
                    // On any other code the server message is both posted to the event and shown
                    // as a toast.
                    prescriptionDetailStatus.setValue(response.getMessage());

                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Exceptions follow the same route as server failures: their message is posted and
                // toasted. The event is set before the dialog is dismissed.
                prescriptionDetailStatus.setValue(e.getMessage());
                dismissDialog();
                ToastTool.show(e.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    //处方审核
    public void requestYsPrescriptionAudit(Context context,int fg_audit,String suggestion,String prescription_id,String type) {
        // As with the detail request, a missing token returns silently and neither audit event
        // fires.
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        Map requestParams = new HashMap();
        requestParams.put("prescription_id", prescription_id);
        // fg_audit stays an int in the map, unlike the string ids. The type argument is never
        // sent; it only chooses which event receives the result.
        requestParams.put("fg_audit", fg_audit);
        requestParams.put("suggestion", suggestion);

        Map postParamMap = RequestUtils.getPostParamMap(requestParams);

        model.queryYsPrescriptionAuditPost(RequestUtils.getToken(),RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())    //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<SpeedyReplayEntity>() {
            @Override
            public void onNext(SpeedyReplayEntity response) {
                dismissDialog();
                if (response.getCode() == 1000){
                    Log.e("药师端审方返回---",response.toString());

                    // type must be non-null because equals is called on it. "disagree" routes to
                    // the disagree event, and any other value, for example "agree", goes to the
                    // agree event.
                    if (type.equals("disagree")) {
                        prescriptiondDisagreeAuditStatus.setValue("sucess");
                    }else {
                        prescriptiondAgreeAuditStatus.setValue("sucess");
                    }

                }else {
                    // Failures use the same routing, so a rejected disagree audit reports its
                    // message on prescriptiondDisagreeAuditStatus, not on the agree event.
                    if (type.equals("disagree")) {
                        prescriptiondDisagreeAuditStatus.setValue(response.getMessage());
                    }else {
                        prescriptiondAgreeAuditStatus.setValue(response.getMessage());
                    }

                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Exceptions are routed by type in the same way before the dialog is dismissed and
                // the toast shown.
                if (type.equals("disagree")) {
                    prescriptiondDisagreeAuditStatus.setValue(e.getMessage());
                }else {
                    prescriptiondAgreeAuditStatus.setValue(e.getMessage());
                }
                dismissDialog();
                ToastTool.show(e.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    //审核意见列表
    public void requestYsPrescriptionAuditSuggestion(Context context) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        // No request fields are sent for the suggestion list; null is passed in place of a
        // parameter map.
        Map postParamMap = RequestUtils.getPostParamMap(null);

        model.queryYsPrescriptionAuditSuggestionPost(RequestUtils.getToken(),RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())    //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<AuditSuggestionListEntity>() {
            @Override
            public void onNext(AuditSuggestionListEntity response) {
                dismissDialog();
                if (response.getCode() == 1000){
                    Log.e("批注审核意见列表返回---",response.toString());

                    // The whole list from the response replaces suggestionList before the success
                    // event fires.
                    suggestionList = response.getData();

                    prescriptionAuditSuggestionStatus.setValue("sucess");
                }else {
                    prescriptionAuditSuggestionStatus.setValue(response.getMessage());

                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                prescriptionAuditSuggestionStatus.setValue(e.getMessage());
                dismissDialog();
                ToastTool.show(e.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    //批注
    public void requestYsPrescriptionAnnotate(Context context,String drug_code,String drug_cate,String prescription_id,
                                              String annotate_content,String other_annotate) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        // The drug is addressed by drug_code and drug_cate together with prescription_id.
        // requestYsPrescriptionDelAnnotate sends these same three keys to remove the annotation.
        Map requestParams = new HashMap();
        requestParams.put("drug_code", drug_code);
        requestParams.put("drug_cate", drug_cate);
        requestParams.put("prescription_id", prescription_id);
        requestParams.put("annotate_content", annotate_content);
        // other_annotate is sent alongside annotate_content, and either one may be null, since
        // values are put in as given.
        requestParams.put("other_annotate", other_annotate);

        Map postParamMap = RequestUtils.getPostParamMap(requestParams);

        model.queryYsPrescriptionAnnotatePost(RequestUtils.getToken(),RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())    //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<SpeedyReplayEntity>() {
            @Override
            public void onNext(SpeedyReplayEntity response) {
                dismissDialog();
                if (response.getCode() == 1000){
                    Log.e("药师端对药品进行批注返回---",response.toString());

                    prescriptionAnnotateStatus.setValue("sucess");
                }else {
                    prescriptionAnnotateStatus.setValue(response.getMessage());

                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                prescriptionAnnotateStatus.setValue(e.getMessage());
                dismissDialog();
                ToastTool.show(e.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    //删除药品批注
    public void requestYsPrescriptionDelAnnotate(Context context,String drug_code,String drug_cate,String prescription_id) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        // The keys must match the ones used when the annotation was added in
        // requestYsPrescriptionAnnotate.
        Map requestParams = new HashMap();
        requestParams.put("drug_code", drug_code);
        requestParams.put("drug_cate", drug_cate);
        requestParams.put("prescription_id", prescription_id);

        Map postParamMap = RequestUtils.getPostParamMap(requestParams);

        model.queryYsPrescriptionDelAnnotatePost(RequestUtils.getToken(),RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())    //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<SpeedyReplayEntity>() {
            @Override
            public void onNext(SpeedyReplayEntity response) {
                dismissDialog();
                if (response.getCode() == 1000){
                    Log.e("删除药品批注返回---",response.toString());

                    prescriptionDelAnnotateStatus.setValue("sucess");
                }else {
                    prescriptionDelAnnotateStatus.setValue(response.getMessage());

                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                prescriptionDelAnnotateStatus.setValue(e.getMessage());
                dismissDialog();
                ToastTool.show(e.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    //药剂CA签名参数（药剂审核处方添加CA签名任务接口）
    public void requestYsCaAddSignJob(Context context, String prescription_id, List<YsPrescriptionDetailEntity.DataDTO.DrugsDTO.DrugsDTOs> prescription_data) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        // The drug list is serialized to a JSON string and sent as one string field rather than a
        // nested object. requestYsCaVerifySign serializes its list the same way.
        String prescription_data_String = UtilsTools.toJson(prescription_data);
        Map requestParams = new HashMap();
        requestParams.put("prescription_id", prescription_id);
        requestParams.put("prescription_data", prescription_data_String);

        Map postParamMap = RequestUtils.getPostParamMap(requestParams);

        // The full parameter map is logged, including the serialized prescription data.
        Log.e("药师审核处方添加CA签名任务---参数",postParamMap.toString());

        model.queryYsCaAddSignJobPost(RequestUtils.getToken(),RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())    //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<CaAddSignJobEntity>() {
            @Override
            public void onNext(CaAddSignJobEntity response) {
                dismissDialog();
                if (response.getCode() == 1000){
                    Log.e("药师审核处方添加CA签名任务---",response.toString());

                    // Stored before caYsAddSignJobStatus is set, so the observer can read the job
                    // data as soon as it sees "sucess".
                    caAddSignJobData = response.getData();
                    caYsAddSignJobStatus.setValue("sucess");
                }else {
                    caYsAddSignJobStatus.setValue(response.getMessage());

                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                caYsAddSignJobStatus.setValue(e.getMessage());
                dismissDialog();
                ToastTool.show(e.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    //药剂审核处方验证CA签名接口
    public void requestYsCaVerifySign(Context context, String prescription_id, List<YsPrescriptionDetailEntity.DataDTO.DrugsDTO.DrugsDTOs> prescription_data,
                                      String signature,String cert,int fg_audit,String suggestion) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        // signature and cert come from the caller, and fg_audit and suggestion are the same fields
        // requestYsPrescriptionAudit sends. This method does not read caAddSignJobData itself.
        String prescription_data_String = UtilsTools.toJson(prescription_data);
        Map requestParams = new HashMap();
        requestParams.put("signature", signature);
        requestParams.put("cert", cert);
        requestParams.put("prescription_data", prescription_data_String);
        requestParams.put("prescription_id", prescription_id);
        // fg_audit is put in as an int, matching requestYsPrescriptionAudit.
        requestParams.put("fg_audit", fg_audit);
        requestParams.put("suggestion", suggestion);

        Map postParamMap = RequestUtils.getPostParamMap(requestParams);

        Log.e("药师审核处方验证CA签名---参数---",postParamMap.toString());

        model.queryYsCaVerifySignPost(RequestUtils.getToken(),RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())    //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<SpeedyReplayEntity>() {
            @Override
            public void onNext(SpeedyReplayEntity response) {
                dismissDialog();
                if (response.getCode() == 1000){
                    Log.e("药师审核处方验证CA签名---1111",response.toString());

                    caYsAddVerifySignStatus.setValue("sucess");
                }else {
                    // A rejected verification is logged as well as posted and toasted.
                    Log.e("药师审核处方验证CA签名失败---",response.getMessage());

                    caYsAddVerifySignStatus.setValue(response.getMessage());

                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other handlers, this error path shows no toast; it only logs and
                // posts the message. The view must therefore surface the failure from
                // caYsAddVerifySignStatus.
                dismissDialog();
                Log.e("药师审核处方验证CA签名失败---",e.getMessage());

                caYsAddVerifySignStatus.setValue(e.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    //药剂端处方列表
    public void requestYsPrescriptionList(Context context, String tab,String doctor_type,String start_date,String end_date,int pagesize,int pagenumber) {
        if (TextUtils.isEmpty(RequestUtils.getToken())) {
            return;
        }

        // tab, doctor_type and the start and end dates are sent as strings, while pagesize and
        // pagenumber go in as ints.
        Map requestParams = new HashMap();
        requestParams.put("tab", tab);
        requestParams.put("doctor_type", doctor_type);
        requestParams.put("start_date", start_date);
        requestParams.put("end_date", end_date);
        requestParams.put("pagesize", pagesize);
        requestParams.put("pagenumber", pagenumber);

        Map postParamMap = RequestUtils.getPostParamMap(requestParams);

        model.queryYsPrescriptionListPost(RequestUtils.getToken(),RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())    //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<YsPrescriptionListEntity>() {
            @Override
            public void onNext(YsPrescriptionListEntity response) {
                dismissDialog();
                // This handler posts to no SingleLiveEvent. Only a failure code or exception
                // produces visible feedback, as a toast.
                if (response.getCode() == 1000){
                    Log.e("药师端处方列表返回---",response.toString());

                }else {
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                ToastTool.show(e.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

}
