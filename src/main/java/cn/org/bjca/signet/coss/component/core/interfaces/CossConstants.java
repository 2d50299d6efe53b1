/*
 * Fixed strings and numbers shared across the signing component, grouped by topic into nested
 * interfaces: status values, storage and bundle keys, asset page URLs, user-facing messages, error
 * and result codes, server paths and reflection targets. Every field is implicitly public, static
 * and final, and every nested interface is implicitly static, so callers reach a value as
 * CossConstants.Group.name. All values but one are literals, which makes them compile-time
 * constants copied into the classes that use them, so changing one means recompiling those
 * classes. The one exception, ApiEndpoints.offlineSignCachePath, is computed when ApiEndpoints is
 * initialized.
 */
package cn.org.bjca.signet.coss.component.core.interfaces;

import cn.org.bjca.signet.coss.component.core.utils.StringUtils;

/**
 * 存放各种常量
 */
public interface CossConstants {


    /**
     * Update progress values. Equality checks see the string value, not the field name, and
     * updateFailed carries UPDATING_FAILED. Compare with equals, not ==.
     */
    interface UpdateStatus {
        String updating = "UPDATING";//更新中
        String updated = "UPDATED";//已更新
        String updateFailed = "UPDATING_FAILED";//更新失败
    }

    /**
     * Three distinct values for a certificate's update state, compared as strings.
     */
    interface CertUpdateStatus {
        String certUpdate = "CERT_UPDATE";// 证书需要更新
        String certNotUpdate = "CERT_NOT_UPDATE";// 证书不需要更新
        String noUpdateStatus = "NO_UPDATE_STATUS";// 无更新状态
    }

    /**
     * Request modes for getting a certificate. Each value is its field name with the first letter
     * upper-cased; for example, reqCertWithPin holds ReqCertWithPin.
     */
    interface ReqCertType {
        String reqCertWithPin = "ReqCertWithPin";// 使用pin获取证书
        String reqCertWithoutPin = "ReqCertWithoutPin";// 不使用pin获取证书
        String certWithoutReqType = "CertWithoutReqType";
    }

    /**
     * Prompt texts for certificate expiry. The expiring text says confirm continues the operation
     * and updates the certificate, while cancel continues without updating. The expired text says
     * confirm updates first and then continues, while cancel stops. The two prompts therefore tie
     * confirm and cancel to different flows.
     */
    interface CertExpiryTip {
        String certExpiringTip = "证书即将到期，确认将继续执行操作并更新证书，取消将继续执行操作但不更新证书";
        String certExpiredTip = "证书已经过期，确认将更新证书并执行后续操作，取消将停止操作";
    }

    /**
     * Two of these numbers reappear as ApiEndpoints.code89004041 and code89004042. Those are
     * separate fields, so editing one copy leaves the other unchanged.
     */
    interface CertStatusCode {
        int code89004041 = 89004041;
        int code89004042 = 89004042;
        int code89004043 = 89004043;
        String temporaryType = "TEMPORARY";
        String expiredWithinMonth = "EXPERIED_LESS_THAN_ONE_MONTH";
    }

    /**
     * The two values are not symmetric: accepted holds ACCEPTED but rejected holds REJECT. Checks
     * should use these constants rather than retyping the words.
     */
    interface AgreementStatus {
        String accepted = "ACCEPTED";//接受授协议
        String rejected = "REJECT";//拒绝授协议
    }

    /**
     * Activation kinds as strings; activeAnonymousUser holds the shortened value ActiveAnonyUser.
     */
    interface ActiveUserType {
        String activeUser = "ActiveUser";//激活普通用户
        String activeEnterprise = "ActiveEnterprise";//激活企业
        /**
         * Marked deprecated, so code that reads activeEnterpriseOperator gets a compiler warning,
         * though the value still resolves as before.
         */
        @Deprecated
        String activeEnterpriseOperator = "ActiveEnterpriseOperator";//激活企业操作员
        String activeAnonymousUser = "ActiveAnonyUser";
    }

    /**
     * Each name repeats its decimal value, as in the other numeric groups below. Changing a value
     * without renaming the field leaves the name and value out of step.
     */
    interface SignFlags {
        int code256 = 256;
        int code257 = 257;
        int code16777474 = 16777474;
        int code16777475 = 16777475;
    }

    /**
     * Device and user states. The nine values are all distinct, and each is its field name in
     * upper snake case, except authCodeRight, whose value is AUTHCODE_RIGHT with AUTH and CODE
     * joined.
     */
    interface DeviceStatus {
        String userGenKey = "USER_GEN_KEY";//已生成密钥
        String oldDevice = "OLD_DEVICE";//老设备
        String replaceDevice = "REPLACE_DEVICE";//替换设备
        String noUser = "NO_USER";
        String waiting = "WAITING";
        String mobileChanged = "MOBILE_CHANGED";//手机号变更
        String newUser = "NEW_USER";
        String addDevice = "ADD_DEVICE";//新增设备
        String authCodeRight = "AUTHCODE_RIGHT";

    }

    /**
     * User categories as upper-case strings.
     */
    interface UserCategory {
        String personal = "PERSONAL";
        String enterprise = "ENTERPRISE";
    }

    interface CossPageUrls {
        String oldUserPage = "file:///android_asset/CossPages/olduser.html";
        /**
         * English-language counterpart of oldUserPage.
         */
        String oldUserEnPage = "file:///android_asset/CossPages/olduseren.html";
        String activePinPage = "file:///android_asset/CossPages/active_pin.html";//使用pin进行激活
        String activeNoPinPage = "file:///android_asset/CossPages/active_nopin.html";//无pin进行激活
        String inputPhonePage = "file:///android_asset/CossPages/inputPhoneNum.html";
        String signSettingPage = "file:///android_asset/CossPages/signSetting.html";
        String confirmIdPage = "file:///android_asset/CossPages/confirmID.html";//确认身份页面
    }

    /**
     * User-facing messages, mostly in Chinese. notFoundMsg is instead the code-like text
     * ERR_404_NOT_FOUND.
     */
    interface ErrorMessages {
        String privacyDeclinedMsg = "用户不接受隐私协议，功能无法正常执行";
        String pinDownloadUnsupportedMsg = "证书为传pin下载，暂不支持该接口";
        String certExpiredOverMonthMsg = "证书过期超过一个月，请去重新下载证书";
        String certExpiredMsg = "证书已过期，请更新证书";
        String certNotImportedMsg = "操作失败，证书未导入，请等待证书导入";
        String faceUnsupportedMsg = "目前暂不支持人脸识别方式";
        /**
         * The text requires page number and page size to be greater than 0, so zero is excluded as
         * well as negatives.
         */
        String pageParamMsg = "页码和条数必须大于0";
        String notFoundMsg = "ERR_404_NOT_FOUND";
        /**
         * The message states the allowed range as 0 to 1440. Any check that reports it must use
         * the same bounds, or the message will mislead.
         */
        String timeRangeMsg = "时间参数需在0-1440之间";
        String qrFormatMsg = "二维码格式不正确";
        String fingerPinEnabledMsg = "指纹密码已开启";
        String successMsg = "成功";
        String emptyParamMsg = "参数不能为空";
        String userCancelMsg = "用户取消操作";
        String networkUnavailableMsg = "网络不可用，请检查网络设置";
        String preVerifyFailedMsg = "预验证信息失败";
        /**
         * Ends with a colon, so exception details can be appended directly after it.
         */
        String exceptionPrefixMsg = "异常:";
        String paramErrorMsg = "参数异常";
        String userNotExistMsg = "用户不存在或已注销";
        String userNotActiveMsg = "用户未激活";
        String userFrozenMsg = "用户被冻结";
        String deviceCertRevokedMsg = "用户设备证书已注销";
        String smsCodeErrorMsg = "短信验证码错误";
        String noLocalCertMsg = "本地无证书";
        String deviceNoFingerMsg = "设备不支持指纹";
        String noFingerEnrolledMsg = "设备内无指纹";
        String cameraPermissionMsg = "请保证相机功能正常且权限开启";
        String certNotGeneratedMsg = "证书尚未生成,请等待证书导入";
    }

    /**
     * Each code is followed by its message: code1 with tempCertMsg, code2 with
     * expiringWithinMonthMsg, and so on up to code6 with expiredNoUpdateMsg. onlyExternalPinMsg
     * has no code of its own.
     */
    interface CertErrorDetails {
        String code1 = "0x82400001";
        String tempCertMsg = "证书临期";
        String code2 = "0x82400002";
        String expiringWithinMonthMsg = "证书过期一个月内";
        String code3 = "0x82400003";
        String waitImportMsg = "等待导入证书";
        String code4 = "0x82400004";
        String notQueriedMsg = "未查询到该用户需处理错误信息";
        String code5 = "0x82400005";
        String successWaitImportMsg = "操作成功，等待导入新证书";
        String code6 = "0x82400006";
        String expiredNoUpdateMsg = "证书过期超过一个月不可更新";
        String onlyExternalPinMsg = "只能使用外传pin处理证书更新问题";
    }

    /**
     * Hex-style codes held as strings, so they must be compared with equals and in exact case. For
     * example, code8000100D holds 0x8000100D, with upper-case hex letters and a lower-case x. Each
     * field name repeats the digits after 0x.
     */
    interface ErrorCodes {
        String successCode = "0x00000000";
        String code12200001 = "0x12200001";
        String code11000001 = "0x11000001";
        String code81400012 = "0x81400012";
        String code12200000 = "0x12200000";
        String code81400009 = "0x81400009";
        String code18000002 = "0x18000002";
        String code81400008 = "0x81400008";
        String code81100002 = "0x81100002";
        String code81400010 = "0x81400010";
        String code80001003 = "0x80001003";
        String code81400011 = "0x81400011";
        String code81200001 = "0x81200001";
        String code12100000 = "0x12100000";
        String code14100001 = "0x14100001";
        String code8000100D = "0x8000100D";
        String code8000100C = "0x8000100C";
        String code8000100E = "0x8000100E";
        String code80001008 = "0x80001008";
        String code80001012 = "0x80001012";
        String code14300001 = "0x14300001";
        String code8000300A = "0x8000300A";
        String code80004004 = "0x80004004";
        String code8000402C = "0x8000402C";
        String code80001009 = "0x80001009";
        String code14200004 = "0x14200004";
        String code14200007 = "0x14200007";
        String code14200008 = "0x14200008";
        String code14200009 = "0x14200009";
        String code14200010 = "0x14200010";
        String code81400003 = "0x81400003";
        String code14100002 = "0x14100002";
        String code81400004 = "0x81400004";
        String code81400005 = "0x81400005";
        String code81400006 = "0x81400006";
        String code81400007 = "0x81400007";
    }

    /**
     * codeNegOne spells out the sign because a Java identifier can't contain a minus.
     */
    interface ResultCodes {
        int codeNegOne = -1;
        int code2001 = 2001;
        int code2002 = 2002;
    }

    /**
     * Service codes declared out of numeric order. Together they cover 2020 to 2039 and 2110 to
     * 2119 with no repeats.
     */
    interface ServiceCodes {
        int code2036 = 2036;
        int code2037 = 2037;
        int code2038 = 2038;
        int code2039 = 2039;
        int code2110 = 2110;
        int code2111 = 2111;
        int code2112 = 2112;
        int code2113 = 2113;
        int code2114 = 2114;
        int code2115 = 2115;
        int code2116 = 2116;
        int code2117 = 2117;
        int code2118 = 2118;
        int code2119 = 2119;
        int code2020 = 2020;
        int code2021 = 2021;
        int code2022 = 2022;
        int code2023 = 2023;
        int code2024 = 2024;
        int code2025 = 2025;
        int code2026 = 2026;
        int code2027 = 2027;
        int code2028 = 2028;
        int code2029 = 2029;
        int code2030 = 2030;
        int code2031 = 2031;
        int code2032 = 2032;
        int code2033 = 2033;
        int code2034 = 2034;
        int code2035 = 2035;
    }

    /**
     * Keys for stored certificates, key material, tokens and user details. Most begin with KEY_.
     * The exceptions are the four login and sign certificate keys, the four CERT_OFFLINE_ keys and
     * appPolicyKey (APP_POLICY). The CERT_OFFLINE_ values equal the like-named fields in
     * CertPolicyConstants, so used as keys in the same store, either name reaches the same entry.
     */
    interface StorageKeys {
        String rsaLoginCert = "RSA_LOGIN_CERT";
        String sm2LoginCert = "SM2_LOGIN_CERT";
        String userListKey = "KEY_USER_LIST";//userlist
        String seedRandomKey = "KEY_SEED_RANDOM";
        String offlineSignRsaKey = "KEY_OFFLINE_SIGN_RSA";
        String offlineLoginRsaKey = "KEY_OFFLINE_LOGIN_RSA";
        String offlineSignSm2Key = "KEY_OFFLINE_SIGN_SM2";
        String offlineLoginSm2Key = "KEY_OFFLINE_LOGIN_SM2";
        String userNameInfoKey = "KEY_USER_NAME_INFO";
        String userIdNumInfoKey = "KEY_USER_IDNUM_INFO";
        String signRsaKey = "KEY_SIGN_RSA";
        String signSm2Key = "KEY_SIGN_SM2";
        String loginRsaKey = "KEY_LOGIN_RSA";
        String loginSm2Key = "KEY_LOGIN_SM2";
        String loginRandomKey = "KEY_LOGIN_RANDOM";
        String fingerIvKey = "KEY_FINGER_IV";
        String fingerEncResultKey = "KEY_FINGER_ENC_RESULT";
        String accessTokenKey = "KEY_ACCESS_TOKEN";
        String userNameKey = "KEY_USER_NAME";
        String signImageKey = "KEY_SIGN_IMAGE";
        String appPolicyKey = "APP_POLICY";//应用策略
        String certOfflineSignRsa = "CERT_OFFLINE_SIGN_RSA";//签名离线rsa证书
        String certOfflineLoginRsa = "CERT_OFFLINE_LOGIN_RSA";//登录离线rsa证书
        String certOfflineSignSm2 = "CERT_OFFLINE_SIGN_SM2";//签名离线sm2证书
        String certOfflineLoginSm2 = "CERT_OFFLINE_LOGIN_SM2";//登录离线sm2证书
        String userMobileKey = "KEY_USER_MOBILE";//用户手机号
        String rsaSignCert = "RSA_SIGN_CERT";
        String sm2SignCert = "SM2_SIGN_CERT";
    }

    /**
     * Keys that all start with BUNDLE_. All but four start with BUNDLE_KEY_; the four are
     * bundleSignListInfo, bundleBatchListInfo, bundleAutoSignTime and bundleSignImage. Writer and
     * reader must use the same constant for a value to be found.
     */
    interface BundleKeys {
        String bundleLiveActionNumber = "BUNDLE_KEY_LIVEACTION_NUMBER";
        String bundleGenCertPin = "BUNDLE_KEY_GEN_CERT_PIN";
        String bundleSignListInfo = "BUNDLE_SIGN_LIST_INFO";
        String bundleBatchListInfo = "BUNDLE_BATCH_LIST_INFO";
        String bundleSignImgId = "BUNDLE_KEY_SIGNIMGID";
        String bundleAutoSignTime = "BUNDLE_AUTO_SIGN_TIME";
        String bundleSignImage = "BUNDLE_SIGN_IMAGE";
        String bundleCardType = "BUNDLE_KEY_CARD_TYPE";
        String bundleFindbackBySignet = "BUNDLE_KEY_FINDBACK_BY_SIGNET";
        String bundleActiveCode = "BUNDLE_KEY_ACTIVE_CODE";
        String bundleReqCode = "BUNDLE_KEY_REQ_CODE";
        String bundleUserName = "BUNDLE_KEY_USER_NAME";
        String bundleUserCardNumber = "BUNDLE_KEY_USER_CARDNUMBER";
        String bundleEnterOrg = "BUNDLE_KEY_ENTER_ORG";
        String bundleMsspId = "BUNDLE_KEY_MSSP_ID";
        String bundleSignId = "BUNDLE_KEY_SIGN_ID";
        String bundleAnonymousId = "BUNDLE_KEY_ANONYMOUS_ID";
        String bundleAnonymousAuthcode = "BUNDLE_KEY_ANONYMOUS_AUTHCODE";
        String bundleAddSignAlgo = "BUNDLE_KEY_ADD_SIGN_ALGO";
        String bundleAddSignDatatype = "BUNDLE_KEY_ADD_SIGN_DATATYPE";
        String bundleAddSignType = "BUNDLE_KEY_ADD_SIGN_TYPE";
        String bundleAddMemo = "BUNDLE_KEY_ADD_MEMO";
        String bundleDocuId = "BUNDLE_KEY_DOCU_ID";
        String bundleDocuImage = "BUNDLE_KEY_DOCU_IMAGE";
        String bundleIdcardPosPic = "BUNDLE_KEY_IDCARD_POSPIC_FIELD";
        String bundleIdcardNegPic = "BUNDLE_KEY_IDCARD_NEGPIC_FIELD";
        String bundleUserMobile = "BUNDLE_KEY_USER_MOBILE";
        String bundleOfflineSignText = "BUNDLE_KEY_OFFLINE_SIGN_TEXT";
        String bundleImageId = "BUNDLE_KEY_IMAGEID";
        String bundleDeviceId = "BUNDLE_KEY_DEVICE_ID";
        String bundlePin = "BUNDLE_KEY_PIN";
    }

    /**
     * Fully qualified class names and method names held as plain strings, so the compiler can't
     * check them. If a named class or method is renamed, moved or stripped, lookups by these names
     * fail at run time, not at build time. The seal class is paired with two method names.
     */
    interface ReflectionTargets {
        String sealApiClassName = "cn.org.bjca.signet.component.seal.activity.SignetSealApi";
        String sealApiMethodName = "useSealFuncInvoke";
        String sealPictureMethodName = "useSealPictureFuncInvoke";
        String liveCheckApiClassName = "cn.org.bjca.livecheckplugin.LiveCheckApi";
        String liveCheckMethodName = "startLiveCheckInvoke";
        String ocrApiClassName = "cn.org.bjca.signet.component.ocr.activity.SignetOcrApi";
        String ocrMethodName = "useOcrFuncInvoke";
        String qrApiClassName = "cn.org.bjca.signet.component.qr.activity.SignetQrApi";
        String qrMethodName = "useQrFuncInvoke";
    }

    /**
     * Certificate policy values: policy keys, PIN modes, RSA and SM2 key algorithms, certificate
     * purposes, the SHA1, SHA256 and SM3 digest names, and data types.
     */
    interface CertPolicyConstants {
        String certPolicyCount = "CERT_POLICY_COUNT";
        String certPolicy = "CERT_POLICY";
        String usePin = "USE_PIN";
        String noPin = "NO_PIN";
        String rsaAlgo = "RSA";
        String sm2Algo = "SM2";
        String signType = "SIGN";
        String authType = "AUTH";
        String coordinationType = "COORDINATION";
        String softCertType = "SOFT_CERT";
        String authorizeType = "AUTHORIZE";
        String certOfflineSignRsaType = "CERT_OFFLINE_SIGN_RSA";//签名离线rsa证书
        String certOfflineLoginRsaType = "CERT_OFFLINE_LOGIN_RSA";//登录离线rsa证书
        String certOfflineSignSm2Type = "CERT_OFFLINE_SIGN_SM2";//签名离线sm2证书
        String certOfflineLoginSm2Type = "CERT_OFFLINE_LOGIN_SM2";//登录离线sm2证书
        String sha1Algo = "SHA1";
        String sha256Algo = "SHA256";
        String sm3Algo = "SM3";
        String textDataType = "TEXT";
        String hashDataType = "HASH";
        String clearDataType = "CLEAR_DATA";
    }

    /**
     * pngBase64Prefix is a standard data URI header. Putting it before base64-encoded PNG bytes
     * gives a string that can be loaded as an image source. The other prefixes end with an
     * underscore.
     */
    interface DocumentPrefixes {
        String endocgPrefix = "ENDOCG_";
        String docuPrefix = "DOCU_";
        String enaPrefix = "ENA_";
        String sdPrefix = "SD_";
        String sdgPrefix = "SDG_";
        String pngBase64Prefix = "data:image/png;base64,";
    }

    /**
     * privacyPolicyIntro ends with a newline, so concatenating it before privacyPolicyPrompt puts
     * the prompt on its own line.
     */
    interface PrivacyTexts {
        String privacyPolicyIntro = "感谢您使用协同签名服务。以下政策将帮助您了解协同签名收集、使用、保存、共享您的个人信息的情况，以及您所享有的相关权利。\n";
        String privacyPolicyPrompt = "请您阅读个人信息保护政策和用户服务协议，点击“允许”后开始接受我们的服务。";
    }

    /**
     * Integer codes in four ascending runs: 1610612737 to 1610612741 without 1610612739,
     * 1073741825 to 1073741829, 536870913 to 536870916, and 1342177281 to 1342177285.
     */
    interface NetworkConstants {
        String domainName = "auth-service.example";
        int code1610612737 = 1610612737;
        int code1610612738 = 1610612738;
        int code1610612740 = 1610612740;
        int code1610612741 = 1610612741;
        int code1073741825 = 1073741825;
        int code1073741826 = 1073741826;
        int code1073741827 = 1073741827;
        int code1073741828 = 1073741828;
        int code1073741829 = 1073741829;
        int code536870913 = 536870913;
        int code536870914 = 536870914;
        int code536870915 = 536870915;
        int code536870916 = 536870916;
        int code1342177281 = 1342177281;
        int code1342177282 = 1342177282;
        int code1342177283 = 1342177283;
        int code1342177284 = 1342177284;
        int code1342177285 = 1342177285;
    }

    /**
     * Result codes declared out of order, with no repeats. They cover 1001 to 1015 except 1006,
     * plus 1020, 1031 to 1033, 1036, 1042, 1050 to 1052, 1060 to 1066, 1078 to 1081, 2201 to 2203,
     * 3001 to 3005 and 4001 to 4007.
     */
    interface ApiResultCodes {
        int code2201 = 2201;
        int code2202 = 2202;
        int code2203 = 2203;
        int code3001 = 3001;
        int code1005 = 1005;
        int code1003 = 1003;
        int code1004 = 1004;
        int code1012 = 1012;
        int code1015 = 1015;
        int code1020 = 1020;
        int code1007 = 1007;
        int code1011 = 1011;
        int code1002 = 1002;
        int code3004 = 3004;
        int code3005 = 3005;
        int code1008 = 1008;
        int code3002 = 3002;
        int code4002 = 4002;
        int code1001 = 1001;
        int code3003 = 3003;
        int code4001 = 4001;
        int code4003 = 4003;
        int code4004 = 4004;
        int code4005 = 4005;
        int code4006 = 4006;
        int code4007 = 4007;
        int code1009 = 1009;
        int code1036 = 1036;
        int code1042 = 1042;
        int code1031 = 1031;
        int code1032 = 1032;
        int code1033 = 1033;
        int code1010 = 1010;
        int code1013 = 1013;
        int code1014 = 1014;
        int code1050 = 1050;
        int code1051 = 1051;
        int code1052 = 1052;
        int code1060 = 1060;
        int code1061 = 1061;
        int code1062 = 1062;
        int code1063 = 1063;
        int code1064 = 1064;
        int code1065 = 1065;
        int code1066 = 1066;
        int code1079 = 1079;
        int code1078 = 1078;
        int code1080 = 1080;
        int code1081 = 1081;
    }

    /**
     * Server paths mixed with a few codes. Paths come in two forms: relative ones such as
     * m2/getdevicelist or m/reactive, and rooted ones starting with /mobile/v1/. Code that joins
     * them to a base URL has to handle both, with and without a leading slash.
     */
    interface ApiEndpoints {
        String getDeviceListPath = "m2/getdevicelist";
        String removeUserDevicePath = "m2/removeuserdevice";
        String challengePinPath = "/mobile/v1/challengePin";
        String regWithAuthCodeWithIdenVerifyPath = "/mobile/v1/regWithAuthCodeWithIdenVerify";
        String askForCertPath = "/mobile/v1/askForCert";
        String authenticationPath = "/mobile/v1/authentication";
        String signConfirmPath = "/mobile/v1/signConfirm";
        String getSignDataListPath = "/mobile/v1/getSignDataList";
        String getSignImagePath = "/mobile/v1/getSignImage";
        String batchSignFinishPath = "/mobile/v1/batchSignFinish";
        String precheckPath = "m2/precheck";
        String regWithAuthCodePath = "/mobile/v1/regwithauthcode";
        String checkPinPath = "m2/checkpin";
        String collectSignImagePath = "/mobile/v1/collectSignImage";
        String getUserKeyStatePath = "m2/getuserkeystate";
        String regWithUserAccountPath = "m2/regwithuseraccount";
        String reactivePath = "m/reactive";
        String getEnterpriseSealPath = "m2/getenterpriseseal";
        String getEnterpriseSealImagePath = "m2/getenterprisesealimage";
        String reqChallengeSignPath = "m2/reqchallengesign";
        String getAppPolicyPath = "m2/getapppolicy";
        String reqLocalCertPath = "m2/reqlocalcert";
        String recordLocalSignDataPath = "m2/recordlocalsigndata";
        String signDocuInitPath = "m2/signdocuinit";
        String signDocuFinishPath = "m2/signdocufinish";
        String addSignDataJobPath = "m2/addsigndatajob";
        String getSignDataPath = "m/getsigndata";
        String signInitPath = "/mobile/v1/signinit";
        String signFinishPath = "/mobile/v1/signfinish";
        String signDataPath = "m/signdata";
        String signDataFinishV2Path = "m2/signdatafinish";
        String signDataFinishV1Path = "m/signdatafinish";
        String getSignLocationPath = "m2/getsignlocation";
        String uploadIdCardImagePath = "m2/uploadidcardimage";
        String uploadLiveImagePath = "m2/uploadliveimage";
        String getAppConfigPath = "m2/getappconfig";
        int code89004042 = 89004042;
        int code89004041 = 89004041;
        /**
         * Unlike the two codes above, which mirror CertStatusCode, this value appears only here.
         */
        int code89000001 = 89000001;
        String reportBugPath = "m/reportbug";
        String activeDevicePath = "m2/activedevice";
        String reqCertPath = "/mobile/v1/reqcert";
        String userLoginPath = "/mobile/v1/userlogin";
        String uploadFilePath = "m2/uploadfile";
        /**
         * 200 is the HTTP success status.
         */
        int statusOk = 200;
        String selfRegPath = "m2/selfreg";
        String genKeyPath = "/mobile/v1/genkey";
        String updatePerAutoSignRegionPath = "/mobile/v1/updatePerAutoSignRegion";
        /**
         * Not a literal. The bytes of two fixed strings are passed through StringUtils.encode, and
         * the results are cut to their first 4 and 6 characters to give /first/second. This runs
         * once, when ApiEndpoints is first initialized. If an encoded result is shorter than the
         * length taken, substring throws, which surfaces as ExceptionInInitializerError and then
         * NoClassDefFoundError on later non-constant accesses.
         */
        String offlineSignCachePath = "/" + StringUtils.encode("ACME".getBytes()).substring(0, 4) +
                "/" + StringUtils.encode("offlineSignCache".getBytes()).substring(0, 6);
    }

    /**
     * Two-letter upper-case codes, each equal to its field name without the Code suffix, in upper
     * case.
     */
    interface CityCodes {
        String hkCode = "HK";
        String hzCode = "HZ";
        String jgCode = "JG";
        String jiCode = "JI";
        String jlCode = "JL";
        String sbCode = "SB";
        String sgCode = "SG";
        String sfCode = "SF";
        String wzCode = "WZ";
    }
}
