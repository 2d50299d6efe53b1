/*
 * Adapts the HttpDataSource interface onto one shared ApiService. Every overridden method passes
 * its arguments unchanged to the ApiService method of the same name and returns that method's
 * Observable as is, with no added operators, scheduling, caching or error handling. getInstance
 * makes the single instance lazily, using double-checked locking over a volatile static field. The
 * ApiService given on that first call is the one all later calls use until destroyInstance clears
 * the field. Callers therefore subscribe, choose threads and handle failures on the returned
 * Observable themselves.
 */
package com.galvovex.xuanwudoctorapp.repository.source.http.imp;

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
import com.galvovex.xuanwudoctorapp.repository.source.http.HttpDataSource;
import com.galvovex.xuanwudoctorapp.repository.source.http.apiservice.ApiService;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Holds no state besides the single ApiService reference, so the delegating methods share nothing
 * else between calls; all per-request data travels only in the token and body arguments.
 */
public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * volatile matters for the unlocked first check in getInstance: under the Java memory model, a
     * thread that reads a non-null value here also sees the constructor's write to apiService, so
     * it cannot see a half-built instance. Null means the instance was never built or was cleared
     * by destroyInstance.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;

    /**
     * Assigned only in the private constructor and never reassigned in this class, so each
     * instance forwards to exactly the ApiService it was built with.
     */
    private ApiService apiService;

    /**
     * Returns the shared instance and builds it on the first call. The argument is used only when
     * a new instance is created. For example, a first call with service A followed by a call with
     * service B returns the same instance both times, still forwarding to A. A null argument is
     * stored as is, and the delegating methods would then throw NullPointerException.
     */
    public static HttpDataSourceImpl getInstance(ApiService apiService) {
        // Fast path: once the instance exists, callers read the volatile field and skip the lock
        // entirely.
        if (null == INSTANCE) {
            // Locking on the class object serializes threads that race through the first check
            // together.
            synchronized (HttpDataSourceImpl.class) {
                // Checked again under the lock because another thread may have built the instance
                // between the outer check and acquiring the lock; without this second check, two
                // instances could be built and one assignment would overwrite the other.
                if (null == INSTANCE) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        // Every caller gets the same reference until destroyInstance resets the field.
        return INSTANCE;
    }

    /**
     * Drops the shared reference so the next getInstance call builds a fresh instance from its own
     * argument. Nothing else is cleared, so instances already handed out keep working with their
     * old ApiService.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance, and the singleton rule above
     * holds.
     */
    private HttpDataSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Like logoutPost, getQiNiuToken and refreshToken, this call forwards only the body. Every
     * other method in this class passes a token string ahead of the body.
     */
    @Override
    public Observable<LoginEntity> loginPost(RequestBody body) {
        return apiService.loginPost(body);
    }

    /**
     * The result arrives only through the returned Observable; this class keeps no session state
     * to clear on logout.
     */
    @Override
    public Observable<LogoutEntity> logoutPost(RequestBody body) {
        return apiService.logoutPost(body);
    }

    /**
     * The token and body are forwarded exactly as received. Nothing here formats a header, adds a
     * prefix or checks for null, so the caller must supply the token in the form ApiService
     * expects.
     */
    @Override
    public Observable<SpeedyReplayEntity> speedyReplayPost(String token, RequestBody body) {
        return apiService.speedyReplayPost(token, body);
    }

    @Override
    public Observable<SpeedyReplayListEntity> speedyReplayListPost(String token, RequestBody body) {
        return apiService.speedyReplayListPost(token, body);
    }

    /**
     * Returns SpeedyReplayEntity, the same type as speedyReplayPost. Many unrelated operations in
     * this class, such as modifyPasswordPost, queryCaVerifySignPost and getVerifyCode, share that
     * response type, so callers tell responses apart by the method they called, not by type.
     */
    @Override
    public Observable<SpeedyReplayEntity> deleteSpeedyReplayPost(String token, RequestBody body) {
        return apiService.deleteSpeedyReplayPost(token,body);
    }

    @Override
    public Observable<FollowOrderEntity> followOrderPost(String token, RequestBody body) {
        return apiService.followOrderPost(token, body);
    }

    /**
     * The body goes through untouched; this class does not check or transform any field in it.
     */
    @Override
    public Observable<SpeedyReplayEntity> modifyPasswordPost(String token, RequestBody body) {
        return apiService.modifyPasswordPost(token, body);
    }

    @Override
    public Observable<DoseUnitEntiy> doseUnitListPost(String token, RequestBody body) {
        return apiService.doseUnitListPost(token, body);
    }

    @Override
    public Observable<DiagnosisListEntity> diagnosisListPost(String token, RequestBody body) {
        return apiService.diagnosisListPost(token, body);
    }

    /**
     * Nothing is cached in this class, so each call returns a new Observable from ApiService, and
     * any reuse of a result is up to the caller.
     */
    @Override
    public Observable<DrugsListEntity> drugListPost(String token, RequestBody body) {
        return apiService.drugListPost(token, body);
    }

    /**
     * These drug lookups are independent; none depends on another's result at this layer.
     */
    @Override
    public Observable<DrugTakeWayEntity> drugTakeWayPost(String token, RequestBody body) {
        return apiService.drugTakeWayPost(token, body);
    }

    @Override
    public Observable<FrenquencyEntiy> drugFrenquencyPost(String token, RequestBody body) {
        return apiService.drugFrenquencyPost(token, body);
    }

    @Override
    public Observable<CalcuDoseEntity> drugCalcuDosePost(String token, RequestBody body) {
        return apiService.drugCalcuDosePost(token, body);
    }

    /**
     * The body the caller built is sent as is. This class neither validates nor serializes
     * prescription data, so any rejection comes back through the ApiService call or its
     * Observable.
     */
    @Override
    public Observable<PrescriptioneEntity> prescriptionCreatePost(String token, RequestBody body) {
        return apiService.prescriptionCreatePost(token, body);
    }

    @Override
    public Observable<QueryCaUserEntity> queryCauserPost(String token, RequestBody body) {
        return apiService.queryCauserPost(token, body);
    }

    /**
     * queryCauserPost, queryGenAuthCodePost, queryCaAddSignJobPost and queryCaVerifySignPost each
     * forward on their own. This class enforces no order among them, so any required sequence must
     * be kept by the callers.
     */
    @Override
    public Observable<GenAuthCodeEntity> queryGenAuthCodePost(String token, RequestBody body) {
        return apiService.queryGenAuthCodePost(token, body);
    }

    @Override
    public Observable<CaAddSignJobEntity> queryCaAddSignJobPost(String token, RequestBody body) {
        return apiService.queryCaAddSignJobPost(token, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> queryCaVerifySignPost(String token, RequestBody body) {
        return apiService.queryCaVerifySignPost(token, body);
    }

    /**
     * Returns its own CaNoPasswordEntity rather than the shared SpeedyReplayEntity type.
     */
    @Override
    public Observable<CaNoPasswordEntity> queryNoPasswordPost(String token, RequestBody body) {
        return apiService.queryNoPasswordPost(token, body);
    }

    @Override
    public Observable<PrescriptionListEntity> queryPrescriptionListPost(String token, RequestBody body) {
        return apiService.queryPrescriptionListPost(token, body);
    }

    /**
     * The Ys-prefixed methods match the non-prefixed prescription and CA methods in signature but
     * call different ApiService methods, so picking one family or the other changes only which
     * ApiService method runs.
     */
    @Override
    public Observable<YsPrescriptionListEntity> queryYsPrescriptionListPost(String token, RequestBody body) {
        return apiService.queryYsPrescriptionListPost(token, body);
    }

    @Override
    public Observable<YsPrescriptionDetailEntity> queryYsPrescriptionDetailPost(String token, RequestBody body) {
        return apiService.queryYsPrescriptionDetailPost(token, body);
    }

    /**
     * Audit, annotate and delete-annotate all return SpeedyReplayEntity, while the audit
     * suggestion list has its own entity type.
     */
    @Override
    public Observable<SpeedyReplayEntity> queryYsPrescriptionAuditPost(String token, RequestBody body) {
        return apiService.queryYsPrescriptionAuditPost(token, body);
    }

    @Override
    public Observable<AuditSuggestionListEntity> queryYsPrescriptionAuditSuggestionPost(String token, RequestBody body) {
        return apiService.queryYsPrescriptionAuditSuggestionPost(token, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> queryYsPrescriptionAnnotatePost(String token, RequestBody body) {
        return apiService.queryYsPrescriptionAnnotatePost(token, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> queryYsPrescriptionDelAnnotatePost(String token, RequestBody body) {
        return apiService.queryYsPrescriptionDelAnnotatePost(token, body);
    }

    /**
     * Returns CaAddSignJobEntity, the same type as queryCaAddSignJobPost, so both families hand
     * callers the same shape.
     */
    @Override
    public Observable<CaAddSignJobEntity> queryYsCaAddSignJobPost(String token, RequestBody body) {
        return apiService.queryYsCaAddSignJobPost(token, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> queryYsCaVerifySignPost(String token, RequestBody body) {
        return apiService.queryYsCaVerifySignPost(token, body);
    }

    /**
     * The message list, send and withdraw calls are independent pass-throughs. No ordering or
     * de-duplication of messages is kept here, because the class holds no state beyond apiService.
     */
    @Override
    public Observable<IMMessageListEntity> getMessageList(String token, RequestBody body) {
        return apiService.getMessageList(token, body);
    }

    @Override
    public Observable<SendIMMessageEntity> sendMessage(String token, RequestBody body) {
        return apiService.sendMessage(token, body);
    }

    @Override
    public Observable<WithDrawIMMessageEntity> withdrawMessage(String token, RequestBody body) {
        return apiService.withdrawMessage(token, body);
    }

    @Override
    public Observable<CommonEntity> postAudioReadStatus(String token, RequestBody body) {
        return apiService.postAudioReadStatus(token, body);
    }

    /**
     * Returns CommonEntity, as postAudioReadStatus does; these two are the only users of that type
     * in this class.
     */
    @Override
    public Observable<CommonEntity> postFinishZiXunOrder(String token, RequestBody body) {
        return apiService.postFinishZiXunOrder(token, body);
    }

    /**
     * Like refreshToken, it forwards only the body, because the method has no token parameter to
     * pass.
     */
    @Override
    public Observable<QiNiuTokenEntity> getQiNiuToken(RequestBody body) {
        return apiService.getQiNiuToken(body);
    }

    @Override
    public Observable<DrugJudgeEntity> getDrugJudge(String token, RequestBody body) {
        return apiService.getDrugJudge(token, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> getPrescriptionRevoke(String token, RequestBody body) {
        return apiService.getPrescriptionRevoke(token, body);
    }

    /**
     * Returns its own ModifyPrescriptionEntity, while revoke above shares SpeedyReplayEntity.
     */
    @Override
    public Observable<ModifyPrescriptionEntity> modifyPrescription(String token, RequestBody body) {
        return apiService.modifyPrescription(token, body);
    }

    @Override
    public Observable<PrescriptionSplitResultEntity> queryPrescriptionSplitResult(String token, RequestBody body) {
        return apiService.queryPrescriptionSplitResult(token, body);
    }

    @Override
    public Observable<PrescriptionSplitResultDetailsEntity> queryPrescriptionSplitResultDetail(String token, RequestBody body) {
        return apiService.queryPrescriptionSplitResultDetail(token, body);
    }

    @Override
    public Observable<HistoryPrescriptionListEntity> queryHostoryPrescriptionList(String token, RequestBody body) {
        return apiService.queryHostoryPrescriptionList(token, body);
    }

    /**
     * Returns PrescriptionDetailEntity, the same type as queryPrescriptionDetailPost, so both
     * detail paths give callers the same type.
     */
    @Override
    public Observable<PrescriptionDetailEntity> queryHostoryPrescriptionDetail(String token, RequestBody body) {
        return apiService.queryHostoryPrescriptionDetail(token, body);
    }

    @Override
    public Observable<DoctorHomePageEntity> queryDoctorHomePage(String token, RequestBody body) {
        return apiService.queryDoctorHomePage(token, body);
    }

    @Override
    public Observable<FollowOrderInfoEntity> queryFollowOrderInfo(String token, RequestBody body) {
        return apiService.queryFollowOrderInfo(token, body);
    }

    /**
     * Name used as it stands; the call forwards to the ApiService method of the same spelling.
     */
    @Override
    public Observable<SpeedyReplayEntity> postConsultQift(String token, RequestBody body) {
        return apiService.postConsultQift(token, body);
    }

    /**
     * The record list and its chat message details are separate calls; this class does not link
     * their results.
     */
    @Override
    public Observable<ConsultationRecordListEntity> queryConsultationRecordList(String token, RequestBody body) {
        return apiService.queryConsultationRecordList(token, body);
    }

    @Override
    public Observable<ConsultationChatMessageDetailsEntity> postConsultationChatMessageDetails(String token, RequestBody body) {
        return apiService.postConsultationChatMessageDetails(token, body);
    }

    @Override
    public Observable<ChargeBackConfirmEntity> queryChargeBackConfirm(String token, RequestBody body) {
        return apiService.queryChargeBackConfirm(token, body);
    }

    /**
     * queryChargeBackConfirm returns its own entity, while this call returns SpeedyReplayEntity;
     * the class imposes no order between the two.
     */
    @Override
    public Observable<SpeedyReplayEntity> queryConsultChargeBack(String token, RequestBody body) {
        return apiService.queryConsultChargeBack(token, body);
    }

    @Override
    public Observable<PersonalInfoEntity> queryPersonalInfo(String token, RequestBody body) {
        return apiService.queryPersonalInfo(token, body);
    }

    @Override
    public Observable<WorkQuantityStatisticEntity> queryWorkQuantityStatistic(String token, RequestBody body) {
        return apiService.queryWorkQuantityStatistic(token, body);
    }

    /**
     * This Feedback-cased group is separate from the FeedBack-cased methods further down, and each
     * group has its own entity types and ApiService methods.
     */
    @Override
    public Observable<FeedbackListEntity> queryFeedbackList(String token, RequestBody body) {
        return apiService.queryFeedbackList(token, body);
    }

    @Override
    public Observable<FeedbackDetailsEntity> queryFeedbackDetails(String token, RequestBody body) {
        return apiService.queryFeedbackDetails(token, body);
    }

    @Override
    public Observable<FeedbackConsultDetailsEntity> queryFeedbackConsultDetails(String token, RequestBody body) {
        return apiService.queryFeedbackConsultDetails(token, body);
    }

    @Override
    public Observable<FeedbackHandleEntity> postFeedbackHandle(String token, RequestBody body) {
        return apiService.postFeedbackHandle(token, body);
    }

    /**
     * The JianCha and JianYan pairs both return ReportListEntity and ReportDetailEntity, so
     * callers get the same types from either pair; only the ApiService method called differs.
     */
    @Override
    public Observable<ReportListEntity> queryJianChaList(String token, RequestBody body) {
        return apiService.queryJianChaList(token, body);
    }

    @Override
    public Observable<ReportDetailEntity> queryJianChaDetail(String token, RequestBody body) {
        return apiService.queryJianChaDetail(token, body);
    }

    @Override
    public Observable<ReportListEntity> queryJianYanList(String token, RequestBody body) {
        return apiService.queryJianYanList(token, body);
    }

    @Override
    public Observable<ReportDetailEntity> queryJianYanDetail(String token, RequestBody body) {
        return apiService.queryJianYanDetail(token, body);
    }

    @Override
    public Observable<EvaluateListEntity> queryEvaluateList(String token, RequestBody body) {
        return apiService.queryEvaluateList(token, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> postEvaluateListUpdate(String token, RequestBody body) {
        return apiService.postEvaluateListUpdate(token, body);
    }

    /**
     * Shares PrescriptionDetailEntity with queryHostoryPrescriptionDetail.
     */
    @Override
    public Observable<PrescriptionDetailEntity> queryPrescriptionDetailPost(String token, RequestBody body) {
        return apiService.queryPrescriptionDetailPost(token, body);
    }

    @Override
    public Observable<ChatMessageListEntity> queryChatMessageListPost(String token, RequestBody body) {
        return apiService.queryChatMessageListPost(token, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> postFeedBackContent(String token, RequestBody body) {
        return apiService.postFeedBackContent(token, body);
    }

    /**
     * FeedBack history and detail return FeedBackHistoryEntity and FeedBackDetailEntity, not the
     * Feedback-cased list and details types above.
     */
    @Override
    public Observable<FeedBackHistoryEntity> getFeedBackHistoryData(String token, RequestBody body) {
        return apiService.getFeedBackHistoryData(token, body);
    }

    @Override
    public Observable<FeedBackDetailEntity> getFeedBackDetailData(String token, RequestBody body) {
        return apiService.getFeedBackDetailData(token, body);
    }

    @Override
    public Observable<PromptContentEntity> queryPromptContent(String token, RequestBody body) {
        return apiService.queryPromptContent(token, body);
    }

    /**
     * Only setup options return SetupOptionEntity; postConsultSet just below returns the shared
     * SpeedyReplayEntity.
     */
    @Override
    public Observable<SetupOptionEntity> postSetupOption(String token, RequestBody body) {
        return apiService.postSetupOption(token, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> postConsultSet(String token, RequestBody body) {
        return apiService.postConsultSet(token, body);
    }

    /**
     * Getting the code and checking it are two calls; this class stores nothing between them, so
     * the caller must carry any value the check needs in its body.
     */
    @Override
    public Observable<SpeedyReplayEntity> getVerifyCode(String token, RequestBody body) {
        return apiService.getVerifyCode(token, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> postverifyCodeCheck(String token, RequestBody body) {
        return apiService.postverifyCodeCheck(token, body);
    }

    @Override
    public Observable<VersionInfoEntity> postVersionInfo(String token, RequestBody body) {
        return apiService.postVersionInfo(token, body);
    }

    /**
     * Forwarded like the other drug lookups, with no cache kept between calls.
     */
    @Override
    public Observable<DrugPkgunitListEntity> getDrugPkgunitList(String token, RequestBody body) {
        return apiService.getDrugPkgunitList(token, body);
    }

    /**
     * The three help center calls return three distinct entity types and depend on one another
     * only through what callers put in each body.
     */
    @Override
    public Observable<HelpCenterDataEntity> getHelpCenterData(String token, RequestBody body) {
        return apiService.getHelpCenterData(token, body);
    }

    @Override
    public Observable<HelpCenterListDataEntity> getHelpCenterListData(String token, RequestBody body) {
        return apiService.getHelpCenterListData(token, body);
    }

    @Override
    public Observable<HelpCenterListItemDataEntity> getHelpCenterListItemData(String token, RequestBody body) {
        return apiService.getHelpCenterListItemData(token, body);
    }

    @Override
    public Observable<MedListEntity> queryMedListData(String token, RequestBody body) {
        return apiService.queryMedListData(token, body);
    }

    /**
     * Forwards only the body. This class keeps no token state, so saving the new token and
     * retrying failed calls are the caller's job.
     */
    @Override
    public Observable<RefreshTokenEntity> refreshToken(RequestBody body) {
        return apiService.refreshToken(body);
    }

    /**
     * Shares DoctorReadmeEntity with queryDocotrWaitAuditNum, so both responses arrive as the same
     * type.
     */
    @Override
    public Observable<DoctorReadmeEntity> queryDocotrReadme(String token, RequestBody body) {
        return apiService.queryDocotrReadme(token, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> saveDocotrReadme(String token, RequestBody body) {
        return apiService.saveDocotrReadme(token, body);
    }

    /**
     * The drug query and drug info calls return separate types and are not chained here.
     */
    @Override
    public Observable<QueryDrugEntity> queryDrug(String token, RequestBody body) {
        return apiService.queryDrug(token, body);
    }

    @Override
    public Observable<QueryDrugInfoEntity> queryDrugInfo(String token, RequestBody body) {
        return apiService.queryDrugInfo(token, body);
    }

    @Override
    public Observable<DoctorReadmeEntity> queryDocotrWaitAuditNum(String token, RequestBody body) {
        // Like every method here, it returns the Observable without subscribing to it, so any work
        // that ApiService defers until subscription starts only when the caller subscribes.
        return apiService.queryDocotrWaitAuditNum(token, body);
    }
}
