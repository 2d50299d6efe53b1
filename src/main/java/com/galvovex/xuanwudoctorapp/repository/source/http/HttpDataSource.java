/*
 * Declares the network operations the repository layer calls, each returning an RxJava Observable
 * of a response entity. Every method takes a prebuilt okhttp3 RequestBody. Most also take a String
 * first, which the interface names url. loginPost, logoutPost, refreshToken and getQiNiuToken take
 * only the body, so their target is fixed inside whichever class implements them. The interface
 * holds no state and sets no call order, so any sequencing is left to implementations and callers.
 * Several operations share one result type, so the emitted class alone does not show which request
 * produced it.
 */
package com.galvovex.xuanwudoctorapp.repository.source.http;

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

public interface HttpDataSource {


    /**
     * Takes only a body, so changing where login goes means changing the implementing class, not
     * callers.
     */
    Observable<LoginEntity> loginPost(RequestBody postBodyParams);

    Observable<LogoutEntity> logoutPost(RequestBody postBodyParams);

    /**
     * Like loginPost, it takes no url, so callers cannot redirect this call.
     */
    Observable<RefreshTokenEntity> refreshToken(RequestBody postBodyParams);

    //获取验证码
    Observable<SpeedyReplayEntity> getVerifyCode(String url, RequestBody postBodyParams);

    //核验登陆验证码
    Observable<SpeedyReplayEntity> postverifyCodeCheck(String url, RequestBody postBodyParams);

    /**
     * Shares SpeedyReplayEntity with many unrelated calls below, among them quick-reply save and
     * delete, feedback reply, prescription revoke, audit, annotation and CA verify calls. A change
     * to that class touches all of them.
     */
    Observable<SpeedyReplayEntity> modifyPasswordPost(String url, RequestBody postBodyParams);

    /**
     * The list call has its own SpeedyReplayListEntity, while saving and deleting a single reply
     * return SpeedyReplayEntity, so list and single results are parsed through different classes.
     */
    Observable<SpeedyReplayListEntity> speedyReplayListPost(String url, RequestBody postBodyParams);

    Observable<SpeedyReplayEntity> speedyReplayPost(String url, RequestBody postBodyParams);

    Observable<SpeedyReplayEntity> deleteSpeedyReplayPost(String url, RequestBody postBodyParams);

    Observable<DrugJudgeEntity> getDrugJudge(String url, RequestBody postBodyParams);

    Observable<FeedbackListEntity> queryFeedbackList(String url, RequestBody postBodyParams);

    Observable<FeedbackDetailsEntity> queryFeedbackDetails(String url, RequestBody postBodyParams);

    Observable<FeedbackConsultDetailsEntity> queryFeedbackConsultDetails(String url, RequestBody postBodyParams);

    //回复反馈
    Observable<SpeedyReplayEntity> postFeedBackContent(String url, RequestBody postBodyParams);

    //标记为已处理
    Observable<FeedbackHandleEntity> postFeedbackHandle(String url, RequestBody postBodyParams);

    /**
     * The two charge-back calls differ in result: this one emits SpeedyReplayEntity, while
     * queryChargeBackConfirm has its own ChargeBackConfirmEntity.
     */
    Observable<SpeedyReplayEntity> queryConsultChargeBack(String url, RequestBody postBodyParams);

    Observable<SpeedyReplayEntity> postConsultQift(String url, RequestBody postBodyParams);

    Observable<SpeedyReplayEntity> postConsultSet(String url, RequestBody postBodyParams);

    Observable<ConsultationRecordListEntity> queryConsultationRecordList(String url, RequestBody postBodyParams);

    Observable<ConsultationChatMessageDetailsEntity> postConsultationChatMessageDetails(String url, RequestBody postBodyParams);

    Observable<EvaluateListEntity> queryEvaluateList(String url, RequestBody postBodyParams);

    Observable<SpeedyReplayEntity> postEvaluateListUpdate(String url, RequestBody postBodyParams);

    Observable<PersonalInfoEntity> queryPersonalInfo(String url, RequestBody postBodyParams);

    Observable<SetupOptionEntity> postSetupOption(String url, RequestBody postBodyParams);

    Observable<VersionInfoEntity> postVersionInfo(String url, RequestBody postBodyParams);

    Observable<GenAuthCodeEntity> queryGenAuthCodePost(String url, RequestBody postBodyParams);

    Observable<ChargeBackConfirmEntity> queryChargeBackConfirm(String url, RequestBody postBodyParams);

    /**
     * Emits CommonEntity, the same type as postAudioReadStatus, so subscribers of either read the
     * same fields.
     */
    Observable<CommonEntity> postFinishZiXunOrder(String url, RequestBody postBodyParams);

    Observable<QueryCaUserEntity> queryCauserPost(String url, RequestBody postBodyParams);

    Observable<CaNoPasswordEntity> queryNoPasswordPost(String url, RequestBody postBodyParams);

    /**
     * queryDrug and queryDrugInfo use separate result classes, so one cannot stand in for the
     * other without changing subscribers.
     */
    Observable<QueryDrugEntity> queryDrug(String url, RequestBody postBodyParams);

    Observable<QueryDrugInfoEntity> queryDrugInfo(String url, RequestBody postBodyParams);

    Observable<PromptContentEntity> queryPromptContent(String url, RequestBody postBodyParams);

    Observable<ModifyPrescriptionEntity> modifyPrescription(String url, RequestBody postBodyParams);

    /**
     * Revoking a prescription emits the shared SpeedyReplayEntity, while creating or modifying one
     * gets a dedicated entity.
     */
    Observable<SpeedyReplayEntity> getPrescriptionRevoke(String url, RequestBody postBodyParams);

    Observable<PrescriptioneEntity> prescriptionCreatePost(String url, RequestBody postBodyParams);

    /**
     * This call and the dose-unit, take-way, drug-list, package-unit and dose-calculation calls
     * each have their own entity type. The interface imposes no order among them.
     */
    Observable<FrenquencyEntiy> drugFrenquencyPost(String url, RequestBody postBodyParams);

    Observable<DoseUnitEntiy> doseUnitListPost(String url, RequestBody postBodyParams);

    Observable<DrugTakeWayEntity> drugTakeWayPost(String url, RequestBody postBodyParams);

    Observable<DrugsListEntity> drugListPost(String url, RequestBody postBodyParams);

    Observable<DrugPkgunitListEntity> getDrugPkgunitList(String url, RequestBody postBodyParams);

    Observable<CalcuDoseEntity> drugCalcuDosePost(String url, RequestBody postBodyParams);

    Observable<FeedBackDetailEntity> getFeedBackDetailData(String url, RequestBody postBodyParams);

    Observable<FeedBackHistoryEntity> getFeedBackHistoryData(String url, RequestBody postBodyParams);

    /**
     * queryJianChaList and queryJianYanList both emit ReportListEntity, and their detail calls
     * further down both emit ReportDetailEntity, so only the url and body distinguish the two.
     */
    Observable<ReportListEntity> queryJianChaList(String url, RequestBody postBodyParams);

    Observable<ReportListEntity> queryJianYanList(String url, RequestBody postBodyParams);

    //诊断列表
    Observable<DiagnosisListEntity> diagnosisListPost(String url, RequestBody postBodyParams);

    /**
     * Its String parameter is named postAudioRead, not url, though it sits in the same first
     * position as in the url-taking methods.
     */
    Observable<CommonEntity> postAudioReadStatus(String postAudioRead, RequestBody postBodyParams);

    Observable<ChatMessageListEntity> queryChatMessageListPost(String url, RequestBody postBodyParams);

    Observable<PrescriptionListEntity> queryPrescriptionListPost(String url, RequestBody postBodyParams);

    Observable<PrescriptionDetailEntity> queryPrescriptionDetailPost(String url, RequestBody postBodyParams);

    /**
     * This call and queryDocotrWaitAuditNum both emit DoctorReadmeEntity, so subscribers cannot
     * tell the two responses apart by type.
     */
    Observable<DoctorReadmeEntity> queryDocotrReadme(String url, RequestBody postBodyParams);

    Observable<DoctorReadmeEntity> queryDocotrWaitAuditNum(String url, RequestBody postBodyParams);
    /**
     * Saving returns SpeedyReplayEntity rather than DoctorReadmeEntity, so a save does not hand
     * back the readme shape that the query returns.
     */
    Observable<SpeedyReplayEntity> saveDocotrReadme(String url, RequestBody postBodyParams);

    Observable<FollowOrderInfoEntity> queryFollowOrderInfo(String url, RequestBody postBodyParams);

    /**
     * 忽略医保信息-跟单-线上处方审核
     */
    Observable<FollowOrderEntity> followOrderPost(String url, RequestBody postBodyParams);
    /**
     * 处方拆分结果
     */
    Observable<PrescriptionSplitResultEntity> queryPrescriptionSplitResult(String url, RequestBody postBodyParams);
    /**
     * 处方拆分结果详情
     */
    Observable<PrescriptionSplitResultDetailsEntity> queryPrescriptionSplitResultDetail(String url, RequestBody postBodyParams);


    /**
     * Emits its own MedListEntity, unrelated to the drug-list and drug-query result types above.
     */
    Observable<MedListEntity> queryMedListData(String url, RequestBody postBodyParams);

    /**
     * The three help-center calls each emit a distinct entity type, so each response needs its own
     * handling.
     */
    Observable<HelpCenterDataEntity> getHelpCenterData(String url, RequestBody postBodyParams);

    Observable<HelpCenterListDataEntity> getHelpCenterListData(String url, RequestBody postBodyParams);

    Observable<HelpCenterListItemDataEntity> getHelpCenterListItemData(String url, RequestBody postBodyParams);

    /**
     * 管家应用首页信息
     */
    Observable<DoctorHomePageEntity> queryDoctorHomePage(String url, RequestBody postBodyParams);

    /**
     * One of the four body-only methods, so its endpoint lives in the implementation.
     */
    Observable<QiNiuTokenEntity> getQiNiuToken(RequestBody postBodyParams);  //七牛云文件上传token

    Observable<IMMessageListEntity> getMessageList(String url, RequestBody postBodyParams);  //患者列表
    /**
     * Emits PrescriptionDetailEntity, the same type as queryPrescriptionDetailPost, while the
     * history list uses its own HistoryPrescriptionListEntity.
     */
    Observable<PrescriptionDetailEntity> queryHostoryPrescriptionDetail(String url, RequestBody postBodyParams);  //历史处方详情
    Observable<HistoryPrescriptionListEntity> queryHostoryPrescriptionList(String url, RequestBody postBodyParams);  //历史处方列表
    Observable<ReportDetailEntity> queryJianChaDetail(String url, RequestBody postBodyParams);  //检查详情
    Observable<ReportDetailEntity> queryJianYanDetail(String url, RequestBody postBodyParams);  //检验详情

    /**
     * The emitted entity carries every count as a string inside its DataDTO, so subscribers must
     * parse the numbers themselves.
     */
    Observable<WorkQuantityStatisticEntity> queryWorkQuantityStatistic(String url, RequestBody postBodyParams);  //获取工作量统计数据

    Observable<AuditSuggestionListEntity> queryYsPrescriptionAuditSuggestionPost(String url, RequestBody postBodyParams);  //审核记录

    /**
     * The Ys-prefixed list and detail calls use YsPrescriptionListEntity and
     * YsPrescriptionDetailEntity, separate from PrescriptionListEntity and
     * PrescriptionDetailEntity above.
     */
    Observable<YsPrescriptionListEntity> queryYsPrescriptionListPost(String url, RequestBody postBodyParams);  //需审核处方列表
    Observable<YsPrescriptionDetailEntity> queryYsPrescriptionDetailPost(String url, RequestBody postBodyParams);  //需审核处方详情
    /**
     * Audit, annotate and delete-annotation all emit SpeedyReplayEntity, so their responses are
     * read through one shared type.
     */
    Observable<SpeedyReplayEntity> queryYsPrescriptionAuditPost(String url, RequestBody postBodyParams);  //审核结果
    Observable<SpeedyReplayEntity> queryYsPrescriptionAnnotatePost(String url, RequestBody postBodyParams);  //添加批注
    Observable<SpeedyReplayEntity> queryYsPrescriptionDelAnnotatePost(String url, RequestBody postBodyParams);  //删除批注
    /**
     * Shares CaAddSignJobEntity with queryCaAddSignJobPost below, and the two verify-sign calls
     * share SpeedyReplayEntity, so either pair can be handled by the same subscriber code.
     */
    Observable<CaAddSignJobEntity> queryYsCaAddSignJobPost(String url, RequestBody postBodyParams);  //CA添加签名
    Observable<SpeedyReplayEntity> queryYsCaVerifySignPost(String url, RequestBody postBodyParams);  //CA核验签名



    /**
     * Sending and withdrawing emit distinct types, and getMessageList's IMMessageListEntity is
     * separate from queryChatMessageListPost's ChatMessageListEntity.
     */
    Observable<SendIMMessageEntity> sendMessage(String url, RequestBody postBodyParams);  //发送消息

    Observable<WithDrawIMMessageEntity> withdrawMessage(String url, RequestBody postBodyParams);  //撤回消息

    /**
     * 获取CA添加签名Job任务
     */
    Observable<CaAddSignJobEntity> queryCaAddSignJobPost(String url, RequestBody postBodyParams);
    /**
     * 获取CA核验签名
     */
    Observable<SpeedyReplayEntity> queryCaVerifySignPost(String url, RequestBody postBodyParams);
}
