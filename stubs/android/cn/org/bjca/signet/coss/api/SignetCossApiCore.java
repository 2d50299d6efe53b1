// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.api.SignetCossApiCore, not served:
// only the members SignetCossApi calls.
package cn.org.bjca.signet.coss.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossClearCertResult;
import cn.org.bjca.signet.coss.bean.CossGetBioStatusResult;
import cn.org.bjca.signet.coss.bean.CossGetCertResult;
import cn.org.bjca.signet.coss.bean.CossGetUserListResult;
import cn.org.bjca.signet.coss.component.core.bean.params.SignListInfo;
import cn.org.bjca.signet.coss.component.core.bean.results.BatchSignResult;
import cn.org.bjca.signet.coss.component.core.bean.results.ErrorManagementResult;
import cn.org.bjca.signet.coss.component.core.bean.results.GetCertResult;
import cn.org.bjca.signet.coss.component.core.bean.results.GetSignListResult;
import cn.org.bjca.signet.coss.component.core.bean.results.GetSignPicResult;
import cn.org.bjca.signet.coss.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.coss.component.core.bean.results.SignDataPinResult;
import cn.org.bjca.signet.coss.component.core.bean.results.SignDataResult;
import cn.org.bjca.signet.coss.component.core.bean.results.SignImageResult;
import cn.org.bjca.signet.coss.component.core.bean.results.SignetBaseResult;
import cn.org.bjca.signet.coss.component.core.bean.results.UserStateResult;
import cn.org.bjca.signet.coss.component.core.db.CertDbHelper;
import cn.org.bjca.signet.coss.component.core.enums.BioType;
import cn.org.bjca.signet.coss.component.core.enums.CertType;
import cn.org.bjca.signet.coss.component.core.enums.RegisterType;
import cn.org.bjca.signet.coss.component.core.enums.SetFingerOperType;
import cn.org.bjca.signet.coss.component.core.enums.SetSignImgType;
import cn.org.bjca.signet.coss.component.core.enums.SignWithPinType;
import cn.org.bjca.signet.coss.component.core.exception.ErrorInfo;
import cn.org.bjca.signet.coss.component.core.interfaces.ErrorCodes;
import cn.org.bjca.signet.coss.component.core.interfaces.ErrorMessages;
import cn.org.bjca.signet.coss.component.core.interfaces.ServiceCodes;
import cn.org.bjca.signet.coss.component.core.utils.CertStatusUtils;
import cn.org.bjca.signet.coss.component.core.utils.DialogUtils;
import cn.org.bjca.signet.coss.component.core.utils.StringUtils;
import cn.org.bjca.signet.coss.enums.CossSetFingerType;
import cn.org.bjca.signet.coss.interfaces.CossBatchSignCallBack;
import cn.org.bjca.signet.coss.interfaces.CossErrorManagementCallBack;
import cn.org.bjca.signet.coss.interfaces.CossGetCertCallBack;
import cn.org.bjca.signet.coss.interfaces.CossGetSignPicCallBack;
import cn.org.bjca.signet.coss.interfaces.CossGetSignatureTaskListCallBack;
import cn.org.bjca.signet.coss.interfaces.CossGetUserStateCallBack;
import cn.org.bjca.signet.coss.interfaces.CossReqCertCallBack;
import cn.org.bjca.signet.coss.interfaces.CossSetAutoSignTimeCallBack;
import cn.org.bjca.signet.coss.interfaces.CossSetFingerCallBack;
import cn.org.bjca.signet.coss.interfaces.CossSignCallBack;
import cn.org.bjca.signet.coss.interfaces.CossSignPinCallBack;
import cn.org.bjca.signet.coss.interfaces.CossUploadSignatureImageCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The one core behind SignetCossApi. Results go through the adapters and TransResultFactory and
 * reach the caller's callback on the main thread.
 *
 * The calls the app makes work against the CA server at servURL (CossDevice does the device's
 * part on a worker thread): cossReqCert asks for a new PIN on the SDK's PIN keyboard and registers
 * a key pair made here for the auth code; cossSign asks for the PIN and signs the sign job's data,
 * cossSignWithPin signs it with the PIN passed in; cossSignChallengePinBackPin proves the PIN to the
 * CA and hands it back. What is kept on this device is served here too: the certificates and
 * fingerprint data in CertDbHelper (cossGetCert, cossClearCert, cossGetBioStatus, disabling the
 * fingerprint) and the privacy-dialog setting. The other calls, which need CA server steps this
 * stand-in has not, end with 0x12200000 "异常:" + the call name; a signing or user-state call for a
 * user with no local certificate ends with 0x14300001 本地无证书, as SignetCossApiActivity does.
 */
public class SignetCossApiCore {

    /**
     * Busy flag: set when an asynchronous call starts, cleared by TransResultFactory and by
     * SignetCossApiActivity.onDestroy.
     */
    public static boolean apiUsing = false;

    private static final SignetCossApiCore instance = new SignetCossApiCore();

    private String appId;
    private String servURL;

    public static SignetCossApiCore getInstance() {
        return instance;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setServURL(String servURL) {
        this.servURL = servURL;
    }

    /**
     * 0 (the default) shows the privacy-policy dialog before a certificate request.
     */
    public void setShowPrivacyMode(Context context, int showMode) {
        CertStatusUtils.setPrefValue(context, "privacy_mode", String.valueOf(showMode));
    }

    /*---------------------------------- results ----------------------------------*/

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static <T extends SignetBaseResult> T result(T result, String errCode, String errMsg) {
        result.setErrCode(errCode);
        result.setErrMsg(errMsg);
        return result;
    }

    /**
     * The CA server steps are not part of this stand-in.
     */
    private static <T extends SignetBaseResult> T unserved(T result, String call) {
        return result(result, ErrorCodes.code12200000, ErrorMessages.exceptionPrefixMsg + call);
    }

    private boolean hasCert(Context context, String msspID) {
        return CertDbHelper.getInstance(context).hasCert(msspID, appId);
    }

    private <T extends SignetBaseResult> T serverStep(Context context, String msspID, T result, String call) {
        if (!hasCert(context, msspID)) {
            return result(result, ErrorCodes.code14300001, ErrorMessages.noLocalCertMsg);
        }
        return unserved(result, call);
    }

    private CossDevice device(Context context) {
        return new CossDevice(context, appId, servURL);
    }

    /** A step against the CA server, given the PIN. */
    private interface PinStep<T extends SignetBaseResult> {
        T run(String pin) throws ErrorInfo;
    }

    /** Hands a result on to the caller's adapter. */
    private interface Delivery<T> {
        void deliver(T result);
    }

    /**
     * Runs the step with the PIN on a worker thread; its result, or its error set on failed, goes
     * to the delivery on the main thread.
     */
    private <T extends SignetBaseResult> void run(final String pin, final T failed, final PinStep<T> step,
                                                  final Delivery<T> delivery) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                T result;
                try {
                    result = result(step.run(pin), ErrorCodes.successCode, ErrorMessages.successMsg);
                } catch (ErrorInfo e) {
                    result = result(failed, e.getErrCode(), e.getErrMsg());
                }
                final T done = result;
                post(() -> delivery.deliver(done));
            }
        }).start();
    }

    /**
     * Asks for the PIN on the SDK's PIN keyboard, then runs the step with it; a cancel ends with
     * 0x11000001 用户取消操作.
     */
    private <T extends SignetBaseResult> void withPinKeyboard(Context context, final T failed, final PinStep<T> step,
                                                              final Delivery<T> delivery) {
        DialogUtils.showPinKeyboard(context, false, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == ServiceCodes.code2119) {
                    SignetCossApiCore.this.run(String.valueOf(msg.obj), failed, step, delivery);
                } else {
                    delivery.deliver(result(failed, ErrorCodes.code11000001, ErrorMessages.userCancelMsg));
                }
            }
        });
    }

    /*---------------------------------- certificate request ----------------------------------*/

    private void reqCert(final Context context, RegisterType type, final CossReqCertCallBack callBack, String call) {
        apiUsing = true;
        // In this stub, authCode and pin never reach the CA. Each certificate request routed here
        // always ends with 0x12200000 plus the call name, and no certificate is stored. The SDK's
        // matching calls register the user with the CA server instead.
        final RegisterResult result = unserved(new RegisterResult(), call);
        final ReqCertRegisterCallBack adapter = new ReqCertRegisterCallBack(this, context, appId, type, callBack);
        post(new Runnable() {
            @Override
            public void run() {
                adapter.onRegisterResult(result);
            }
        });
    }

    /**
     * The new certificate's PIN is set on the PIN keyboard.
     */
    public void cossReqCert(Context context, final String authCode, CossReqCertCallBack callBack) {
        apiUsing = true;
        final ReqCertRegisterCallBack adapter = new ReqCertRegisterCallBack(this, context, appId, RegisterType.WITHOUT_PIN, callBack);
        final CossDevice device = device(context);
        withPinKeyboard(context, new RegisterResult(), pin -> device.reqCert(authCode, pin), adapter::onRegisterResult);
    }

    public void cossReqCertWithPin(Context context, String authCode, String pin, CossReqCertCallBack callBack) {
        reqCert(context, RegisterType.WITH_PIN, callBack, "cossReqCertWithPin");
    }

    public void cossReqCertWithPinCheckUserInfo(Context context, String authCode, String pin, CossReqCertCallBack callBack) {
        reqCert(context, RegisterType.WITH_PIN, callBack, "cossReqCertWithPinCheckUserInfo");
    }

    public void cossQrReqCert(Context context, CossReqCertCallBack callBack) {
        reqCert(context, RegisterType.WITHOUT_PIN, callBack, "cossQrReqCert");
    }

    public void cossQrReqCertWithPin(Context context, String pin, CossReqCertCallBack callBack) {
        reqCert(context, RegisterType.WITH_PIN, callBack, "cossQrReqCertWithPin");
    }

    /*---------------------------------- signing ----------------------------------*/

    private void sign(Context context, String msspID, String data, SignWithPinType type,
                      CossSignCallBack callBack, String call) {
        apiUsing = true;
        // Here a user who holds a local certificate still gets 0x12200000, and nothing is signed.
        // The PIN or challenge passed to the callers is ignored, whereas the SDK's sign calls
        // complete the signing with the CA server.
        final SignDataResult result = serverStep(context, msspID, new SignDataResult(), call);
        final SignDataAdapter adapter = new SignDataAdapter(this, context, appId, data, type, callBack);
        post(new Runnable() {
            @Override
            public void run() {
                adapter.onSignDataResult(result);
            }
        });
    }

    private void signPin(Context context, String msspID, String data, CossSignPinCallBack callBack, String call) {
        apiUsing = true;
        // Nothing is signed for cossSignBackPin or cossSignWithComment in this stub. The comment
        // argument is ignored, and the adapter only ever sees 0x14300001 or 0x12200000, unlike the
        // SDK, which signs the job through the CA server.
        final SignDataPinResult result = serverStep(context, msspID, new SignDataPinResult(), call);
        final SignPinDataCallBack adapter = new SignPinDataCallBack(this, context, appId, msspID, data, callBack);
        post(new Runnable() {
            @Override
            public void run() {
                adapter.onSignDataPinResult(result);
            }
        });
    }

    /**
     * The PIN is asked for on the PIN keyboard; a user with no local certificate is not asked.
     */
    public void cossSign(Context context, final String msspID, final String signJobId, CossSignCallBack callBack) {
        apiUsing = true;
        final SignDataAdapter adapter = new SignDataAdapter(this, context, appId, signJobId, SignWithPinType.WITHOUT_PIN, callBack);
        final CossDevice device = device(context);
        if (!hasCert(context, msspID)) {
            final SignDataResult result = result(new SignDataResult(), ErrorCodes.code14300001, ErrorMessages.noLocalCertMsg);
            post(() -> adapter.onSignDataResult(result));
            return;
        }
        withPinKeyboard(context, new SignDataResult(), pin -> device.sign(msspID, signJobId, pin), adapter::onSignDataResult);
    }

    public void cossSignBackPin(Context context, String msspID, String signJobId, CossSignPinCallBack callBack) {
        signPin(context, msspID, signJobId, callBack, "cossSignBackPin");
    }

    public void cossSignWithComment(Context context, String msspID, String signJobId, String comment, CossSignPinCallBack callBack) {
        signPin(context, msspID, signJobId, callBack, "cossSignWithComment");
    }

    public void cossSignWithPin(Context context, final String msspID, final String signJobId, String pin, CossSignPinCallBack callBack) {
        apiUsing = true;
        final SignPinDataCallBack adapter = new SignPinDataCallBack(this, context, appId, msspID, signJobId, callBack);
        final CossDevice device = device(context);
        run(pin, new SignDataPinResult(), p -> device.sign(msspID, signJobId, p), adapter::onSignDataPinResult);
    }

    /**
     * Proves the PIN to the CA (its challenge signed with the key the PIN opens) and hands the PIN
     * back.
     */
    public void cossSignChallengePinBackPin(Context context, final String msspID, String challengePin, CossSignPinCallBack callBack) {
        apiUsing = true;
        final SignPinDataCallBack adapter = new SignPinDataCallBack(this, context, appId, msspID, null, callBack);
        final CossDevice device = device(context);
        run(challengePin, new SignDataPinResult(), p -> device.checkPin(msspID, p), adapter::onSignDataPinResult);
    }

    public void cossSignChallengePin(Context context, String challengePin, String msspID, CossSignCallBack callBack) {
        sign(context, msspID, null, SignWithPinType.WITH_PIN, callBack, "cossSignChallengePin");
    }

    public void cossQrSign(Context context, String msspID, CossSignCallBack callBack) {
        sign(context, msspID, null, SignWithPinType.WITHOUT_PIN, callBack, "cossQrSign");
    }

    public void cossQrSignWithPin(Context context, String msspID, String pin, CossSignCallBack callBack) {
        sign(context, msspID, null, SignWithPinType.WITH_PIN, callBack, "cossQrSignWithPin");
    }

    public void cossBatchSign(Context context, String msspID, String pin, ArrayList<String> signJobIdArray,
                              final CossBatchSignCallBack callBack) {
        apiUsing = true;
        // pin and signJobIdArray are ignored, so no job in the batch is signed. The stub reports
        // only 0x14300001 or 0x12200000, while the SDK's batch sign signs the listed jobs with the
        // CA server.
        final BatchSignResult result = serverStep(context, msspID, new BatchSignResult(), "cossBatchSign");
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onCossBatchSignResult(TransResultFactory.createResult(result));
            }
        });
    }

    /*---------------------------------- user state and fingerprint ----------------------------------*/

    public void cossGetUserState(Context context, String msspID, CossGetUserStateCallBack callBack) {
        apiUsing = true;
        // The user state is never fetched from the CA in this stub. Apart from the 0x14300001
        // case, the result is 0x12200000 with no state set, unlike the SDK, which asks the CA for
        // the user's state.
        final UserStateResult result = serverStep(context, msspID, new UserStateResult(), "cossGetUserState");
        if (ErrorCodes.code14300001.equals(result.getErrCode())) {
            result.setUserStateCode(ErrorCodes.code14300001);
        }
        final CheckStateAdapter adapter = new CheckStateAdapter(this, context, appId, callBack);
        post(new Runnable() {
            @Override
            public void run() {
                adapter.onCheckKeyStateResult(result);
            }
        });
    }

    /**
     * Disabling clears the stored fingerprint data, after which a PIN is asked for again; enabling
     * needs the CA server.
     */
    public void cossSetFinger(Context context, String msspID, CossSetFingerType type, CossSetFingerCallBack callBack) {
        apiUsing = true;
        SignetBaseResult result;
        if (type == CossSetFingerType.DISABLE_FINGER) {
            try {
                CertDbHelper.getInstance(context).putValue(msspID, appId, "_FINGER_IV", "");
                CertDbHelper.getInstance(context).putValue(msspID, appId, "_FINGER_ENC_RESULT", "");
                result = result(new SignetBaseResult(), ErrorCodes.successCode, ErrorMessages.successMsg);
            } catch (ErrorInfo e) {
                result = result(new SignetBaseResult(), e.getErrCode(), e.getErrMsg());
            }
        } else {
            // Only disabling works in this stub. Enabling never reaches the CA and always reports
            // 0x12200000, while the SDK enables fingerprint signing through the CA.
            result = unserved(new SignetBaseResult(), "cossSetFinger");
        }
        setFinger(context, type == CossSetFingerType.DISABLE_FINGER ? SetFingerOperType.DISABLE : SetFingerOperType.ENABLE,
                callBack, result);
    }

    public void cossSetFingerWithPin(Context context, String msspID, String pin, CossSetFingerCallBack callBack) {
        apiUsing = true;
        // The pin argument is ignored. This stub only reports 0x12200000, where the SDK enables
        // fingerprint signing after checking the PIN.
        setFinger(context, SetFingerOperType.ENABLE, callBack, unserved(new SignetBaseResult(), "cossSetFingerWithPin"));
    }

    private void setFinger(Context context, SetFingerOperType type, CossSetFingerCallBack callBack, final SignetBaseResult result) {
        final SetFingerAdapter adapter = new SetFingerAdapter(this, context, appId, type, callBack);
        post(new Runnable() {
            @Override
            public void run() {
                adapter.onSetFingerResult(result);
            }
        });
    }

    public CossGetBioStatusResult cossGetBioStatus(Context context, String msspID, BioType bioType) {
        CossGetBioStatusResult result = new CossGetBioStatusResult();
        try {
            result.setBioStatus(!StringUtils.isEmpty(CertDbHelper.getInstance(context).getValue(msspID, appId, "_FINGER_IV")));
            result.setErrCode(ErrorCodes.successCode);
            result.setErrMsg(ErrorMessages.successMsg);
        } catch (ErrorInfo e) {
            result.setErrCode(e.getErrCode());
            result.setErrMsg(e.getErrMsg());
        }
        return result;
    }

    /*---------------------------------- certificates ----------------------------------*/

    /**
     * The stored certificates: ALL_CERT gives the RSA and SM2 sign and auth ones, any other type
     * itself. A user with no certificate gets 0x14300001 本地无证书.
     */
    private GetCertResult readCert(Context context, String msspID, CertType certType) {
        if (!hasCert(context, msspID)) {
            return result(new GetCertResult(), ErrorCodes.code14300001, ErrorMessages.noLocalCertMsg);
        }
        Map<CertType, String> certMap = new HashMap<CertType, String>();
        try {
            for (CertType type : types(certType)) {
                certMap.put(type, CertDbHelper.getInstance(context).getValue(msspID, appId, "_" + type.name()));
            }
        } catch (ErrorInfo e) {
            return result(new GetCertResult(), e.getErrCode(), e.getErrMsg());
        }
        GetCertResult result = result(new GetCertResult(), ErrorCodes.successCode, ErrorMessages.successMsg);
        result.setUserCertMap(certMap);
        return result;
    }

    private static CertType[] types(CertType certType) {
        if (certType == CertType.ALL_CERT) {
            return new CertType[]{CertType.RSA_SIGN_CERT, CertType.RSA_AUTH_CERT, CertType.SM2_SIGN_CERT, CertType.SM2_AUTH_CERT};
        }
        return new CertType[]{certType};
    }

    public CossGetCertResult cossGetCert(Context context, String msspID, CertType certType) {
        return TransResultFactory.createResult(readCert(context, msspID, certType));
    }

    public void cossGetCert(Context context, String msspID, CertType certType, final CossGetCertCallBack callBack) {
        apiUsing = true;
        final GetCertResult result = readCert(context, msspID, certType);
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onGetCert(TransResultFactory.createResult(result));
            }
        });
    }

    public CossClearCertResult cossClearCert(Context context, String msspID, CertType certType) {
        CossClearCertResult result = new CossClearCertResult();
        try {
            for (CertType type : types(certType)) {
                CertDbHelper.getInstance(context).putValue(msspID, appId, "_" + type.name(), "");
            }
            result.setErrCode(ErrorCodes.successCode);
            result.setErrMsg(ErrorMessages.successMsg);
        } catch (ErrorInfo e) {
            result.setErrCode(e.getErrCode());
            result.setErrMsg(e.getErrMsg());
        }
        return result;
    }

    public CossGetUserListResult cossGetUserList(Context context) {
        CossGetUserListResult result = new CossGetUserListResult();
        // No user is ever listed in this stub: the result carries only 0x12200000. The SDK's call
        // returns the users known on the device.
        SignetBaseResult base = unserved(new SignetBaseResult(), "cossGetUserList");
        result.setErrCode(base.getErrCode());
        result.setErrMsg(base.getErrMsg());
        return result;
    }

    /*---------------------------------- images, lists and settings ----------------------------------*/

    public void CossUploadSignature(Context context, String msspID, SetSignImgType type,
                                    final CossUploadSignatureImageCallBack callBack) {
        apiUsing = true;
        // The signature image is never uploaded here, and type is ignored. The stub always ends
        // with 0x12200000, unlike the SDK, which sends the image to the CA server.
        final SignImageResult result = unserved(new SignImageResult(), "CossUploadSignature");
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onUploadSignatureImage(TransResultFactory.createResult(result));
            }
        });
    }

    public void cossGetSignList(Context context, String msspID, SignListInfo signListInfo,
                                final CossGetSignatureTaskListCallBack callBack) {
        apiUsing = true;
        // signListInfo is ignored, and no task list comes back. The stub always ends with
        // 0x12200000, whereas the SDK fetches the sign task list from the CA server.
        final GetSignListResult result = unserved(new GetSignListResult(), "cossGetSignList");
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onGetSignatureTaskList(TransResultFactory.createResult(result));
            }
        });
    }

    public void cossGetSignPic(Context context, String msspID, String signImgId, final CossGetSignPicCallBack callBack) {
        apiUsing = true;
        // signImgId is ignored, and no picture is returned. The stub always ends with 0x12200000,
        // while the SDK fetches the picture from the CA server.
        final GetSignPicResult result = unserved(new GetSignPicResult(), "cossGetSignPic");
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onCossGetSignPicResult(TransResultFactory.createResult(result));
            }
        });
    }

    public void cossSetAutoSignTime(Context context, String msspID, int time, final CossSetAutoSignTimeCallBack callBack) {
        apiUsing = true;
        // time is ignored, so the auto-sign time is never set. The stub always ends with
        // 0x12200000, unlike the SDK, which sets it on the CA server.
        final SignetBaseResult result = unserved(new SignetBaseResult(), "cossSetAutoSignTime");
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSetAutoSignTime(TransResultFactory.createResult(result));
            }
        });
    }

    public void cossErrorManagement(Context context, String appRestKey, String msspID,
                                    final CossErrorManagementCallBack callBack) {
        apiUsing = true;
        // appRestKey is ignored, and nothing is sent to the CA. The stub always ends with
        // 0x12200000, where the SDK carries out the call against the CA server.
        final ErrorManagementResult result = unserved(new ErrorManagementResult(), "cossErrorManagement");
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onCossErrorManagement(TransResultFactory.createResult(result));
            }
        });
    }
}
