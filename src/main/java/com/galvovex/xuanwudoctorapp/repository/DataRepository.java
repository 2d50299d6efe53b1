/*
 * Acts as one entry point for both remote and local data by implementing HttpDataSource and
 * LocalDataSource and forwarding each call to exactly one of two sources supplied at construction.
 * Network methods hand back the RxJava Observable built by the HTTP source unchanged. Most of them
 * take a caller-supplied url plus an OkHttp RequestBody. The IM message methods run synchronously
 * against the local source and return plain values. A single shared instance is created lazily by
 * getInstance. The sources passed on the first call stay in use until destroyInstance clears the
 * instance.
 */
package com.galvovex.xuanwudoctorapp.repository;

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
import com.galvovex.xuanwudoctorapp.repository.entity.IMMessageEntity;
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
import com.galvovex.xuanwudoctorapp.repository.source.local.LocalDataSource;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 数据仓库，整合多个数据源
 */

public class DataRepository implements HttpDataSource, LocalDataSource {

    /**
     * Declared volatile so the double-checked locking in getInstance is correct under the Java
     * memory model. A thread reading a non-null reference outside the lock is then guaranteed to
     * see the fields set in the constructor, not a partly published object.
     */
    private volatile static DataRepository INSTANCE = null;

    /**
     * Receives every Observable-returning call. Because the Observables pass through untouched,
     * subscription timing, thread scheduling and error handling are left to the caller and to this
     * source. This class adds no retries, caching or mapping.
     */
    private final HttpDataSource mHttpDataSource;

    /**
     * Backs only the IM message methods. These are synchronous, so they run on whatever thread the
     * caller uses and return results directly rather than through an Observable.
     */
    private final LocalDataSource mLocalDataSource;

    /**
     * Private so that getInstance is the only way to build the repository. Neither argument is
     * checked for null. A null source would surface only as a NullPointerException on the first
     * method delegated to it.
     */
    private DataRepository(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * Returns the shared repository, creating it on the first call. Arguments passed on later
     * calls are ignored while an instance exists. For example, getInstance(h1, l1) followed by
     * getInstance(h2, l2) returns the same object, still wired to h1 and l1. That holds until
     * destroyInstance is called.
     */
    public static DataRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {

        // The first check runs without locking, so after creation the common path costs only a
        // volatile read and no synchronization.
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                // The second check inside the lock covers the race where two threads both saw null
                // at the outer check. The thread that enters second finds the instance already
                // built and does not create a second one.
                if (INSTANCE == null) {
                    INSTANCE = new DataRepository(httpDataSource, localDataSource);
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Drops the shared reference without taking the class lock. The next getInstance call builds a
     * fresh repository around the sources passed to it then. Any code still holding the old
     * reference keeps using the old sources.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Observable<LoginEntity> loginPost(RequestBody body) {
        // Unlike most methods here, login, logout, refreshToken and getQiNiuToken take no url
        // argument. Which endpoint they hit is decided by the HTTP source, not the caller.
        return mHttpDataSource.loginPost(body);
    }

    @Override
    public Observable<LogoutEntity> logoutPost(RequestBody body) {
        return mHttpDataSource.logoutPost(body);
    }

    @Override
    public Observable<SpeedyReplayEntity> speedyReplayPost(String url, RequestBody body) {
        // For the url-taking methods the caller chooses the endpoint on every call. This class
        // passes url and body along without checking or altering either.
        return mHttpDataSource.speedyReplayPost(url, body);
    }

    @Override
    public Observable<SpeedyReplayListEntity> speedyReplayListPost(String url, RequestBody body) {
        return mHttpDataSource.speedyReplayListPost(url, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> deleteSpeedyReplayPost(String url, RequestBody body) {
        return mHttpDataSource.deleteSpeedyReplayPost(url, body);
    }

    @Override
    public Observable<FollowOrderEntity> followOrderPost(String url, RequestBody body) {
        return mHttpDataSource.followOrderPost(url, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> modifyPasswordPost(String url, RequestBody body) {
        // Many unrelated operations share SpeedyReplayEntity as their response type: password
        // change, CA sign verification, audits, annotations, revokes and settings. A change to
        // that entity's fields affects the parsing of all of them.
        return mHttpDataSource.modifyPasswordPost(url, body);
    }

    @Override
    public Observable<DoseUnitEntiy> doseUnitListPost(String url, RequestBody body) {
        return mHttpDataSource.doseUnitListPost(url, body);
    }

    @Override
    public Observable<DiagnosisListEntity> diagnosisListPost(String url, RequestBody body) {
        // Diagnosis, drug list, take-way, frequency and dose calculation each return their own
        // entity type. Callers must match the url they pass to the method whose response type fits
        // that endpoint.
        return mHttpDataSource.diagnosisListPost(url, body);
    }

    @Override
    public Observable<DrugsListEntity> drugListPost(String url, RequestBody body) {
        return mHttpDataSource.drugListPost(url, body);
    }

    @Override
    public Observable<DrugTakeWayEntity> drugTakeWayPost(String url, RequestBody body) {
        return mHttpDataSource.drugTakeWayPost(url, body);
    }

    @Override
    public Observable<FrenquencyEntiy> drugFrenquencyPost(String url, RequestBody body) {
        return mHttpDataSource.drugFrenquencyPost(url, body);
    }

    @Override
    public Observable<CalcuDoseEntity> drugCalcuDosePost(String url, RequestBody body) {
        return mHttpDataSource.drugCalcuDosePost(url, body);
    }

    @Override
    public Observable<PrescriptioneEntity> prescriptionCreatePost(String url, RequestBody body) {
        return mHttpDataSource.prescriptionCreatePost(url, body);
    }

    @Override
    public Observable<QueryCaUserEntity> queryCauserPost(String url, RequestBody body) {
        // The CA-related calls return distinct entity types: user query, auth code, add-sign job,
        // and verify result as SpeedyReplayEntity. Any ordering between them is up to the caller;
        // nothing here enforces a sequence.
        return mHttpDataSource.queryCauserPost(url, body);
    }

    @Override
    public Observable<GenAuthCodeEntity> queryGenAuthCodePost(String url, RequestBody body) {
        return mHttpDataSource.queryGenAuthCodePost(url, body);
    }

    @Override
    public Observable<CaAddSignJobEntity> queryCaAddSignJobPost(String url, RequestBody body) {
        return mHttpDataSource.queryCaAddSignJobPost(url, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> queryCaVerifySignPost(String url, RequestBody body) {
        return mHttpDataSource.queryCaVerifySignPost(url, body);
    }

    @Override
    public Observable<CaNoPasswordEntity> queryNoPasswordPost(String url, RequestBody body) {
        return mHttpDataSource.queryNoPasswordPost(url, body);
    }

    @Override
    public Observable<PrescriptionListEntity> queryPrescriptionListPost(String url, RequestBody body) {
        // The plain and Ys prescription list methods have the same url-plus-body signature but
        // parse into different entity types. Swapping one for the other would change how the
        // response is read, not which server is called.
        return mHttpDataSource.queryPrescriptionListPost(url, body);
    }

    @Override
    public Observable<YsPrescriptionListEntity> queryYsPrescriptionListPost(String url, RequestBody body) {
        return mHttpDataSource.queryYsPrescriptionListPost(url, body);
    }

    @Override
    public Observable<YsPrescriptionDetailEntity> queryYsPrescriptionDetailPost(String url, RequestBody body) {
        return mHttpDataSource.queryYsPrescriptionDetailPost(url, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> queryYsPrescriptionAuditPost(String url, RequestBody body) {
        return mHttpDataSource.queryYsPrescriptionAuditPost(url, body);
    }

    @Override
    public Observable<AuditSuggestionListEntity> queryYsPrescriptionAuditSuggestionPost(String url, RequestBody body) {
        return mHttpDataSource.queryYsPrescriptionAuditSuggestionPost(url, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> queryYsPrescriptionAnnotatePost(String url, RequestBody body) {
        return mHttpDataSource.queryYsPrescriptionAnnotatePost(url, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> queryYsPrescriptionDelAnnotatePost(String url, RequestBody body) {
        return mHttpDataSource.queryYsPrescriptionDelAnnotatePost(url, body);
    }

    @Override
    public Observable<CaAddSignJobEntity> queryYsCaAddSignJobPost(String url, RequestBody body) {
        // The Ys add-sign and verify-sign calls reuse the same CaAddSignJobEntity and
        // SpeedyReplayEntity types as their non-Ys counterparts above. Both variants therefore
        // parse identical response shapes.
        return mHttpDataSource.queryYsCaAddSignJobPost(url, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> queryYsCaVerifySignPost(String url, RequestBody body) {
        return mHttpDataSource.queryYsCaVerifySignPost(url, body);
    }

    @Override
    public Observable<IMMessageListEntity> getMessageList(String url, RequestBody body) {
        // Fetches messages from the server. It is separate from queryIMMessageList further down,
        // which reads the locally stored copy. This class never copies results between the two.
        return mHttpDataSource.getMessageList(url, body);
    }

    @Override
    public Observable<SendIMMessageEntity> sendMessage(String url, RequestBody body) {
        return mHttpDataSource.sendMessage(url, body);
    }

    @Override
    public Observable<WithDrawIMMessageEntity> withdrawMessage(String url, RequestBody body) {
        return mHttpDataSource.withdrawMessage(url, body);
    }

    @Override
    public Observable<CommonEntity> postAudioReadStatus(String url, RequestBody body) {
        return mHttpDataSource.postAudioReadStatus(url, body);
    }

    @Override
    public Observable<CommonEntity> postFinishZiXunOrder(String url, RequestBody body) {
        return mHttpDataSource.postFinishZiXunOrder(url, body);
    }

    @Override
    public Observable<QiNiuTokenEntity> getQiNiuToken(RequestBody body) {
        // Takes only a body and no url, so the endpoint is left to the HTTP source.
        return mHttpDataSource.getQiNiuToken(body);
    }

    @Override
    public Observable<DrugJudgeEntity> getDrugJudge(String url, RequestBody body) {
        return mHttpDataSource.getDrugJudge(url, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> getPrescriptionRevoke(String url, RequestBody body) {
        return mHttpDataSource.getPrescriptionRevoke(url, body);
    }

    @Override
    public Observable<ModifyPrescriptionEntity> modifyPrescription(String url, RequestBody body) {
        return mHttpDataSource.modifyPrescription(url, body);
    }

    @Override
    public Observable<PrescriptionSplitResultEntity> queryPrescriptionSplitResult(String url, RequestBody body) {
        return mHttpDataSource.queryPrescriptionSplitResult(url, body);
    }

    @Override
    public Observable<PrescriptionSplitResultDetailsEntity> queryPrescriptionSplitResultDetail(String url, RequestBody body) {
        return mHttpDataSource.queryPrescriptionSplitResultDetail(url, body);
    }

    @Override
    public Observable<HistoryPrescriptionListEntity> queryHostoryPrescriptionList(String url, RequestBody body) {
        return mHttpDataSource.queryHostoryPrescriptionList(url, body);
    }

    /**
     * Returns the same PrescriptionDetailEntity type as queryPrescriptionDetailPost below, so
     * history and current prescription details are parsed identically.
     */
    @Override
    public Observable<PrescriptionDetailEntity> queryHostoryPrescriptionDetail(String url, RequestBody body) {
        return mHttpDataSource.queryHostoryPrescriptionDetail(url, body);
    }

    @Override
    public Observable<DoctorHomePageEntity> queryDoctorHomePage(String url, RequestBody body) {
        return mHttpDataSource.queryDoctorHomePage(url, body);
    }

    @Override
    public Observable<FollowOrderInfoEntity> queryFollowOrderInfo(String url, RequestBody body) {
        return mHttpDataSource.queryFollowOrderInfo(url, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> postConsultQift(String url, RequestBody body) {
        return mHttpDataSource.postConsultQift(url, body);
    }

    @Override
    public Observable<ConsultationRecordListEntity> queryConsultationRecordList(String url, RequestBody body) {
        return mHttpDataSource.queryConsultationRecordList(url, body);
    }

    @Override
    public Observable<ConsultationChatMessageDetailsEntity> postConsultationChatMessageDetails(String url, RequestBody body) {
        return mHttpDataSource.postConsultationChatMessageDetails(url, body);
    }

    @Override
    public Observable<ChargeBackConfirmEntity> queryChargeBackConfirm(String url, RequestBody body) {
        return mHttpDataSource.queryChargeBackConfirm(url, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> queryConsultChargeBack(String url, RequestBody body) {
        return mHttpDataSource.queryConsultChargeBack(url, body);
    }

    @Override
    public Observable<PersonalInfoEntity> queryPersonalInfo(String url, RequestBody body) {
        return mHttpDataSource.queryPersonalInfo(url, body);
    }

    @Override
    public Observable<WorkQuantityStatisticEntity> queryWorkQuantityStatistic(String url, RequestBody body) {
        return mHttpDataSource.queryWorkQuantityStatistic(url, body);
    }

    @Override
    public Observable<FeedbackListEntity> queryFeedbackList(String url, RequestBody body) {
        return mHttpDataSource.queryFeedbackList(url, body);
    }

    @Override
    public Observable<FeedbackDetailsEntity> queryFeedbackDetails(String url, RequestBody body) {
        return mHttpDataSource.queryFeedbackDetails(url, body);
    }

    @Override
    public Observable<FeedbackConsultDetailsEntity> queryFeedbackConsultDetails(String url, RequestBody body) {
        return mHttpDataSource.queryFeedbackConsultDetails(url, body);
    }

    @Override
    public Observable<FeedbackHandleEntity> postFeedbackHandle(String url, RequestBody body) {
        return mHttpDataSource.postFeedbackHandle(url, body);
    }

    @Override
    public Observable<ReportListEntity> queryJianChaList(String url, RequestBody body) {
        // Both report kinds, JianCha and JianYan, share ReportListEntity and ReportDetailEntity.
        // They differ only in the url the caller supplies.
        return mHttpDataSource.queryJianChaList(url, body);
    }

    @Override
    public Observable<ReportDetailEntity> queryJianChaDetail(String url, RequestBody body) {
        return mHttpDataSource.queryJianChaDetail(url, body);
    }

    @Override
    public Observable<ReportListEntity> queryJianYanList(String url, RequestBody body) {
        return mHttpDataSource.queryJianYanList(url, body);
    }

    @Override
    public Observable<ReportDetailEntity> queryJianYanDetail(String url, RequestBody body) {
        return mHttpDataSource.queryJianYanDetail(url, body);
    }

    @Override
    public Observable<EvaluateListEntity> queryEvaluateList(String url, RequestBody body) {
        return mHttpDataSource.queryEvaluateList(url, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> postEvaluateListUpdate(String url, RequestBody body) {
        return mHttpDataSource.postEvaluateListUpdate(url, body);
    }

    @Override
    public Observable<PrescriptionDetailEntity> queryPrescriptionDetailPost(String url, RequestBody body) {
        return mHttpDataSource.queryPrescriptionDetailPost(url, body);
    }

    @Override
    public Observable<ChatMessageListEntity> queryChatMessageListPost(String url, RequestBody body) {
        return mHttpDataSource.queryChatMessageListPost(url, body);
    }

    @Override
    public boolean insertIMMessage(IMMessageEntity bean) {
        // Returns whatever success flag the local source reports. The repository does not retry or
        // inspect it.
        return mLocalDataSource.insertIMMessage(bean);
    }

    @Override
    public boolean updateIMMessage(IMMessageEntity bean) {
        return mLocalDataSource.updateIMMessage(bean);
    }

    @Override
    public List<IMMessageEntity> queryIMMessageList(String currentUserId) {
        // Results come straight from local storage keyed by the given id. Nothing here merges them
        // with the server-side list from getMessageList.
        return mLocalDataSource.queryIMMessageList(currentUserId);
    }

    @Override
    public IMMessageEntity queryIMMessageByMsgUUid(String msg_uuid) {
        return mLocalDataSource.queryIMMessageByMsgUUid(msg_uuid);
    }

    @Override
    public void updateAllMessageRead(String currentUserId) {
        // Returns nothing, so a caller learns of failure only if the local source throws.
        mLocalDataSource.updateAllMessageRead(currentUserId);
    }

    @Override
    public void deleteAllMessageByChatId(String currentUserId) {
        // The argument, named currentUserId here, is forwarded unchanged to the local delete.
        mLocalDataSource.deleteAllMessageByChatId(currentUserId);
    }

    @Override
    public Observable<SpeedyReplayEntity> postFeedBackContent(String url, RequestBody body) {
        // Feedback submission, history and detail use their own entity types, apart from the
        // FeedbackList/FeedbackDetails calls above.
        return mHttpDataSource.postFeedBackContent(url, body);
    }

    @Override
    public Observable<FeedBackHistoryEntity> getFeedBackHistoryData(String url, RequestBody body) {
        return mHttpDataSource.getFeedBackHistoryData(url, body);
    }

    @Override
    public Observable<FeedBackDetailEntity> getFeedBackDetailData(String url, RequestBody body) {
        return mHttpDataSource.getFeedBackDetailData(url, body);
    }

    @Override
    public Observable<PromptContentEntity> queryPromptContent(String url, RequestBody body) {
        return mHttpDataSource.queryPromptContent(url, body);
    }


    @Override
    public Observable<SetupOptionEntity> postSetupOption(String url, RequestBody body) {
        return mHttpDataSource.postSetupOption(url, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> postConsultSet(String url, RequestBody body) {
        return mHttpDataSource.postConsultSet(url, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> getVerifyCode(String url, RequestBody body) {
        return mHttpDataSource.getVerifyCode(url, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> postverifyCodeCheck(String url, RequestBody body) {
        return mHttpDataSource.postverifyCodeCheck(url, body);
    }

    @Override
    public Observable<VersionInfoEntity> postVersionInfo(String url, RequestBody body) {
        // The response for version information is parsed as VersionInfoEntity. Any comparison with
        // the installed version is done by the caller.
        return mHttpDataSource.postVersionInfo(url, body);
    }

    @Override
    public Observable<DrugPkgunitListEntity> getDrugPkgunitList(String url, RequestBody body) {
        return mHttpDataSource.getDrugPkgunitList(url, body);
    }

    @Override
    public Observable<HelpCenterDataEntity> getHelpCenterData(String url, RequestBody body) {
        return mHttpDataSource.getHelpCenterData(url, body);
    }

    @Override
    public Observable<HelpCenterListDataEntity> getHelpCenterListData(String url, RequestBody body) {
        return mHttpDataSource.getHelpCenterListData(url, body);
    }

    @Override
    public Observable<HelpCenterListItemDataEntity> getHelpCenterListItemData(String url, RequestBody body) {
        return mHttpDataSource.getHelpCenterListItemData(url, body);
    }

    @Override
    public Observable<MedListEntity> queryMedListData(String url, RequestBody body) {
        return mHttpDataSource.queryMedListData(url, body);
    }

    @Override
    public Observable<RefreshTokenEntity> refreshToken(RequestBody body) {
        // Like login, this takes no url. The HTTP source alone decides which endpoint issues the
        // new token.
        return mHttpDataSource.refreshToken(body);
    }

    @Override
    public Observable<DoctorReadmeEntity> queryDocotrReadme(String url, RequestBody body) {
        // Reading the readme returns DoctorReadmeEntity, while saving it returns the shared
        // SpeedyReplayEntity.
        return mHttpDataSource.queryDocotrReadme(url, body);
    }

    @Override
    public Observable<SpeedyReplayEntity> saveDocotrReadme(String url, RequestBody body) {
        return mHttpDataSource.saveDocotrReadme(url, body);
    }

    @Override
    public Observable<QueryDrugEntity> queryDrug(String url, RequestBody body) {
        return mHttpDataSource.queryDrug(url, body);
    }

    @Override
    public Observable<QueryDrugInfoEntity> queryDrugInfo(String url, RequestBody body) {
        return mHttpDataSource.queryDrugInfo(url, body);
    }

    @Override
    public Observable<DoctorReadmeEntity> queryDocotrWaitAuditNum(String url, RequestBody body) {
        // Reuses DoctorReadmeEntity as the response type for the wait-audit count, so that entity
        // must also accommodate this endpoint's fields.
        return mHttpDataSource.queryDocotrWaitAuditNum(url, body);
    }
}
