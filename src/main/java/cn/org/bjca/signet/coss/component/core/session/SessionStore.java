/*
 * Keeps the state of one operation in static string and object caches under the fixed keys
 * declared here, so any class can share values without passing them along. Error details must be
 * put into objectCache under errCodeKey and errMsgKey before buildResult is called. buildResult
 * copies them into a result and then calls clearAll, which resets the shared activity fields,
 * empties both main caches and closes open dialogs. Only extraStringCache keeps its entries past
 * that reset.
 */
package cn.org.bjca.signet.coss.component.core.session;

import cn.org.bjca.signet.coss.component.core.activity.SignetCossApiActivity;
import cn.org.bjca.signet.coss.component.core.bean.results.SignetBaseResult;
import cn.org.bjca.signet.coss.component.core.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 缓存区
 * */
public class SessionStore {

    /**
     * Key names for the caches below; a value is shared only when writer and reader use the same
     * constant, so renaming a constant's text changes which entry both sides reach.
     */
    public final static String ocrConfigKey = "TEMP_OCR_CONFIG";
    public final static String ocrCurrentTimeKey = "TEMP_OCR_CURRENT_TIME";
    public final static String idPosPicFieldKey = "TEMP_ID_POSPIC_FIELD";
    public final static String idNegPicFieldKey = "TEMP_ID_NEGPIC_FIELD";
    /**
     * Unlike the other constants, this and the next value begin with a slash and end in .jpg, so
     * they read as file names to add to a directory path rather than map keys.
     */
    public final static String infoSideImageFile = "/TEMP_USER_IDCARD_INFOSIDE.jpg";
    public final static String flagSideImageFile = "/TEMP_USER_IDCARD_FLAGSIDE.jpg";
    public final static String authenticationResultKey = "TEMP_AUTHENTICATION_RESULT";
    public final static String confirmResultKey = "TEMP_CONFIRM_RESULT";
    public final static String mssPidKey = "TEMP_MSSPID";
    public final static String appIdKey = "TEMP_APPID";
    public final static String tempUserPhone = "TEMP_USER_PHONE";
    public final static String tempUserName = "TEMP_USER_NAME";
    public final static String tempTokenKey = "TEMP_TOKEN";
    public final static String keyIdKey = "TEMP_KEY_ID";
    public final static String privacyReadStatusKey = "TEMP_PRIVACY_READ_STATUS";
    public final static String sm2SignCertKey = "TEMP_SM2_SIGN_CERT";
    public final static String reqCertTypeKey = "TEMP_REQ_CERT_TYPE";
    public final static String userCertKey = "USER_CERT";
    public final static String signDataListKey = "SIGN_DATA_LIST";
    public final static String signDataJobIdKey = "SIGN_DATA_JOB_ID";
    public final static String offlineCertKey = "OFFLINE_CERT";
    public final static String offlineSignatureKey = "OFFLINE_SIGNATURE";
    public final static String enterpriseSealImageKey = "ENTERPRISE_SEAL_IMAGE";
    public final static String enterpriseNameKey = "ENTERPRISE_NAME";
    public final static String enterpriseSealListKey = "ENTERPRISE_SEAL_LIST";
    public final static String enterpriseSealTotalKey = "ENTERPRISE_SEAL_TOTAL";
    public final static String reqCodeKey = "REQ_CODE";
    public final static String docuStatusKey = "DOCU_STATUS";
    public final static String docuUrlKey = "DOCU_URL";
    public final static String sealLocationKey = "SEAL_LOCATIONA";
    public final static String docuSealImageKey = "DOCU_SEAL_IMAGE";
    public final static String liveCheckBestFaceImageKey = "LIVECHECK_BEST_FACE_IMAGE";
    public final static String deviceListKey = "DEVICE_LIST";
    public final static String userPinKey = "USER_PIN";
    public final static String userStateCodeKey = "USER_STATE_CODE";
    public final static String authCodeKey = "AUTH_CODE";
    public final static String userTokenKey = "USER_TOKEN";
    public final static String signTaskListKey = "SIGN_TASK_LIST";
    public final static String signPicImageKey = "SIGN_PIC_IMAGE";
    public final static String chalPinIdKey = "CHAL_PIN_ID";
    public final static String batchSignResultListKey = "BATCH_SIGN_RESULT_LIST";
    public final static String errCodeKey = "ERR_CODE";
    public final static String errMsgKey = "ERR_MSG";
    public final static String userMsspidKey = "USER_MSSPID";
    public final static String userName = "USER_NAME";
    public final static String userMobile = "USER_MOBILE";
    public final static String userIdCardNumber = "USER_ID_CARD_NUMBER";
    public final static String userIdCardType = "USER_ID_CARD_TYPE";
    public final static String userSignImage = "USER_SIGN_IMAGE";
    public final static String userErrorList = "USER_ERROR_LIST";
    public final static String userSex = "USER_SEX";
    public final static String userFolk = "USER_FOLK";
    public final static String userBirthday = "USER_BIRTHDAY";
    public final static String userAddress = "USER_ADDRESS";
    public final static String userIdCardIssue = "USER_ID_CARD_ISSUE";
    public final static String userIdCardPeriod = "USER_ID_CARD_PERIOD";
    public final static String userIdCardHeadImage = "USER_ID_CARD_HEAD_IMGBASE64";
    public final static String userIdCardInfoSideImage = "USER_ID_CARD_INFOSIDE_IMGBASE64";
    public final static String userIdCardFlagSideImage = "USER_ID_CARD_FLAGSIDE_IMGBASE64";
    public final static String tempSignJobIdKey = "TEMP_SIGN_JOB_ID";
    public final static String tempPrecheckResultKey = "TEMP_PRECHECK_RESULT";
    public final static String tempSignInitResultKey = "TEMP_SIGNINIT_RESULT";
    public final static String tempAddSignResultKey = "TEMP_ADD_SIGN_RESULT";
    public final static String tempSignDocInitResultKey = "TEMP_SIGNDOC_INIT_RESULT";
    public final static String tempDocuIdKey = "TEMP_DOCU_ID";
    public final static String tempBestFacePathKey = "TEMP_BESTFACE_PATH";//活体检测-最优帧临时文件存储目录

    /**
     * volatile covers only the field reference; the HashMap itself is unsynchronized, so writes
     * from several threads at once need outside coordination.
     */
    public static volatile Map<String, String> stringCache = new HashMap<String, String>();//String类型缓存区

    public static volatile Map<String, Object> objectCache = new HashMap<String, Object>();//Object类型缓存区

    /**
     * Because neither clearAll nor buildResult touches it, entries here stay until overwritten or
     * removed directly.
     */
    public static volatile Map<String, String> extraStringCache = new HashMap<String, String>();//另一String类型缓存区，clearAll不清理

    /**
     * Consumes the cached error state: it builds the result first and then wipes the caches, so
     * each stored error yields one result and a second call sees empty caches.
     */
    public static final SignetBaseResult buildResult(){
        SignetBaseResult result = new SignetBaseResult();
        // String.valueOf turns a missing entry into the text "null", not a null reference; a
        // stored Integer 0 becomes "0", and a stored "E01" stays "E01".
        result.setErrCode(String.valueOf(objectCache.get(errCodeKey)));
        result.setErrMsg(String.valueOf(objectCache.get(errMsgKey)));
        // Must run after both reads; clearing first would empty objectCache and turn both fields
        // into "null".
        clearAll();
        return result;
    }

    /**
     * Ends the current operation. It drops the activity's callback and work thread references,
     * empties stringCache and objectCache, and asks DialogUtils to dismiss the progress, message
     * and input dialogs. Values held in extraStringCache remain afterwards.
     */
    public static final void clearAll(){
        SignetCossApiActivity.callback = null;
        SignetCossApiActivity.workThread = null;
        // Clearing reuses the same map instances, so code holding a reference to either map sees
        // it empty.
        stringCache.clear();
        objectCache.clear();
        DialogUtils.dismissProgressDialog();
        DialogUtils.dismissMessageDialog();
        DialogUtils.dismissInputDialog();
    }

}
