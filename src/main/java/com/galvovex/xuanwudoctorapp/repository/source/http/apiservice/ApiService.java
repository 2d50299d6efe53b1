/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface in which each method
 * maps to one POST path. Every method takes a RequestBody built by the caller, so the caller sets
 * the body's content and media type. The response is turned into the declared entity type by the
 * converter on the Retrofit instance that creates this interface. All methods except logoutPost,
 * loginPost, refreshToken and getQiNiuToken also take the Authorization header value as a plain
 * string. Each call returns an RxJava Observable, so the request is sent only on subscription and
 * again on every new subscription.
 */
package com.galvovex.xuanwudoctorapp.repository.source.http.apiservice;

import com.galvovex.xuanwudoctorapp.repository.entity.AuditSuggestionListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.CaAddSignJobEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.CaNoPasswordEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.CalcuDoseEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.ChargeBackConfirmEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.ChatMessageListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.CommonEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.ConsultationChatMessageDetailsEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.ConsultationRecordListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DiagnosisListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DoctorHomePageEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DoctorReadmeEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DoseUnitEntiy;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugJudgeEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugPkgunitListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugTakeWayEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugsListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.EvaluateListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FeedBackDetailEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FeedBackHistoryEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FeedbackConsultDetailsEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FeedbackDetailsEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FeedbackHandleEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FeedbackListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FollowOrderEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FollowOrderInfoEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.FrenquencyEntiy;
import com.galvovex.xuanwudoctorapp.repository.entity.GenAuthCodeEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.HelpCenterDataEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.HelpCenterListDataEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.HelpCenterListItemDataEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.HistoryPrescriptionListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.IMMessageListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.LoginEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.LogoutEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.MedListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.ModifyPrescriptionEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PersonalInfoEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionDetailEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionSplitResultDetailsEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptionSplitResultEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PrescriptioneEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.PromptContentEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.QiNiuTokenEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.QueryCaUserEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.QueryDrugEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.QueryDrugInfoEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.RefreshTokenEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.ReportDetailEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.ReportListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SendIMMessageEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SetupOptionEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.VersionInfoEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.WithDrawIMMessageEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.WorkQuantityStatisticEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.YsPrescriptionDetailEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.YsPrescriptionListEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from the annotations alone. Renaming a method
 * changes nothing in the request, but editing a path string or a parameter annotation changes what
 * goes to the server.
 */
public interface ApiService {
    /**
     * The authorization string is put in the header exactly as passed, so any prefix the server
     * expects, such as a scheme word, must already be part of it.
     */
    @POST("/v1/d_app/quick_reply/list")
    Observable<SpeedyReplayListEntity> speedyReplayListPost(@Header("Authorization")String authorization, @Body RequestBody body);
    /**
     * SpeedyReplayEntity serves as the shared result type for more than a dozen unrelated
     * write-style endpoints in this interface, starting here. Adding, renaming or retyping its
     * fields changes how every one of those responses is parsed.
     */
    @POST("/v1/d_app/prescription/revoke")
    Observable<SpeedyReplayEntity> getPrescriptionRevoke(@Header("Authorization")String authorization, @Body RequestBody body);
    /**
     * This consult/set endpoint is separate from consult/setup_option further down, which returns
     * SetupOptionEntity. The two share no state at this level, and either can be called without
     * the other.
     */
    @POST("/v1/d_app/consult/set")
    Observable<SpeedyReplayEntity> postConsultSet(@Header("Authorization")String authorization, @Body RequestBody body);

    /**
     * The help center home, list and detail calls all sit under the p_app prefix rather than
     * d_app. They are three independent requests, so the caller must copy any key from a list
     * result into the body of the detail request.
     */
    @POST("/v1/p_app/help_center/home")
    Observable<HelpCenterDataEntity> getHelpCenterData(@Header("Authorization")String authorization, @Body RequestBody body);

    /**
     * Unlike login, the password change is sent with the Authorization header. The client must
     * already hold a credential string before it can make this call.
     */
    @POST("/v1/d_app/doctor/modify/password")
    Observable<SpeedyReplayEntity> modifyPasswordPost(@Header("Authorization")String authorization, @Body RequestBody body);

    /**
     * This returns HelpCenterListDataEntity, a different type from the home and detail responses,
     * so each of the three help center screens parses its own shape.
     */
    @POST("/v1/p_app/help_center/list")
    Observable<HelpCenterListDataEntity> getHelpCenterListData(@Header("Authorization")String authorization, @Body RequestBody body);

    /**
     * The consultation record list and the chat message list below are separate endpoints under
     * d_app/consult. Any identifier that links a record to its messages has to be placed in the
     * second body by the caller.
     */
    @POST("/v1/d_app/consult/pat_consultation_record")
    Observable<ConsultationRecordListEntity> queryConsultationRecordList(@Header("Authorization")String authorization, @Body RequestBody body);

    @POST("/v1/p_app/help_center/detail")
    Observable<HelpCenterListItemDataEntity> getHelpCenterListItemData(@Header("Authorization")String authorization, @Body RequestBody body);
    /**
     * The result is parsed as ConsultationChatMessageDetailsEntity, not the IMMessageListEntity
     * used by the chat_msg endpoints, so the two message lists are not interchangeable.
     */
    @POST("/v1/d_app/consult/pat_consultation_chat_message_list")
    Observable<ConsultationChatMessageDetailsEntity> postConsultationChatMessageDetails(@Header("Authorization")String authorization, @Body RequestBody body);
    /**
     * Add and delete of quick replies both return SpeedyReplayEntity. A caller that wants the
     * updated list has to call speedyReplayListPost again.
     */
    @POST("/v1/d_app/quick_reply/add")
    Observable<SpeedyReplayEntity> speedyReplayPost(@Header("Authorization")String authorization, @Body RequestBody body);
    /**
     * The check call and the trigger call below use the /comm/vc prefix with no /v1 segment,
     * unlike the /v1/comm paths used for login and feedback.
     */
    @POST("/comm/vc/check")
    Observable<SpeedyReplayEntity> postverifyCodeCheck(@Header("Authorization")String authorization,@Body RequestBody body);
    /**
     * The name says get, but this is a POST like every method here, and its result is parsed as
     * the shared SpeedyReplayEntity.
     */
    @POST("/comm/vc/trigger")
    Observable<SpeedyReplayEntity> getVerifyCode(@Header("Authorization")String authorization,@Body RequestBody body);
    /**
     * The personal info query goes with the same header and body pattern as the other d_app calls.
     * The interface keeps no cached copy, so each subscription fetches again.
     */
    @POST("/v1/d_app/doctor/personal_info")
    Observable<PersonalInfoEntity> queryPersonalInfo(@Header("Authorization")String authorization, @Body RequestBody body);
    /**
     * The delete request carries whatever the caller puts in the body, typically the reply key
     * from a list result. The interface itself does no validation.
     */
    @POST("/v1/d_app/quick_reply/del")
    Observable<SpeedyReplayEntity> deleteSpeedyReplayPost(@Header("Authorization")String authorization,@Body RequestBody body);
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path, whereas
     * paths starting with a slash replace that path. The two resolve the same only when the base
     * URL ends at the host or with a trailing slash at its root. No Authorization parameter exists
     * here, so the body is the only per-call data sent.
     */
    @POST("v1/d_app/doctor/logout")
    Observable<LogoutEntity> logoutPost(@Body RequestBody body);

    /**
     * The home page query returns DoctorHomePageEntity. It uses the same spacing-insensitive
     * header parameter as the rest of the interface, so formatting differences in annotations have
     * no effect.
     */
    @POST("/v1/d_app/home_page")
    Observable<DoctorHomePageEntity> queryDoctorHomePage(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * Like logout, this path is relative to the base URL path because it lacks a leading slash.
     * Login, logout, refreshToken and getQiNiuToken are the only methods without an Authorization
     * parameter.
     */
    @POST("v1/comm/login")
    Observable<LoginEntity> loginPost(@Body RequestBody body);
    /**
     * Token refresh uses the unversioned /comm prefix and takes only a body. Anything the server
     * needs to identify the session must therefore be inside that RequestBody.
     */
    @POST("/comm/refresh/token")
    Observable<RefreshTokenEntity> refreshToken(@Body RequestBody body);
    //====================================首页=========================================//
    //获取随访医嘱列表
    @POST("/v1/d_app/consult/my_follow_order")
    Observable<FollowOrderEntity> followOrderPost(@Header("Authorization") String authorization, @Body RequestBody body);
    //开处方
    @POST("/v1/d_app/prescription/create")
    Observable<PrescriptioneEntity> prescriptionCreatePost(@Header("Authorization") String authorization, @Body RequestBody body);

    //查询处方列表
    @POST("/v1/d_app/prescription/list")
    Observable<PrescriptionListEntity> queryPrescriptionListPost(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * The work statistics request shares the doctor prefix with personal info and password change.
     * The interface leaves date ranges or other filters entirely to the body content.
     */
    @POST("/v1/d_app/doctor/work_quantity_statistic")
    Observable<WorkQuantityStatisticEntity> queryWorkQuantityStatistic(@Header("Authorization")String authorization,@Body RequestBody body);

    /**
     * The evaluate update and queryEvaluateList both live under /v1/consultation/evaluate/doc,
     * outside the d_app prefix. A list shown after an update reflects the change only if it is
     * fetched again.
     */
    @POST("/v1/consultation/evaluate/doc/update")
    Observable<SpeedyReplayEntity> postEvaluateListUpdate(@Header("Authorization")String authorization,@Body RequestBody body);

    //查询诊断列表
    @POST("/v1/d_app/prescription/diagnosis_list")
    Observable<DiagnosisListEntity> diagnosisListPost(@Header("Authorization") String authorization, @Body RequestBody body);

    //==============My==============//
    //获取疾病列表
    @POST("/v1/d_app/medical/med_list")
    Observable<MedListEntity> queryMedListData(@Header("Authorization") String authorization, @Body RequestBody body);

    /**
     * The upload token request takes no Authorization parameter, and its result is parsed as
     * QiNiuTokenEntity.
     */
    @POST("/comm/qiniu/token")
    Observable<QiNiuTokenEntity> getQiNiuToken(@Body RequestBody body);

    /**
     * The save result is only the shared SpeedyReplayEntity. A screen that needs the stored text
     * afterwards has to call queryDocotrReadme, which returns DoctorReadmeEntity.
     */
    @POST("/v1/d_app/doctor/maintain_readme")
    Observable<SpeedyReplayEntity> saveDocotrReadme(@Header("Authorization") String authorization,@Body RequestBody body);
    //查询自述
    @POST("/v1/d_app/doctor/query_readme")
    Observable<DoctorReadmeEntity> queryDocotrReadme(@Header("Authorization") String authorization,@Body RequestBody body);
    /**
     * The drug search returns QueryDrugEntity, while drug_info below returns QueryDrugInfoEntity.
     * A caller moves from a search hit to its details by sending a second request with the chosen
     * key.
     */
    @POST("/v1/d_app/prescription/drug_query")
    Observable<QueryDrugEntity> queryDrug(@Header("Authorization")String authorization,@Body RequestBody body);

    /**
     * This is independent of drugListPost, which uses the separate drug_list path and entity type.
     */
    @POST("/v1/d_app/prescription/drug_info")
    Observable<QueryDrugInfoEntity> queryDrugInfo(@Header("Authorization") String authorization,@Body RequestBody body);
    /**
     * The version info call sends the Authorization header, so an update check through this method
     * needs a credential string in hand.
     */
    @POST("/v1/sa_app_version/info")
    Observable<VersionInfoEntity> postVersionInfo(@Header("Authorization")String authorization,@Body RequestBody body);

    /**
     * Package units come from their own endpoint, separate from dose_unit, so a prescription form
     * that needs both must issue two requests.
     */
    @POST("/v1/d_app/prescription/drug_pkgunit_list")
    Observable<DrugPkgunitListEntity> getDrugPkgunitList(@Header("Authorization") String authorization,@Body RequestBody body);
    //====================问诊信息处方=================//
    @POST("/v1/d_app/prescription/drug_list")
    Observable<DrugsListEntity> drugListPost(@Header("Authorization") String authorization, @Body RequestBody body);
    /**
     * PrescriptionDetailEntity is also the result type of queryHostoryPrescriptionDetail. Both
     * responses must therefore fit one set of fields, and changing the entity affects both
     * screens.
     */
    @POST("/v1/d_app/prescription/info")
    Observable<PrescriptionDetailEntity> queryPrescriptionDetailPost(@Header("Authorization") String authorization, @Body RequestBody body);
    /**
     * The class name DoseUnitEntiy must be used exactly as spelled, since it is the type this call
     * is parsed into.
     */
    @POST("/v1/d_app/prescription/dose_unit")
    Observable<DoseUnitEntiy> doseUnitListPost(@Header("Authorization") String authorization, @Body RequestBody body);
    /**
     * The dose calculation is done by the server. The client only sends inputs in the body and
     * reads the result from CalcuDoseEntity.
     */
    @POST("/v1/d_app/prescription/calcu_dose")
    Observable<CalcuDoseEntity> drugCalcuDosePost(@Header("Authorization") String authorization, @Body RequestBody body);
    /**
     * The amend result is parsed as ModifyPrescriptionEntity, unlike prescriptionCreatePost, which
     * returns PrescriptioneEntity.
     */
    @POST("/v1/d_app/prescription/amend")
    Observable<ModifyPrescriptionEntity> modifyPrescription(@Header("Authorization") String authorization, @Body RequestBody body);
    /**
     * The path segment drug_frenquency must match the server exactly, so its spelling cannot be
     * changed on this side alone. The same holds for every path string here.
     */
    @POST("/v1/d_app/prescription/drug_frenquency")
    Observable<FrenquencyEntiy> drugFrenquencyPost(@Header("Authorization") String authorization, @Body RequestBody body);
    /**
     * The take-way list is fetched separately from frequency and dose units, and this interface
     * does not combine or cache these lookup lists.
     */
    @POST("/v1/d_app/prescription/drug_take_way")
    Observable<DrugTakeWayEntity> drugTakeWayPost(@Header("Authorization") String authorization, @Body RequestBody body);
    //用药注意
    @POST("/v1/sa_prompt/content")
    Observable<PromptContentEntity> queryPromptContent(@Header("Authorization") String authorization, @Body RequestBody body);
    //====================问诊信息处方=================//
    //获取消息列表
    @POST("/v1/d_app/sufferer/message")
    Observable<ChatMessageListEntity> queryChatMessageListPost(@Header("Authorization") String authorization, @Body RequestBody body);
    //处方列表
    @POST("/v1/d_app/prescription/historical_pres_list")
    Observable<HistoryPrescriptionListEntity> queryHostoryPrescriptionList(@Header("Authorization") String authorization, @Body RequestBody body);
    //获取处方详情
    @POST("/v1/d_app/prescription/historical_pres_preview")
    Observable<PrescriptionDetailEntity> queryHostoryPrescriptionDetail(@Header("Authorization") String authorization, @Body RequestBody body);
    //获取检查列表
    @POST("/v1/p_app/report/inspect/list")
    Observable<ReportListEntity> queryJianChaList(@Header("Authorization") String authorization, @Body RequestBody body);
    //获取检验列表

    @POST("/v1/p_app/report/lab/list")
    Observable<ReportListEntity> queryJianYanList(@Header("Authorization") String authorization, @Body RequestBody body);
    //获取检查报告详情
    @POST("/v1/p_app/report/inspect/detail")
    Observable<ReportDetailEntity> queryJianChaDetail(@Header("Authorization") String authorization, @Body RequestBody body);

    //获取检验报告详情
    @POST("/v1/p_app/report/lab/detail")
    Observable<ReportDetailEntity> queryJianYanDetail(@Header("Authorization") String authorization, @Body RequestBody body);
    /**
     * The chat_msg endpoints sit directly under /v1, without the d_app prefix used by the
     * consultation calls. The message list is parsed as IMMessageListEntity.
     */
    @POST("/v1/chat_msg/message_list")
    Observable<IMMessageListEntity> getMessageList(@Header("Authorization") String authorization,@Body RequestBody body);
    /**
     * Marking an audio message as read returns CommonEntity, a different acknowledgement type from
     * SpeedyReplayEntity.
     */
    @POST("/v1/chat_msg/audio_read")
    Observable<CommonEntity> postAudioReadStatus(@Header("Authorization")String authorization,@Body RequestBody body);
    /**
     * Sending a message returns SendIMMessageEntity. Any server-assigned message key needed later
     * for revoke_msg comes from that response and must be kept by the caller.
     */
    @POST("/v1/chat_msg/send_msg")
    Observable<SendIMMessageEntity> sendMessage(@Header("Authorization") String authorization,@Body RequestBody body);
    /**
     * Withdrawing a message goes to revoke_msg and returns WithDrawIMMessageEntity. The caller
     * identifies the target message only through the body.
     */
    @POST("/v1/chat_msg/revoke_msg")
    Observable<WithDrawIMMessageEntity> withdrawMessage(@Header("Authorization") String authorization,@Body RequestBody body);
    /**
     * Closing a consult order returns CommonEntity, like postAudioReadStatus.
     */
    @POST("/v1/d_app/consult/close")
    Observable<CommonEntity> postFinishZiXunOrder(@Header("Authorization") String authorization,@Body RequestBody body);
    /**
     * The setup option call returns SetupOptionEntity, which is the only use of that type in this
     * interface.
     */
    @POST("/v1/d_app/consult/setup_option")
    Observable<SetupOptionEntity> postSetupOption(@Header("Authorization") String authorization,@Body RequestBody body);
    /**
     * The method name postConsultQift and the path segment gift differ. Only the path string
     * decides which endpoint is called.
     */
    @POST("/v1/d_app/consult/gift")
    Observable<SpeedyReplayEntity> postConsultQift(@Header("Authorization") String authorization,@Body RequestBody body);
    /**
     * The srv_feedback list, info and consult_detail calls each return their own entity type.
     * Moving from list to details requires the caller to pass a key in the body.
     */
    @POST("/v1/d_app/srv_feedback/list")
    Observable<FeedbackListEntity> queryFeedbackList(@Header("Authorization")String authorization,@Body RequestBody body);
    /**
     * The details call is independent of the list call and can be made with any key the caller
     * has.
     */
    @POST("/v1/d_app/srv_feedback/info")
    Observable<FeedbackDetailsEntity> queryFeedbackDetails(@Header("Authorization")String authorization, @Body RequestBody body);
    /**
     * The consult detail for a feedback item is a third request, separate from its info, with a
     * different result type.
     */
    @POST("/v1/d_app/srv_feedback/consult_detail")
    Observable<FeedbackConsultDetailsEntity> queryFeedbackConsultDetails(@Header("Authorization")String authorization, @Body RequestBody body);
  //获取还未处理的反馈信息数量
    @POST("/v1/d_app/srv_feedback/handle")
    Observable<FeedbackHandleEntity> postFeedbackHandle(@Header("Authorization")String authorization, @Body RequestBody body);
    /**
     * Feedback submission uses /v1/comm/feedback, the same prefix as getFeedBackDetailData and
     * getFeedBackHistoryData, not the srv_feedback paths above.
     */
    @POST("/v1/comm/feedback/submit")
    Observable<SpeedyReplayEntity> postFeedBackContent(@Header("Authorization")String authorization, @Body RequestBody body);
    /**
     * The charge_back and charge_back_confirm endpoints are separate and return different types.
     * The interface does not link them, so any required order is up to the caller.
     */
    @POST("/v1/d_app/consult/charge_back")
    Observable<SpeedyReplayEntity> queryConsultChargeBack(@Header("Authorization")String authorization, @Body RequestBody body);

  //查询患者评价
    @POST("/v1/consultation/evaluate/doc/list")
    Observable<EvaluateListEntity> queryEvaluateList(@Header("Authorization")String authorization, @Body RequestBody body);
    //随访：查询随访套餐详情
    @POST("/v1/p_app/consult/follow_order_info")
    Observable<FollowOrderInfoEntity> queryFollowOrderInfo(@Header("Authorization")String authorization, @Body RequestBody body);
    //住院：查询处方拆分结果
    @POST("/v1/p_app/prescription/split_result")
    Observable<PrescriptionSplitResultEntity> queryPrescriptionSplitResult(@Header("Authorization")String authorization, @Body RequestBody body);
    //住院：查询处方拆分明细
    @POST("/v1/p_app/prescription/split_detail")
    Observable<PrescriptionSplitResultDetailsEntity> queryPrescriptionSplitResultDetail(@Header("Authorization")String authorization, @Body RequestBody body);
    //是否有免密支付
    @POST("/v1/comm/ca/no_password")
    Observable<CaNoPasswordEntity> queryNoPasswordPost(@Header("Authorization")String authorization, @Body RequestBody body);
    //查看 CA 用户信息
    @POST("/v1/comm/ca/query_user")
    Observable<QueryCaUserEntity> queryCauserPost(@Header("Authorization")String authorization, @Body RequestBody body);
    //获取 CA 证书用户
    @POST("/v1/comm/ca/gen_auth_code")
    Observable<GenAuthCodeEntity> queryGenAuthCodePost(@Header("Authorization")String authorization, @Body RequestBody body);
    //根据职工号查询处方签名任务列表
    @POST("/v1/d_app/prescription/ca_add_sign_job")
    Observable<CaAddSignJobEntity> queryCaAddSignJobPost(@Header("Authorization")String authorization, @Body RequestBody body);
    //根据hashcode验签
    @POST("/v1/d_app/prescription/ca_verify_sign")
    Observable<SpeedyReplayEntity> queryCaVerifySignPost(@Header("Authorization")String authorization, @Body RequestBody body);
    /**
     * The confirm step returns ChargeBackConfirmEntity rather than the shared acknowledgement
     * type, so its response has its own fields to read.
     */
    @POST("/v1/d_app/consult/charge_back_confirm")
    Observable<ChargeBackConfirmEntity> queryChargeBackConfirm(@Header("Authorization")String authorization, @Body RequestBody body);
    /**
     * The drug judgement result is parsed as DrugJudgeEntity. The request content is whatever the
     * caller encodes into the body.
     */
    @POST("/v1/d_app/prescription/drug_judge")
    Observable<DrugJudgeEntity> getDrugJudge(@Header("Authorization")String authorization, @Body RequestBody body);
    /**
     * The feedback detail and history calls share the /v1/comm/feedback prefix but return
     * different entity types.
     */
    @POST("/v1/comm/feedback/info")
    Observable<FeedBackDetailEntity> getFeedBackDetailData(@Header("Authorization")String authorization, @Body RequestBody body);
    /**
     * The history list is fetched independently of submission, so a newly submitted item appears
     * only after this is called again.
     */
    @POST("/v1/comm/feedback/history")
    Observable<FeedBackHistoryEntity> getFeedBackHistoryData(@Header("Authorization")String authorization, @Body RequestBody body);
    //=============医审相关接口=================
    //查询处方列表
    @POST("/v1/m_app/prescription/list")
    Observable<YsPrescriptionListEntity> queryYsPrescriptionListPost(@Header("Authorization") String authorization, @Body RequestBody body);
    //获取处方详情
    @POST("/v1/m_app/prescription/info")
    Observable<YsPrescriptionDetailEntity> queryYsPrescriptionDetailPost(@Header("Authorization") String authorization, @Body RequestBody body);
    //查询审核建议列表
    @POST("/v1/m_app/prescription/audit_suggestion")
    Observable<AuditSuggestionListEntity> queryYsPrescriptionAuditSuggestionPost(@Header("Authorization") String authorization, @Body RequestBody body);
    //提交处方审核结果
    @POST("/v1/m_app/prescription/audit")
    Observable<SpeedyReplayEntity> queryYsPrescriptionAuditPost(@Header("Authorization") String authorization, @Body RequestBody body);
    //批注处方
    @POST("/v1/m_app/prescription/annotate")
    Observable<SpeedyReplayEntity> queryYsPrescriptionAnnotatePost(@Header("Authorization") String authorization, @Body RequestBody body);
    //删除处方批注
    @POST("/v1/m_app/prescription/del_annotate")
    Observable<SpeedyReplayEntity> queryYsPrescriptionDelAnnotatePost(@Header("Authorization") String authorization, @Body RequestBody body);
    //根据职工号查询处方签名任务列表
    @POST("/v1/m_app/prescription/ca_add_sign_job")
    Observable<CaAddSignJobEntity> queryYsCaAddSignJobPost(@Header("Authorization")String authorization, @Body RequestBody body);
    //根据hashcode验签
    @POST("/v1/m_app/prescription/ca_verify_sign")
    Observable<SpeedyReplayEntity> queryYsCaVerifySignPost(@Header("Authorization")String authorization, @Body RequestBody body);
    /**
     * The waiting-audit count is parsed as DoctorReadmeEntity, the same type as queryDocotrReadme.
     * Any change to that entity's fields affects both the readme screen and this count.
     */
    @POST("/v1/m_app/prescription/wait_audit_num")
    Observable<DoctorReadmeEntity> queryDocotrWaitAuditNum(@Header("Authorization") String authorization, @Body RequestBody body);

}
