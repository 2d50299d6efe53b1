/*
 * Runs one SDK request per launch, chosen by the request code in the intent extras. onCreate reads
 * the code and its parameters, obtains a permission if needed and calls checkAndStart. That either
 * starts CossInitTask on a worker thread or handles the code at once in dispatchRequest. Later
 * steps such as checkPrivacyPolicy, dispatchByReqCode, handlePinRequest, continueAfterAuth and
 * startNetworkTask each branch on reqCode and start the next task on workThread with the shared
 * handler. putError stores outcomes in SessionStore.objectCache, and the static callback returns
 * them before finish(); for request 4007 the user's stored status codes are handled one at a time.
 */
package cn.org.bjca.signet.coss.component.core.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.org.bjca.signet.coss.api.SignetCossApiCore;
import cn.org.bjca.signet.coss.component.core.bean.params.AppPolicy;
import cn.org.bjca.signet.coss.component.core.bean.params.CertPolicy;
import cn.org.bjca.signet.coss.component.core.bean.params.IdCardTypeInfo;
import cn.org.bjca.signet.coss.component.core.bean.params.PageIdCardType;
import cn.org.bjca.signet.coss.component.core.bean.params.SignListInfo;
import cn.org.bjca.signet.coss.component.core.bean.protocols.AddSignDataJobResponse;
import cn.org.bjca.signet.coss.component.core.bean.protocols.AuthenticationResponse;
import cn.org.bjca.signet.coss.component.core.bean.protocols.UserSignDocuInitResponse;
import cn.org.bjca.signet.coss.component.core.callback.SignetBaseCallBack;
import cn.org.bjca.signet.coss.component.core.enums.CertType;
import cn.org.bjca.signet.coss.component.core.session.SessionStore;
import cn.org.bjca.signet.coss.component.core.task.AddSignDataTask;
import cn.org.bjca.signet.coss.component.core.task.AppInitTask;
import cn.org.bjca.signet.coss.component.core.task.AuthFlowTask;
import cn.org.bjca.signet.coss.component.core.task.AutoSignTask;
import cn.org.bjca.signet.coss.component.core.task.BatchListTask;
import cn.org.bjca.signet.coss.component.core.task.BundleSignTask;
import cn.org.bjca.signet.coss.component.core.task.CertEnsureTask;
import cn.org.bjca.signet.coss.component.core.task.CertRenewTask;
import cn.org.bjca.signet.coss.component.core.task.CertSignTask;
import cn.org.bjca.signet.coss.component.core.task.CossInitTask;
import cn.org.bjca.signet.coss.component.core.task.CossRequestTask;
import cn.org.bjca.signet.coss.component.core.task.CossSignTask;
import cn.org.bjca.signet.coss.component.core.task.DocAddInitTask;
import cn.org.bjca.signet.coss.component.core.task.DocSendPinTask;
import cn.org.bjca.signet.coss.component.core.task.DocSendTask;
import cn.org.bjca.signet.coss.component.core.task.DocUploadAddTask;
import cn.org.bjca.signet.coss.component.core.task.DocUploadBatchAddTask;
import cn.org.bjca.signet.coss.component.core.task.DocUploadUserTask;
import cn.org.bjca.signet.coss.component.core.task.OfflineCertSignTask;
import cn.org.bjca.signet.coss.component.core.task.OfflineTask;
import cn.org.bjca.signet.coss.component.core.task.PinSignTask;
import cn.org.bjca.signet.coss.component.core.task.PinVerifyTask;
import cn.org.bjca.signet.coss.component.core.task.ServerSignTask;
import cn.org.bjca.signet.coss.component.core.task.SignIdTask;
import cn.org.bjca.signet.coss.component.core.task.SignImageTask;
import cn.org.bjca.signet.coss.component.core.task.SignInfoTask;
import cn.org.bjca.signet.coss.component.core.task.SignListTask;
import cn.org.bjca.signet.coss.component.core.task.UserActivateTask;
import cn.org.bjca.signet.coss.component.core.task.UserRegisterTask;
import cn.org.bjca.signet.coss.component.core.task.UserTask;
import cn.org.bjca.signet.coss.component.core.task.WaitCertImportTask;
import cn.org.bjca.signet.coss.component.core.utils.ErrorReporter;
import cn.org.bjca.signet.coss.component.core.utils.DialogUtils;
import cn.org.bjca.signet.coss.component.core.utils.JsonUtils;
import cn.org.bjca.signet.coss.component.core.utils.CertStatusUtils;
import cn.org.bjca.signet.coss.component.core.utils.StringUtils;
import cn.org.bjca.signet.coss.component.core.utils.LocalFileStore;
import cn.org.bjca.signet.coss.component.core.webbridge.SignetWebBridge;
import cn.org.bjca.signet.coss.component.core.config.ReqCodeConfig;
import cn.org.bjca.signet.coss.component.core.codes.PinReqCodes;
import cn.org.bjca.signet.coss.component.core.db.CertDbHelper;
import cn.org.bjca.signet.coss.component.core.exception.ErrorInfo;
import cn.org.bjca.signet.coss.component.core.keyboard.KeyboardConfig;
import cn.org.bjca.signet.coss.component.core.view.CossPageView;
import cn.org.bjca.signet.coss.component.core.interfaces.BundleKeys;
import cn.org.bjca.signet.coss.component.core.interfaces.CertPolicyConstants;
import cn.org.bjca.signet.coss.component.core.interfaces.ReflectionTargets;
import cn.org.bjca.signet.coss.component.core.interfaces.ErrorCodes;
import cn.org.bjca.signet.coss.component.core.interfaces.ErrorMessages;
import cn.org.bjca.signet.coss.component.core.interfaces.ServiceCodes;
import cn.org.bjca.signet.coss.component.core.interfaces.CossPageUrls;
import cn.org.bjca.signet.coss.component.core.interfaces.SignFlags;
import cn.org.bjca.signet.coss.component.core.interfaces.DocumentPrefixes;
import cn.org.bjca.signet.coss.component.core.interfaces.ApiResultCodes;
import cn.org.bjca.signet.coss.component.core.interfaces.DeviceStatus;
import cn.org.bjca.signet.coss.protocol.CossChallengePinResponse;
import cn.org.bjca.signet.coss.protocol.CossGetSignPicResponseReturn;
import cn.org.bjca.signet.coss.protocol.CossSignInitResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance serves one request, with its code and parameters taken from the launching intent;
 * the paths that end the request call callback.onSignetResult() and then finish().
 */
public final class SignetCossApiActivity extends Activity implements BundleKeys, CertPolicyConstants, ReflectionTargets, ErrorCodes, ErrorMessages, ServiceCodes, CossPageUrls, SignFlags, DocumentPrefixes, ApiResultCodes, DeviceStatus {

    /**
     * Name under which addJavascriptInterface registers this activity, so page script reaches
     * cossrequest as coss.cossrequest(...).
     */
    private String jsInterfaceName = "coss";
    /**
     * Snapshot of the stored status codes for this user and app, read from LocalFileStore;
     * advanceErrorIndex compares its size with a fresh read to tell whether a code was added or
     * removed in the meantime.
     */
    private Set errorList;
    /**
     * Code that processNextError chose last; startNetworkTask reads it to decide between clearing
     * every stored code and removing only the current one.
     */
    private String currentErrorCode;
    /**
     * Static, so it is shared by every instance, and it is not assigned in this class; many exit
     * paths call it without a null check, so it has to be set before the activity starts.
     */
    public static SignetBaseCallBack callback;

    /**
     * Holds the most recently started worker thread; each start overwrites it, and nothing here
     * joins or stops the thread it held before.
     */
    public static Thread workThread;
    /**
     * Null until a page view is built and findWebView finds a WebView among its children.
     */
    WebView webView;

    /**
     * reqCode selects the branches below. initialReqCode keeps the launch value and is what the
     * tasks receive. The 4001 branch of startNetworkTask copies it back into reqCode after a 2029
     * prompt.
     */
    int reqCode = -1, initialReqCode = -1;

    Bundle bundle;
    private SignetWebBridge jsBridge;

    /*公有参数*/
    String msspId;
    /**
     * PIN supplied by the caller in the bundle, possibly empty; several branches forward it
     * instead of asking the user.
     */
    String pin;
    private SignListInfo signListInfo;
    private int autoSignTime;
    private String signImgId;
    private ArrayList<String> batchList;
    /**
     * Action count for the live check plugin, read from the bundle only for request 1064.
     */
    private int liveActionNumber = 0;
    /**
     * Code of the last certificate prompt from handleCertExpiry, -1 before any prompt; the 4001
     * branch of startNetworkTask acts on 2029 and 2030.
     */
    private int pendingResultCode = -1;
    private String certStatus;
    String updateStatus = "NO_UPDATE_STATUS";
    /**
     * Position in an ArrayList copy of errorList, selecting which stored code processNextError
     * handles next.
     */
    private int errorIndex = 0;

    /**
     * Created during field initialisation, before onCreate, and passed to every task and helper
     * started here.
     */
    Handler handler = new ActivityMessageHandler(this);
    boolean promptShown = false;

    /**
     * Static forwarders: each passes its arguments unchanged to the instance method it names, for
     * code that holds only a reference to the activity.
     */
    static void access$11800(SignetCossApiActivity activity, String status, String message) {
        activity.putError(status, message);
    }

    static void access$12200(SignetCossApiActivity activity, int code) {
        activity.handleCertExpiry(code);
    }

    static void access$12500(SignetCossApiActivity activity, String pin) {
        activity.startPinTask(pin);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题
        // Initialises the certificate database here, before any of the CertDbHelper lookups in the
        // request flow.
        CertDbHelper.getInstance(SignetCossApiActivity.this).init();

        // Seeds preferences once: CONFIG_FILE_VERSION and privacy_mode are written only when
        // empty, so later launches keep stored values; a privacy_mode of "0" makes
        // checkPrivacyPolicy show the policy dialog for the codes listed there.
        if (StringUtils.isEmpty(CertStatusUtils.getPref(SignetCossApiActivity.this, "CONFIG_FILE_VERSION")))
            CertStatusUtils.setPref(SignetCossApiActivity.this, "CONFIG_FILE_VERSION", "1.0.1");
        //是否隐私协议判断
        if (StringUtils.isEmpty(CertStatusUtils.readPref(SignetCossApiActivity.this, "privacy_mode")))
            CertStatusUtils.setPrefValue(SignetCossApiActivity.this, "privacy_mode", String.valueOf(0));

        Intent intent = getIntent();
        // getExtras returns null when the intent carries no extras, and the reads below do not
        // check for that, so the launching intent must always carry the bundle.
        bundle = intent.getExtras();

        // getInt yields 0 for a missing key, so an absent request code or auto-sign time reads as
        // 0.
        reqCode = bundle.getInt("BUNDLE_KEY_REQ_CODE");
        initialReqCode = reqCode;
        pin = bundle.getString("BUNDLE_KEY_PIN");
        signListInfo = (SignListInfo) bundle.getSerializable("BUNDLE_SIGN_LIST_INFO");
        signImgId = bundle.getString("BUNDLE_KEY_SIGNIMGID");
        autoSignTime = bundle.getInt("BUNDLE_AUTO_SIGN_TIME");

        // Publishes the request code as a string in the session cache.
        SessionStore.objectCache.put("REQ_CODE", String.valueOf(reqCode));

        msspId = bundle.getString("BUNDLE_KEY_MSSP_ID");
        batchList = bundle.getStringArrayList("BUNDLE_BATCH_LIST_INFO");

        // Remembers the latest non-empty user id under CURRENT_MSSP_ID; an empty id leaves the
        // previously stored one in place.
        if(!StringUtils.isEmpty(msspId))
            CertStatusUtils.setPref(SignetCossApiActivity.this, "CURRENT_MSSP_ID", msspId);

        // On M and later, the permission mapped to request code 16777474 must be granted first; if
        // it is missing, it is requested, and handlePermissionResult calls checkAndStart once it
        // is granted. Below M, permissions are granted at install, so checkAndStart runs at once.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = ContextCompat.checkSelfPermission(SignetCossApiActivity.this
                    , ReqCodeConfig.permissionMap.get(16777474));
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(SignetCossApiActivity.this, new String[]{ReqCodeConfig.permissionMap.get(16777474)}, 16777474);
            }else {
                checkAndStart();
            }
        }else {
            checkAndStart();
        }
    }

    /**
     * Second stage of startup, reached from onCreate or after the permission grant: loads
     * ReqCodeConfig, turns away fingerprint requests the device cannot serve, then chooses between
     * the initialisation task and direct handling.
     */
    private void checkAndStart() {
        try {
            ReqCodeConfig.init(SignetCossApiActivity.this);
        } catch (ErrorInfo e) {
            ErrorReporter.showErrorInfoAndFinish(e, handler);
        }

        //判断指纹设备能力
        if(reqCode == 1031 || reqCode == 1032 || reqCode == 1033){
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                putError("0x14200004", "设备不支持指纹");
                callback.onSignetResult();
                SignetCossApiActivity.this.finish();
                return;
            }

            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);

            if (fingerprintManager == null) {
                putError("0x14200004", "设备不支持指纹");
                callback.onSignetResult();
                SignetCossApiActivity.this.finish();
                return;
            }

            if (!fingerprintManager.hasEnrolledFingerprints()) {
                putError("0x14200007", "设备内无指纹");
                callback.onSignetResult();
                SignetCossApiActivity.this.finish();
                return;
            }
        }

        // Codes outside threadReqCodes go through CossInitTask on a worker thread with the launch
        // code; codes inside it skip initialisation and are handled on the UI thread by
        // dispatchRequest.
        if(!ReqCodeConfig.threadReqCodes.contains(reqCode))
            (workThread = new Thread(new CossInitTask(SignetCossApiActivity.this, handler, initialReqCode))).start();
        else {
            dispatchRequest();
        }
    }

    /**
     * Handles the codes that skip the initialisation task; a code without a case here does
     * nothing.
     */
    private void dispatchRequest() {
        switch (reqCode) {
            case 1015:
                invokeOcrPlugin();
                break;
            case 1032:
                try {

                    // Request 1032 overwrites the stored fingerprint IV and encrypted result for
                    // this user and app with empty values, which handlePinRequest later reads as
                    // no fingerprint set up, and then reports success.
                    CertDbHelper.getInstance(SignetCossApiActivity.this).putValue(msspId,
                            SignetCossApiCore.getInstance().getAppId(), "_FINGER_IV", "");

                    CertDbHelper.getInstance(SignetCossApiActivity.this).putValue(msspId,
                            SignetCossApiCore.getInstance().getAppId(), "_FINGER_ENC_RESULT", "");

                    putError("0x00000000", "成功");
                    callback.onSignetResult();
                    SignetCossApiActivity.this.finish();
                } catch (ErrorInfo e) {
                    ErrorReporter.showErrorInfoAndFinish(e, handler);
                }
                break;
            case 1064://活体检测
                liveActionNumber = bundle.getInt("BUNDLE_KEY_LIVEACTION_NUMBER");
                invokeLiveCheck();
                break;
            case 1051://检查权限
                requestStoragePermission();
                break;
            default:
        }

    }

    /**
     * Entry point for page script through the coss interface. The method argument is ignored, and
     * params and diParams go to ErrorReporter.handleWebRequest with the page bridge. WebView calls
     * such methods on its own background thread, not the UI thread.
     */
    @JavascriptInterface
    public void cossrequest(String method, String params, String diParams) {
        ErrorReporter.handleWebRequest(jsBridge,params,diParams);
    }

    /**
     * Looks only at direct children, not nested groups; if several are WebViews the last one wins,
     * and if none is, webView keeps its previous value.
     */
    private void findWebView(ViewGroup viewGroup) {
        if(viewGroup != null) {
            for(int i = 0; i < viewGroup.getChildCount(); ++i) {
                View view = viewGroup.getChildAt(i);
                if(view instanceof WebView) {
                    this.webView = (WebView)view;
                }
            }

        }
    }

    private void startAuthTaskFlow(){
        (workThread = new Thread(new AuthFlowTask(SignetCossApiActivity.this, handler))).start();
    }

    /*********************************************************************************/
    /******************                 流程方法                       ******************/
    /*********************************************************************************/

    final void waitForCertImport() {
        // Adds the waiting code to the stored set before advancing: a new entry changes the set's
        // size, so advanceErrorIndex restarts at 0. If the code was already stored, the size stays
        // the same and the index steps on instead. In both cases processNextError then finds the
        // waiting code and starts the waiting task.
        LocalFileStore.addSetItem(SignetCossApiActivity.this, SignetCossApiCore.getInstance().getAppId(), msspId, "0x82400003");
        putError("0x82400003", "等待导入证书");
        advanceErrorIndex();
    }

    /**
     * Delivers whatever putError stored last; this method writes no result of its own.
     */
    final void finishWithResult() {
        callback.onSignetResult();
        SignetCossApiActivity.this.finish();
    }

    final void finishCertNotReady() {
        putError("0x81400003", "证书尚未生成,请等待证书导入");
        callback.onSignetResult();
        SignetCossApiActivity.this.finish();
    }

    final void startWaitingThread() {
        (workThread = new Thread(new WaitCertImportTask(SignetCossApiActivity.this, handler))).start();
    }

    /**
     * Clears this user's stored codes, re-reads the set so that errorList matches the store, and
     * restarts at index 0.
     */
    private void resetErrorList() {
        LocalFileStore.clearCodes(SignetCossApiActivity.this, SignetCossApiCore.getInstance().getAppId(), msspId);
        errorList = LocalFileStore.getSetItems(SignetCossApiActivity.this, SignetCossApiCore.getInstance().getAppId(), msspId);
        errorIndex = 0;
    }

    /**
     * When the stored set has the same size as the errorList snapshot, the index steps forward;
     * otherwise the list is re-read and the index returns to 0. Example: snapshot {A, B}; after A
     * is removed the store holds 1 item, which differs from 2, so errorList becomes {B} and index
     * 0 selects B; once B is removed, 0 is not below size 0, so the flow finishes.
     */
    final void advanceErrorIndex() {
        Set items = LocalFileStore.getSetItems(SignetCossApiActivity.this, SignetCossApiCore.getInstance().getAppId(), msspId);
        if (items.size() == errorList.size()) {
            errorIndex++;
        } else {
            errorIndex = 0;
            errorList = LocalFileStore.getSetItems(SignetCossApiActivity.this, SignetCossApiCore.getInstance().getAppId(), msspId);
        }
        processNextError();
    }

    private void processNextError() {
        if (errorIndex < errorList.size()) {
            // The two waiting codes override the index: while either is in the list, the waiting
            // task starts whichever item errorIndex points at, and 0x82400003 is checked before
            // 0x82400005.
            if (errorList.contains("0x82400003")) {
                currentErrorCode = "0x82400003";
                startWaitingThread();
            } else if (errorList.contains("0x82400005")) {
                currentErrorCode = "0x82400005";
                CertStatusUtils.setPref(SignetCossApiActivity.this, "OLD_CERT_STATUS", "TEMPORARY");
                startWaitingThread();
            } else {
                // The order comes from the Set's iteration order, copied into a new list each
                // time, so an index names the same code only while the set is unchanged.
                currentErrorCode = new ArrayList<String>(errorList).get(errorIndex).toString();
                // Both certificate codes lead to renewal and differ only in the OLD_CERT_STATUS
                // value saved first; other codes start nothing here.
                switch (currentErrorCode) {
                    case "0x82400002":
                        CertStatusUtils.setPref(SignetCossApiActivity.this, "OLD_CERT_STATUS", "EXPERIED_LESS_THAN_ONE_MONTH");
                        // Finishes with 0x12200001 when the certificate was requested with a PIN
                        // and none was passed in; the renew task then does not start.
                        checkCertPinRequired();
                        if (!isFinishing()) startRenewTask();
                        break;
                    case "0x82400001":
                        CertStatusUtils.setPref(SignetCossApiActivity.this, "OLD_CERT_STATUS", "TEMPORARY");
                        checkCertPinRequired();
                        if (!isFinishing()) startRenewTask();
                        break;
                    default:
                }
            }
        } else {
            // The index has passed the last code: the final stored set is published as
            // USER_ERROR_LIST and the result returned.
            SessionStore.objectCache.put("USER_ERROR_LIST", LocalFileStore.getSetItems(SignetCossApiActivity.this, SignetCossApiCore.getInstance().getAppId(), msspId));
            finishWithResult();
        }
    }

    final void routeIdCardFlow() {
        // Request 1012 goes to the OCR plugin; every other code shows olduser.html through
        // showIdCardPage.
        if (reqCode == 1012)
            invokeOcrPlugin();
        else
            showIdCardPage();
    }

    final void startNetworkTask() {
        // Picks the next action from reqCode: 4007 continues the stored-code loop, 4001 follows up
        // a certificate prompt, 1081 returns stored certificates, and the long list of codes
        // starts CossRequestTask.
        switch (reqCode) {
            case 4007:
                putError("0x00000000", "成功");
                // After a waiting code the whole stored set is cleared, and resetErrorList leaves
                // errorList equal to the store, so advanceErrorIndex steps the index on. Any other
                // code removes only the entry at errorIndex, which shrinks the set and makes
                // advanceErrorIndex restart at 0.
                if ("0x82400003".equals(currentErrorCode) || "0x82400005".equals(currentErrorCode)) {
                    resetErrorList();
                } else {
                    List<String> list = new ArrayList<String>(errorList);
                    String error = list.get(errorIndex).toString();
                    LocalFileStore.removeSetItem(SignetCossApiActivity.this, SignetCossApiCore.getInstance().getAppId(), msspId, error);
                }

                advanceErrorIndex();
                return;
            case 4001:
                // 2029 restarts the request from checkAndStart with the launch code, including
                // CossInitTask when that code needs it; 2030 sends handler message 2110.
                if (pendingResultCode == 2029) {
                    reqCode = initialReqCode;
                    checkAndStart();
                }

                if (pendingResultCode == 2030) {
                    ErrorReporter.sendHandlerMessage(2110, null, handler);
                }
                // Runs whatever the prompt code was, so a launch with 4007 always resumes its
                // stored-code loop here.
                if (initialReqCode == 4007) {
                    advanceErrorIndex();
                }
                return;
            case 1081:
                callbackWithCert();
                return;
            case 1001:
            case 1002:
            case 1003:
            case 1004:
            case 1005:
            case 1007:
            case 1008:
            case 1009:
            case 1010:
            case 1011:
            case 1012:
            case 1013:
            case 1020:
            case 1031:
            case 1033:
            case 1036:
            case 1042:
            case 1050:
            case 1060:
            case 1061:
            case 1062:
            case 1063:
            case 1065:
            case 1066:
            case 1078:
            case 1079:
            case 1080:
            case 2201:
            case 2202:
            case 2203:
            case 3002:
            case 3004:
            case 3005:
            case 4002:
            case 4005:
                (workThread = new Thread(new CossRequestTask(SignetCossApiActivity.this, handler, initialReqCode))).start();
                return;
            default:
        }
    }

    final void startUserTask() {
        (workThread = new Thread(new UserTask(SignetCossApiActivity.this, handler))).start();
    }

    final void finishPrivacyRejected() {
        putError("0x14100002", "用户不接受隐私协议，功能无法正常执行");
        callback.onSignetResult();
        SignetCossApiActivity.this.finish();
    }

    private void finishNoCert() {
        putError("0x14300001", "本地无证书");
        callback.onSignetResult();
        SignetCossApiActivity.this.finish();
    }

    final void checkPrivacyPolicy() {
        // Builds the WebView page unless reqCode is in noPageReqCodes, so the codes that show
        // pages have one before any dialog or task starts.
        if(!ReqCodeConfig.noPageReqCodes.contains(reqCode)) {
            CossPageView cossPageView = new CossPageView(this, reqCode);
            setContentView(cossPageView);
            findWebView(cossPageView);   // 获取WebView
            ErrorReporter.setupWebView(webView, SignetCossApiActivity.this);
            jsBridge = new SignetWebBridge(SignetCossApiActivity.this, webView, callback, handler);
            // Exposes this activity to page script as coss; only methods marked
            // @JavascriptInterface, here cossrequest, can be called from the page.
            webView.addJavascriptInterface(this, jsInterfaceName);
        }

        // With privacy_mode "0", the listed codes wait on the policy dialog and its accept and
        // reject listeners; any other value or code dispatches at once.
        if (CertStatusUtils.readPref(SignetCossApiActivity.this, "privacy_mode").equals("0")) {
            switch (reqCode) {
                case 1003:
                case 1004:
                case 1005:
                case 1007:
                case 1011:
                case 1012:
                case 2201:
                case 2203:
                    DialogUtils.showPolicyDialog(SignetCossApiActivity.this
                            , "政策与协议"
                            , "感谢您使用协同签名服务。以下政策将帮助您了解协同签名收集、使用、保存、共享您的个人信息的情况，以及您所享有的相关权利。\n"
                            , "允许"
                            , new PrivacyAcceptListener(SignetCossApiActivity.this)
                            , "不允许"
                            , new PrivacyRejectListener(SignetCossApiActivity.this));
                    break;
                default:
                    dispatchByReqCode();
            }
        } else
            dispatchByReqCode();
    }

    final void dispatchByReqCode() {

        // Starts the first task for reqCode; codes bound to a certificate first check the
        // certificate type, the WAITING status stored under the user id and whether a local
        // certificate exists.
        switch (reqCode) {

            case 1020:
                (workThread = new Thread(new AppInitTask(SignetCossApiActivity.this, handler, bundle))).start();
                return;
            case 1001:
            case 1002:
            case 1008:
            case 1009:
            case 1031:
            case 1033:
            case 1036:
            case 1042:
            case 1050:
            case 1060:
            case 1061:
            case 1062:
            case 1063:
            case 1065:
            case 1066:
            case 1078:
            case 1079:
            case 3002:
            case 3004:
            case 3005:
            case 4002:
            case 4005:
                try {
                    // Codes in certTypeCheckCodes are refused with 0x81400004 when the certificate
                    // was requested with a PIN; a database error here is only printed, and the
                    // flow carries on past the check.
                    if(PinReqCodes.certTypeCheckCodes.contains(reqCode) && CertDbHelper.getInstance(SignetCossApiActivity.this).getValue(bundle.getString("BUNDLE_KEY_MSSP_ID"),SignetCossApiCore.getInstance().getAppId(),"_REQ_CERT_TYPE").equals("ReqCertWithPin")){
                        putError("0x81400004", "证书为传pin下载，暂不支持该接口");
                        callback.onSignetResult();
                        SignetCossApiActivity.this.finish();

                        return;
                    }

                } catch (ErrorInfo e) {
                    e.printStackTrace();
                }

                // certStatus is the preference stored under the user id itself; WAITING in any
                // letter case sends the request to the waiting task instead of the certificate
                // check.
                certStatus = CertStatusUtils.getPref(SignetCossApiActivity.this, msspId);
                if ("WAITING".equalsIgnoreCase(certStatus)) {
                    startWaitingThread();
                } else {
                    checkCertAndStart();
                }


                return;
            case 1003:
            case 1004:
                requestCameraPermission();
                return;
            case 1005:
            case 2201:
                (workThread = new Thread(new UserRegisterTask(SignetCossApiActivity.this, handler, bundle))).start();
                return;
            case 1007:
            case 2202:
                (workThread = new Thread(new UserActivateTask(SignetCossApiActivity.this, handler, bundle))).start();
                return;
            case 1010:
            case 1013:
                // 1010 and 1013 need a local certificate; without one the result is 0x14300001.
                if (CertDbHelper.getInstance(SignetCossApiActivity.this).hasCert(bundle.getString("BUNDLE_KEY_MSSP_ID"), SignetCossApiCore.getInstance().getAppId())) {
                    (workThread = new Thread(new CossRequestTask(SignetCossApiActivity.this, handler, initialReqCode))).start();
                    return;
                }
                finishNoCert();
                return;
            case 1011:
                startUserTask();
                return;
            case 1012:
                (workThread = new Thread(new UserTask(SignetCossApiActivity.this, handler))).start();
                return;
            case 1014:
                try {
                    if(PinReqCodes.certTypeCheckCodes.contains(reqCode) && CertDbHelper.getInstance(SignetCossApiActivity.this).getValue(bundle.getString("BUNDLE_KEY_MSSP_ID"),SignetCossApiCore.getInstance().getAppId(),"_REQ_CERT_TYPE").equals("ReqCertWithPin")){
                        putError("0x81400004", "证书为传pin下载，暂不支持该接口");
                        callback.onSignetResult();
                        SignetCossApiActivity.this.finish();

                        return;
                    }

                } catch (ErrorInfo e) {
                    e.printStackTrace();
                }
                certStatus = CertStatusUtils.getPref(SignetCossApiActivity.this, msspId);
                // Unlike the codes above, 1014 does not wait: a WAITING status stores 0x82400003
                // and returns it at once, unless OLD_CERT_STATUS is TEMPORARY, in which case the
                // flow goes on to the certificate check.
                if ("WAITING".equalsIgnoreCase(certStatus) && !"TEMPORARY".equals(CertStatusUtils.getPref(SignetCossApiActivity.this, "OLD_CERT_STATUS"))) {
                    LocalFileStore.addSetItem(SignetCossApiActivity.this, SignetCossApiCore.getInstance().getAppId(), msspId, "0x82400003");
                    putError("0x82400003", "等待导入证书");
                    callback.onSignetResult();
                    SignetCossApiActivity.this.finish();
                    return;
                }
                if (CertDbHelper.getInstance(SignetCossApiActivity.this).hasCert(bundle.getString("BUNDLE_KEY_MSSP_ID"), SignetCossApiCore.getInstance().getAppId())) {
                    (workThread = new Thread(new CertEnsureTask(SignetCossApiActivity.this, handler, initialReqCode))).start();
                    return;
                }
                finishNoCert();
                return;
            case 1080:
                certStatus = CertStatusUtils.getPref(SignetCossApiActivity.this, msspId);
                if ("WAITING".equalsIgnoreCase(certStatus)) {
                    startWaitingThread();
                    return;
                }
                if (!CertDbHelper.getInstance(SignetCossApiActivity.this).hasCert(msspId, SignetCossApiCore.getInstance().getAppId())) {
                    putError("0x14300001", "本地无证书");
                    // Also publishes the code as USER_STATE_CODE, which the other exits for a
                    // missing certificate do not set.
                    SessionStore.objectCache.put("USER_STATE_CODE", "0x14300001");
                    callback.onSignetResult();
                    SignetCossApiActivity.this.finish();
                    return;
                }
                (workThread = new Thread(new CossRequestTask(SignetCossApiActivity.this, handler, initialReqCode))).start();
                return;
            case 1081:
                certStatus = CertStatusUtils.getPref(SignetCossApiActivity.this, msspId);
                if ("WAITING".equalsIgnoreCase(certStatus)) {
                    startWaitingThread();
                    return;
                }
                // Reads the stored certificates directly, without a network task.
                callbackWithCert();
                return;
            case 2203:
                // The activation code and certificate PIN from the bundle are cached as AUTH_CODE
                // and USER_PIN; a 6-character USER_PIN later lets handlePinRequest and
                // continueAfterAuth skip asking for a PIN.
                String authCode = bundle.getString("BUNDLE_KEY_ACTIVE_CODE");
                String genCertPin = bundle.getString("BUNDLE_KEY_GEN_CERT_PIN");

                SessionStore.objectCache.put("AUTH_CODE", authCode);
                SessionStore.objectCache.put("USER_PIN", genCertPin);

                showIdCardPage();

                return;
            case 4003:
            case 4004:
            case 4006:
                if (CertDbHelper.getInstance(SignetCossApiActivity.this).hasCert(bundle.getString("BUNDLE_KEY_MSSP_ID"), SignetCossApiCore.getInstance().getAppId())) {
                    (workThread = new Thread(new OfflineTask(SignetCossApiActivity.this, handler))).start();
                    return;
                }
                finishNoCert();
                return;
            case 4007:
                // Takes the first snapshot of stored codes; errorIndex is still 0 from its
                // initialiser at this point.
                errorList = LocalFileStore.getSetItems(SignetCossApiActivity.this, SignetCossApiCore.getInstance().getAppId(), msspId);
                processNextError();
                return;

            default:
        }
    }

    final void checkCertPinRequired() {
        // Reports its outcome only by finishing the activity, so callers test isFinishing() before
        // going on; a database error is printed and does not stop the caller.
        try {
            if (TextUtils.isEmpty(pin) && CertDbHelper.getInstance(SignetCossApiActivity.this).getValue(bundle.getString("BUNDLE_KEY_MSSP_ID"), SignetCossApiCore.getInstance().getAppId(), "_REQ_CERT_TYPE").equals("ReqCertWithPin")) {
                putError("0x12200001", "只能使用外传pin处理证书更新问题");
                callback.onSignetResult();
                SignetCossApiActivity.this.finish();
            }
        } catch (ErrorInfo e) {
            e.printStackTrace();
        }
    }

    final void startRenewTask() {
        (workThread = new Thread(new CertRenewTask(SignetCossApiActivity.this, handler))).start();
    }

    final void callbackWithCert() {
        // Returns stored certificates for the type named in BUNDLE_KEY_CARD_TYPE. ALL_CERT expands
        // to the four RSA and SM2 sign and auth types, each looked up under "_" plus the enum
        // name, e.g. SM2_AUTH_CERT reads _SM2_AUTH_CERT. A type whose lookup throws is left out of
        // the map, and success is reported in every case.
        String certType = bundle.getString("BUNDLE_KEY_CARD_TYPE");
        Map<CertType, String> certMap = new HashMap<CertType, String>();
        CertType[] types;

        // Enum.valueOf throws when the name is null or matches no CertType constant, and nothing
        // in this method catches that.
        if (CertType.valueOf(certType) == CertType.ALL_CERT) {
            types = new CertType[] {
                    CertType.RSA_SIGN_CERT
                    , CertType.RSA_AUTH_CERT
                    , CertType.SM2_SIGN_CERT
                    , CertType.SM2_AUTH_CERT};

            for (CertType type : types) {
                try {
                    certMap.put(type,
                            CertDbHelper.getInstance(SignetCossApiActivity.this)
                                    .getValue(msspId,
                                            SignetCossApiCore.getInstance().getAppId(), "_" + type.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                certMap.put(CertType.valueOf(certType), CertDbHelper.getInstance(SignetCossApiActivity.this).getValue(msspId, SignetCossApiCore.getInstance().getAppId(), "_" + certType.toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        putError("0x00000000", "成功");
        SessionStore.objectCache.put("USER_CERT", certMap);
        callback.onSignetResult();
        SignetCossApiActivity.this.finish();
    }

    final void checkCertAndStart() {
        // With a local certificate, offline mode selects OfflineTask and otherwise
        // CossRequestTask; without a certificate the request ends with 0x14300001.
        if (CertDbHelper.getInstance(SignetCossApiActivity.this).hasCert(bundle.getString("BUNDLE_KEY_MSSP_ID"), SignetCossApiCore.getInstance().getAppId())) {
            if(CertStatusUtils.isOfflineMode(SignetCossApiActivity.this))
                (workThread = new Thread(new OfflineTask(SignetCossApiActivity.this, handler))).start();
            else
                (workThread = new Thread(new CossRequestTask(SignetCossApiActivity.this, handler, initialReqCode))).start();
        } else {
            finishNoCert();
        }
    }

    private void requestCameraPermission() {
        // The camera request uses code 256, which handlePermissionResult maps back to
        // invokeQrPlugin, or to error 0x14200008 when it is denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(SignetCossApiActivity.this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(SignetCossApiActivity.this, new String[]{"android.permission.CAMERA"}, 256);
            } else {
                invokeQrPlugin();
            }
        } else {
            invokeQrPlugin();
        }
    }

    // Works out how the PIN for the current request is obtained and hands it on
    final void handlePinRequest() {
        // 1079 and 3003 always use the PIN from the bundle and skip every check below.
        if (reqCode == 1079 || reqCode == 3003) {
            startPinTask(bundle.getString("BUNDLE_KEY_PIN"));
            return;
        }
        // String.valueOf turns a missing USER_PIN into "null", length 4, so only a cached
        // 6-character PIN takes the shortcut. Example: USER_PIN "123456" with reqCode 1036 goes
        // straight to startPinTask; with reqCode 4001 it still needs the algorithm from the stored
        // authentication result.
        int length = String.valueOf(SessionStore.objectCache.get("USER_PIN")).length();
        String fingerIv = "";
        String algoPolicy;
        String signType;
        String memo;
        if (length == 6) {
            if (reqCode != 4001) {
                startPinTask(String.valueOf(SessionStore.objectCache.get("USER_PIN")));
                return;
            }
            AuthenticationResponse response = JsonUtils.fromJson2(SessionStore.stringCache.get("TEMP_AUTHENTICATION_RESULT"),
                    AuthenticationResponse.class);
            algoPolicy = response.getAlgoPolicy();
            signType = response.getSignType();
            memo = response.getMemo();
        } else {
            // Without a cached PIN, algorithm, sign type and memo come from the JSON cached for
            // the current request: add-sign data for 1036 and 1050, sign-document init for 1042
            // (always SIGN, no memo), sign init for 3004, 3005 and 4005, authentication for 4001,
            // and the challenge response for every other code.
            switch (reqCode) {
                case 1036:
                case 1050: {
                    AddSignDataJobResponse response = JsonUtils.fromJson2(SessionStore.stringCache.get("TEMP_ADD_SIGN_RESULT"),
                            AddSignDataJobResponse.class);
                    algoPolicy = response.getAlgoPolicy();
                    signType = response.getSignType();
                    memo = response.getMemo();
                    break;
                }
                case 1042:
                    algoPolicy = JsonUtils.fromJson2(SessionStore.stringCache.get("TEMP_SIGNDOC_INIT_RESULT"), UserSignDocuInitResponse.class)
                            .getSignAlgo();
                    signType = "SIGN";
                    memo = "";
                    break;
                case 3004:
                case 3005:
                case 4005: {
                    CossSignInitResponse response = JsonUtils.fromJson2(SessionStore.stringCache.get("TEMP_SIGNINIT_RESULT"),
                            CossSignInitResponse.class);
                    algoPolicy = response.getAlgoPolicy();
                    signType = response.getSignType();
                    memo = response.getMemo();
                    break;
                }
                case 4001: {
                    AuthenticationResponse response = JsonUtils.fromJson2(SessionStore.stringCache.get("TEMP_AUTHENTICATION_RESULT"),
                            AuthenticationResponse.class);
                    algoPolicy = response.getAlgoPolicy();
                    signType = response.getSignType();
                    memo = response.getMemo();
                    break;
                }
                default: {
                    CossChallengePinResponse response = JsonUtils.fromJson2(SessionStore.stringCache.get("TEMP_SIGNINIT_RESULT"),
                            CossChallengePinResponse.class);
                    algoPolicy = response.getAlgoPolicy();
                    signType = response.getSignType();
                    memo = response.getMemo();
                }
            }
        }
        try {
            // RSA is tested before SM2, and only SIGN in any letter case selects a sign
            // certificate; every other sign type selects the auth one. Example: algoPolicy "SM2"
            // with signType "AUTH" gives _SM2_AUTH_CERT. An empty stored value for the key ends
            // the request with 0x12100000.
            String certKey = algoPolicy.contains("RSA")
                    ? signType.equalsIgnoreCase("SIGN") ? "_RSA_SIGN_CERT" : "_RSA_AUTH_CERT"
                    : algoPolicy.contains("SM2")
                    ? signType.equalsIgnoreCase("SIGN") ? "_SM2_SIGN_CERT" : "_SM2_AUTH_CERT" : "";
            if (StringUtils.isEmpty(CertDbHelper.getInstance(SignetCossApiActivity.this)
                    .getValue(msspId, SignetCossApiCore.getInstance().getAppId(), certKey))) {
                throw new ErrorInfo("0x12100000", "参数异常 :无匹配算法的证书");
            }
        } catch (ErrorInfo e) {
            ErrorReporter.showErrorInfoAndFinish(e, handler);
            return;
        }
        // Only the first stored APP_POLICY entry that is COORDINATION, names an algorithm
        // contained in algoPolicy and has the same sign type is used, because the loop breaks
        // after it; if no entry matches, the method returns without asking for anything.
        for (CertPolicy policy : JsonUtils.fromJson2(CertStatusUtils.getPref(SignetCossApiActivity.this, "APP_POLICY"), AppPolicy.class).getCertPolicys()) {
            if (!policy.getCertGenType().equalsIgnoreCase("COORDINATION")
                    || !algoPolicy.contains(policy.getAlgoPolicy())
                    || !signType.equalsIgnoreCase(policy.getSignType())) {
                continue;
            }
            // A USE_PIN policy needs a PIN or fingerprint; any other value only asks the user to
            // confirm the memo text.
            if (policy.getUsePINPolicy().equalsIgnoreCase("USE_PIN")) {
                try {
                    fingerIv = CertDbHelper.getInstance(SignetCossApiActivity.this)
                            .getValue(msspId, SignetCossApiCore.getInstance().getAppId(), "_FINGER_IV");
                } catch (ErrorInfo e) {
                    ErrorReporter.showErrorInfoAndFinish(e, handler);
                }
                // A stored fingerprint IV means fingerprint unlock is set up. The fingerprint
                // dialog shows unless the code is one of 4001, 4002, 4005, 3005, 3004 or 1014 and
                // a PIN was passed in; in that case the PIN goes to the handler as message 2119.
                if (!StringUtils.isEmpty(fingerIv)) {
                    int code = reqCode;
                    if (code != 4001 && code != 4002 && code != 4005 && code != 3005 && code != 3004 && code != 1014
                            || TextUtils.isEmpty(pin)) {
                        DialogUtils.showFingerprintDialog(SignetCossApiActivity.this, handler, msspId);
                    } else {
                        ErrorReporter.sendHandlerMessage(2119, pin, handler);
                    }
                } else {
                    int code = reqCode;
                    boolean showReset = false;
                    if ((code != 1051 || code != 1052) && !CertStatusUtils.getPref(SignetCossApiActivity.this, "KEYBOARD_RESET_SHOW")
                            .equalsIgnoreCase(KeyboardConfig.resetShowFlag)) {
                        showReset = true;
                    }
                    if (reqCode == 3003) {
                        ErrorReporter.sendHandlerMessage(2119, bundle.getString("BUNDLE_KEY_PIN"), handler);
                    } else if (reqCode != 3004 && reqCode != 3005 && reqCode != 4005
                            || TextUtils.isEmpty(bundle.getString("BUNDLE_KEY_PIN"))) {
                        if (reqCode == 1033) {
                            ErrorReporter.sendHandlerMessage(2119, bundle.getString("BUNDLE_KEY_PIN"), handler);
                        } else {
                            try {
                                // For a certificate requested with a PIN, the bundle PIN is
                                // forwarded as message 2119 and the keyboard is not shown.
                                if (CertDbHelper.getInstance(SignetCossApiActivity.this)
                                        .getValue(bundle.getString("BUNDLE_KEY_MSSP_ID"),
                                                SignetCossApiCore.getInstance().getAppId(), "_REQ_CERT_TYPE")
                                        .equals("ReqCertWithPin")) {
                                    int current = reqCode;
                                    if (current != 3005 || current != 4005) {
                                        ErrorReporter.sendHandlerMessage(2119, bundle.getString("BUNDLE_KEY_PIN"), handler);
                                        return;
                                    }
                                }
                                // Otherwise a PIN passed in by the caller is used, and the PIN
                                // keyboard appears only when there is none.
                                if (!TextUtils.isEmpty(pin)) {
                                    ErrorReporter.sendHandlerMessage(2119, pin, handler);
                                } else {
                                    DialogUtils.showPinKeyboard(SignetCossApiActivity.this, showReset, handler);
                                }
                            } catch (ErrorInfo e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Reached only for 3004, 3005 and 4005 with a non-empty bundle PIN, which
                        // is forwarded without further checks.
                        ErrorReporter.sendHandlerMessage(2119, bundle.getString("BUNDLE_KEY_PIN"), handler);
                    }
                }
            } else {
                // The memo from the cached response is the text the user is asked to confirm.
                DialogUtils.showConfirmDialog(SignetCossApiActivity.this, memo, handler,
                        DialogUtils.DialogType.TYPE_CONFIRM);
            }
            break;
        }
    }

    // Starts the step that follows a successful verification for the current request
    final void continueAfterAuth() {
        switch (reqCode) {
            case 1020:
            case 1003:
            case 1004:
            case 1005:
            case 1007:
            case 1011:
            case 1012:
            case 1080:
            case 2201:
            case 2202:
            case 2203:
                // These codes have nothing left to do after verification and report success.
                putError("0x00000000", "成功");
                callback.onSignetResult();
                SignetCossApiActivity.this.finish();
                return;
            case 1031:
            case 1033:
                // A cached 6-character PIN goes through startPinTask; otherwise CossSignTask runs.
                if (String.valueOf(SessionStore.objectCache.get("USER_PIN")).length() == 6) {
                    startPinTask(String.valueOf(SessionStore.objectCache.get("USER_PIN")));
                    return;
                }
                (workThread = new Thread(new CossSignTask(SignetCossApiActivity.this, handler))).start();
                return;
            case 1036:
                (workThread = new Thread(new AddSignDataTask(SignetCossApiActivity.this, handler, bundle))).start();
                return;
            case 1042:
                (workThread = new Thread(new DocSendTask(SignetCossApiActivity.this, handler, bundle))).start();
                return;
            case 1050:
                // 1050 needs storage permission first; requestStoragePermission then starts
                // AuthFlowTask.
                requestStoragePermission();
                return;
            case 1065:
                (workThread = new Thread(new ServerSignTask(SignetCossApiActivity.this, handler))).start();
                return;
            case 1066:
                (workThread = new Thread(new BundleSignTask(SignetCossApiActivity.this, handler, bundle))).start();
                return;
            case 1001:
            case 1002:
            case 1009:
            case 1078:
            case 1079:
            case 3001:
            case 3003:
            case 4002:
                // These codes pass the bundle's sign id and the launch code to SignIdTask.
                String signId = bundle.getString("BUNDLE_KEY_SIGN_ID");
                (workThread = new Thread(new SignIdTask(SignetCossApiActivity.this, handler, signId, initialReqCode))).start();
                return;
            case 1008:
            case 3002:
                // 1008 and 3002 need a local certificate and then camera permission before the QR
                // plugin opens.
                if (CertDbHelper.getInstance(SignetCossApiActivity.this).hasCert(msspId, SignetCossApiCore.getInstance().getAppId())) {
                    requestCameraPermission();
                    return;
                }
                finishNoCert();
                return;
            case 1010:
            case 1013:
                startCertSignTask();
                return;
            case 1014:
                invokeSealPlugin();
                return;
            case 1060:
                (workThread = new Thread(new DocUploadAddTask(SignetCossApiActivity.this, handler, bundle))).start();
                return;
            case 1061:
                (workThread = new Thread(new DocUploadBatchAddTask(SignetCossApiActivity.this, handler))).start();
                return;
            case 1062:
                (workThread = new Thread(new DocUploadUserTask(SignetCossApiActivity.this, handler, bundle))).start();
                return;
            case 1063:
                (workThread = new Thread(new DocAddInitTask(SignetCossApiActivity.this, handler, bundle))).start();
                return;
            case 3004:
            case 3005:
            case 4005:
                (workThread = new Thread(new CossSignTask(SignetCossApiActivity.this, handler))).start();
                return;
            case 4003:
                startSignListTask();
                return;
            case 4004:
                startSignImageTask();
                return;
            case 4006:
                startAutoSign();
                return;
            default:
        }
    }

    /**
     * Takes the PIN as an argument, unlike startSignInfoTask, which uses the PIN field from the
     * bundle.
     */
    final void startSignTask(String pin) {
        (workThread = new Thread(new PinSignTask(SignetCossApiActivity.this, pin, handler))).start();
    }

    final void startSignInfoTask() {
        (workThread = new Thread(new SignInfoTask(SignetCossApiActivity.this, handler, pin))).start();
    }

    private void startSignListTask() {
        (workThread = new Thread(new SignListTask(SignetCossApiActivity.this, signListInfo, handler))).start();
    }

    final void startBatchTask() {
        (workThread = new Thread(new BatchListTask(SignetCossApiActivity.this, handler, batchList))).start();
    }

    private void startCertSignTask() {
        (workThread = new Thread(new CertSignTask(SignetCossApiActivity.this, handler))).start();
    }

    private void startAutoSign() {
        (workThread = new Thread(new AutoSignTask(SignetCossApiActivity.this, autoSignTime, handler))).start();
    }

    private void startSignImageTask() {
        (workThread = new Thread(new SignImageTask(SignetCossApiActivity.this, handler, signImgId))).start();
    }

    final void loadPageAfterInit() {
        // Builds the page if none exists. The post queues PinPageLoader on the UI thread after
        // the current work.
        if (null == webView)
            showCameraPage();
        webView.post(new PinPageLoader(SignetCossApiActivity.this));
    }

    /*********************************************************************************/
    /******************                 其他方法                       ******************/
    /*********************************************************************************/

    private void invokeOcrPlugin() {
        try {
            // The OCR result comes back through OcrResultHandler, not through this method.
            OcrResultHandler result = new OcrResultHandler(this);
            // The plugin is located by class name at run time; if it is absent, Class.forName
            // throws and the generic catch ends the request with the exception text.
            Class<?> clazz = Class.forName("cn.org.bjca.signet.component.ocr.activity.SignetOcrApi");
            Object instance = clazz.newInstance();
            Method method = clazz.getDeclaredMethod("useOcrFuncInvoke", Context.class, Handler.class);
            method.setAccessible(true);
            method.invoke(instance, this, result);
        } catch (InvocationTargetException e) {
            System.out.println("此处接收被调用方法内部未被捕获的异常");
            Throwable cause = e.getTargetException();
            ErrorReporter.showErrorInfoAndFinish(new ErrorInfo(cause.getMessage()), handler);
        } catch (Exception ex) {
            ErrorReporter.showErrorInfoAndFinish(new ErrorInfo(ex.toString()), handler);
        }
    }

    final void invokeSealPlugin() {
        // 1010 and 1014 open the seal plugin's seal function with the current signature picture,
        // and 1013 opens its seal picture function; each call reports back through its own
        // handler.
        switch (reqCode) {
            case 1010:
            case 1014:
                try {
                    // Starts empty and is replaced by the signPic field of the cached
                    // SIGN_PIC_IMAGE JSON when that entry is set.
                    String signPicBase64Str = "";
                    if (!TextUtils.isEmpty(String.valueOf(SessionStore.objectCache.get("SIGN_PIC_IMAGE")))
                            && String.valueOf(SessionStore.objectCache.get("SIGN_PIC_IMAGE")) != "null")
                        signPicBase64Str =
                                JsonUtils.fromJson2(String.valueOf(SessionStore.objectCache.get("SIGN_PIC_IMAGE"))
                                        , CossGetSignPicResponseReturn.class).getSignPic();

                    SignImageHandler signImageHandler = new SignImageHandler(SignetCossApiActivity.this);

                    Class<?> clazz = Class.forName("cn.org.bjca.signet.component.seal.activity.SignetSealApi");
                    Object instance = clazz.newInstance();
                    Method method = clazz.getDeclaredMethod("useSealFuncInvoke", Context.class, String.class, Handler.class);
                    method.setAccessible(true);
                    method.invoke(instance, SignetCossApiActivity.this, signPicBase64Str, signImageHandler);
                } catch (InvocationTargetException e) {
                    System.out.println("此处接收被调用方法内部未被捕获的异常");
                    Throwable cause = e.getTargetException();
                    ErrorReporter.showErrorInfoAndFinish(new ErrorInfo(cause.getMessage()), handler);
                } catch (Exception ex) {
                    ErrorReporter.showErrorInfoAndFinish(new ErrorInfo(ex.toString()), handler);
                }
                break;
            case 1013:
                try {
                    SealPictureHandler sealPictureHandler = new SealPictureHandler(SignetCossApiActivity.this);

                    Class<?> clazz = Class.forName("cn.org.bjca.signet.component.seal.activity.SignetSealApi");
                    Object instance = clazz.newInstance();
                    Method method = clazz.getDeclaredMethod("useSealPictureFuncInvoke", Context.class, Handler.class);
                    method.setAccessible(true);
                    method.invoke(instance, SignetCossApiActivity.this, sealPictureHandler);
                } catch (InvocationTargetException e) {
                    System.out.println("此处接收被调用方法内部未被捕获的异常");
                    Throwable cause = e.getTargetException();
                    ErrorReporter.showErrorInfoAndFinish(new ErrorInfo(cause.getMessage()), handler);
                } catch (Exception ex) {
                    ErrorReporter.showErrorInfoAndFinish(new ErrorInfo(ex.toString()), handler);
                }
                break;
            default:
        }
    }

    private void invokeQrPlugin() {
        try {
            ActiveCodeHandler dispatcher = new ActiveCodeHandler(SignetCossApiActivity.this);
            // QR module loaded by class name. Results return through ActiveCodeHandler.
            Class<?> clazz = Class.forName("cn.org.bjca.signet.component.qr.activity.SignetQrApi");
            Object instance = clazz.newInstance();
            Method method = clazz.getDeclaredMethod("useQrFuncInvoke", Context.class, Handler.class);
            method.setAccessible(true);
            method.invoke(instance, SignetCossApiActivity.this, dispatcher);
        } catch (InvocationTargetException e) {
            System.out.println("此处接收被调用方法内部未被捕获的异常");
            Throwable cause = e.getTargetException();
            ErrorReporter.showErrorInfoAndFinish(new ErrorInfo(cause.getMessage()), handler);
        } catch (Exception ex) {
            ErrorReporter.showErrorInfoAndFinish(new ErrorInfo(ex.toString()), handler);
        }
    }

    final void reportError(String status, String message, int uapCode) {
        // Stores the result, then sends uapCode to the handler instead of finishing here.
        putError(status, message);
        ErrorReporter.sendHandlerMessage(uapCode, null, handler);
    }

    void putError(String status, String message) {
        // Every result goes through these three cache entries; USER_ERROR_LIST is re-read from
        // LocalFileStore on each call, so it shows the stored codes at that moment.
        SessionStore.objectCache.put("ERR_CODE", status);
        SessionStore.objectCache.put("ERR_MSG", message);
        SessionStore.objectCache.put("USER_ERROR_LIST", LocalFileStore.getSetItems(SignetCossApiActivity.this, SignetCossApiCore.getInstance().getAppId(), msspId));
    }

    private void checkOfflineCert() {
        // Checks that an offline certificate matching the bundle's algorithm and sign type is
        // stored before the offline step.
        String addSignAlgo = bundle.getString("BUNDLE_KEY_ADD_SIGN_ALGO");
        String addSignType = bundle.getString("BUNDLE_KEY_ADD_SIGN_TYPE");

        // Here only AUTH selects the auth certificate and anything else the sign one, the opposite
        // default to handlePinRequest. Example: algorithm "SM2" with type "SIGN" gives
        // _SM2_OFFLINE_SIGN_CERT.
        String offlineCertType = addSignAlgo.contains("RSA")
                ? addSignType.equalsIgnoreCase("AUTH") ? "_RSA_OFFLINE_AUTH_CERT" : "_RSA_OFFLINE_SIGN_CERT"
                : addSignAlgo.contains("SM2")
                ? addSignType.equalsIgnoreCase("AUTH") ? "_SM2_OFFLINE_AUTH_CERT" : "_SM2_OFFLINE_SIGN_CERT" : "";

        try {
            if (StringUtils.isEmpty(CertDbHelper.getInstance(SignetCossApiActivity.this).getValue(msspId, SignetCossApiCore.getInstance().getAppId(), offlineCertType))) {
                throw new ErrorInfo("0x14300001", "本地无证书");
            }
        } catch (ErrorInfo e) {
            ErrorReporter.showErrorInfoAndFinish(e, handler);
            return;
        }

        // Once the certificate is found, OfflineCertHandler receives an empty message 0 after 500
        // ms.
        new OfflineCertHandler(SignetCossApiActivity.this).sendEmptyMessageDelayed(0, 500);
    }

    /**
     * 获取存储权限
     */
    public void requestStoragePermission() {
        // Uses request code 16777475; once granted, 1050 starts AuthFlowTask and 1051 checks the
        // offline certificate, while other codes do nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkStorage = ContextCompat.checkSelfPermission(SignetCossApiActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkStorage != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(SignetCossApiActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        16777475);
            } else {
                if (reqCode == 1050){
                    startAuthTaskFlow();
                }else if (reqCode == 1051)
                    checkOfflineCert();
            }
        } else {
            if (reqCode == 1050){
                startAuthTaskFlow();
            }else if (reqCode == 1051)
                checkOfflineCert();
        }
    }

    /*************************************************************************/
    /*******************           UI界面             ***********************/
    /*************************************************************************/

    void startPinTask(String pin) {
        // 1031 falls through to 1033's PinVerifyTask, and 1042 and 1051 have their own tasks. Any
        // other code first caches the PIN as USER_PIN when it is listed in pinCacheCodes, which
        // later lets handlePinRequest and continueAfterAuth skip asking, and then verifies it.
        switch (reqCode) {
            case 1031:

            case 1033:
                (workThread = new Thread(new PinVerifyTask(SignetCossApiActivity.this, pin, handler, initialReqCode))).start();
                break;
            case 1042:
                (workThread = new Thread(new DocSendPinTask(SignetCossApiActivity.this, pin, handler))).start();
                break;
            case 1051:
                (workThread = new Thread(new OfflineCertSignTask(SignetCossApiActivity.this, handler, bundle, pin))).start();
                break;
            default:
                if(PinReqCodes.pinCacheCodes.contains(reqCode))
                    SessionStore.objectCache.put("USER_PIN", pin);
                (workThread = new Thread(new PinVerifyTask(SignetCossApiActivity.this, pin, handler, initialReqCode))).start();
        }
    }

    private void showIdCardPage() {
        IdCardTypeInfo[] idCardTypeInfos = new IdCardTypeInfo[1];
        IdCardTypeInfo typeInfo = new IdCardTypeInfo();
        // Offers a single ID type, "SF". OldUserPageClient passes it to the page after
        // olduser.html loads.
        typeInfo.setType("SF");
        typeInfo.setDescription("身份证");
        idCardTypeInfos[0] = typeInfo;
        PageIdCardType idCardPageBean = new PageIdCardType();
        idCardPageBean.setIdcardType(idCardTypeInfos);
        // This JSON goes to OldUserPageClient, which passes it to the page as a quoted script
        // argument.
        final String idType = JsonUtils.toJson2(idCardPageBean);


        // A page is built only when none exists; an existing WebView is reused and simply
        // reloaded.
        if (webView == null) {
            Window window = this.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The assignment replaces every other window flag.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            layoutParams.alpha = 1.0F;
            window.setAttributes(layoutParams);
            CossPageView cossPageView = new CossPageView(this, reqCode);
            setContentView(cossPageView);
            findWebView(cossPageView);
            ErrorReporter.setupWebView(webView, this);
            jsBridge = new SignetWebBridge(SignetCossApiActivity.this, webView, callback, handler);
            webView.addJavascriptInterface(this, jsInterfaceName);
        }

        // The client is set before loadUrl so that onPageFinished for olduser.html reaches it; it
        // replaces whatever client the WebView had before.
        this.webView.setWebViewClient(new OldUserPageClient(SignetCossApiActivity.this, idType));
        this.webView.loadUrl("file:///android_asset/CossPages/olduser.html");

    }

    private void invokeLiveCheck(){
        // The live check result returns through BestFaceHandler; failures end the request the same
        // way as the other plugin calls.
        BestFaceHandler result = new BestFaceHandler(this);
        try {
            Class<?> clazz = Class.forName("cn.org.bjca.livecheckplugin.LiveCheckApi");
            Object instance = clazz.newInstance();
            Method method = clazz.getDeclaredMethod("startLiveCheckInvoke", Context.class, Integer.TYPE, Handler.class);
            method.setAccessible(true);
            method.invoke(instance, this, liveActionNumber, result);
        } catch (InvocationTargetException e) {
            System.out.println("此处接收被调用方法内部未被捕获的异常");
            Throwable cause = e.getTargetException();
            ErrorReporter.showErrorInfoAndFinish(new ErrorInfo(cause.getMessage()), handler);
        } catch (Exception ex) {
            ErrorReporter.showErrorInfoAndFinish(new ErrorInfo(ex.toString()), handler);
        }
    }

    private void showCameraPage() {
        // Always builds a fresh page with the same window settings as showIdCardPage, replacing
        // any current content and webView.
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        layoutParams.alpha = 1.0F;
        window.setAttributes(layoutParams);
        CossPageView cossPageView = new CossPageView(this, reqCode);
        setContentView(cossPageView);
        findWebView(cossPageView);
        ErrorReporter.setupWebView(webView, this);
        jsBridge = new SignetWebBridge(SignetCossApiActivity.this, webView, callback, handler);
        webView.addJavascriptInterface(this, jsInterfaceName);
    }

    /*************************************************************************/
    /*******************         系统回调及返回          ***********************/
    /*************************************************************************/

    private void handlePermissionResult(int requestCode, int grantResult) throws ErrorInfo {
        // Maps each request code back to the step that asked for it; a denial throws ErrorInfo,
        // which both callers turn into an error result.
        if (requestCode == 256) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                throw new ErrorInfo("0x14200008", "摄像头权限未开启");
            } else {
                invokeQrPlugin();
            }
        } else if (requestCode == 16777474) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                throw new ErrorInfo("0x14200009", "设备信息权限未开启");
            } else {
                checkAndStart();
            }
        } else if (requestCode == 16777475) {
            // A storage denial reuses 0x14200008, the same code as a camera denial.
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                throw new ErrorInfo("0x14200008", "存储权限未开启");
            } else {

                if (reqCode == 1050){
                    startAuthTaskFlow();
                }else if (reqCode == 1051)
                    checkOfflineCert();
                else{
                    // Any code other than 1050 or 1051 goes on to the live check.
                    invokeLiveCheck();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Only the first result is read; every request here asks for exactly one permission.
            // An interrupted request gives no results and counts as denied.
            handlePermissionResult(requestCode, grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED);
        } catch (ErrorInfo e) {
            ErrorReporter.showErrorInfoAndFinish(e, handler);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // For codes present in permissionMap, the current grant state is read again instead of
        // resultCode or data, and is routed like a permission callback.
        if (ReqCodeConfig.permissionMap.keySet().contains(requestCode)) {

            try {
                int result = ContextCompat.checkSelfPermission(SignetCossApiActivity.this, ReqCodeConfig.permissionMap.get(requestCode));
                handlePermissionResult(requestCode, result);
            } catch (ErrorInfo e) {
                ErrorReporter.showErrorInfoAndFinish(e, handler);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed and reported to the handler as message 2115; returning true keeps the
        // default back handling from closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            ErrorReporter.sendHandlerMessage(2115, null, handler);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Zero animation resources turn off the transition when the activity leaves the screen.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Resets the static SignetCossApiCore.apiUsing flag whenever this activity is destroyed.
        SignetCossApiCore.apiUsing = false;
        super.onDestroy();
    }

    void handleCertExpiry(int code) {
        // Keeps the prompt code in pendingResultCode for the 4001 branch of startNetworkTask; both
        // click listeners receive the code as well.
        promptShown = true;
        pendingResultCode = code;

        String message = "";
        // 2029 saves OLD_CERT_STATUS as EXPERIED_LESS_THAN_ONE_MONTH and 2030 saves TEMPORARY; any
        // other code leaves the message empty and the status unchanged.
        switch (code){
            case 2029:
                CertStatusUtils.setPref(SignetCossApiActivity.this, "OLD_CERT_STATUS", "EXPERIED_LESS_THAN_ONE_MONTH");
                message = "证书已经过期，确认将更新证书并执行后续操作，取消将停止操作";
                break;
            case 2030:
                CertStatusUtils.setPref(SignetCossApiActivity.this, "OLD_CERT_STATUS", "TEMPORARY");
                message = "证书即将到期，确认将继续执行操作并更新证书，取消将继续执行操作但不更新证书";
                break;
        }

        DialogUtils.showCertUpdateDialog(SignetCossApiActivity.this
                , message
                , handler,
                new CertUpdateClickListener(SignetCossApiActivity.this, code),
                new CertNotUpdateClickListener(SignetCossApiActivity.this, code));
    }
}
