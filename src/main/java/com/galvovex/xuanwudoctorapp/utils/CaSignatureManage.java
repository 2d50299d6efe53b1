/*
 * Static wrappers around the SignetCossApi SDK for downloading a certificate, checking its status,
 * signing with or without a PIN, and checking a PIN. Each call gets an SDK instance for the app's
 * CA id and URL, starts an asynchronous operation, and reports the outcome through a
 * SingleLiveEvent, mostly after switching to the UI thread. A successful download stores the MSSP
 * id under "msspId" through RequestUtils.saveMap; signature and signaturePin read it back, so a
 * download must succeed before signing. The SDK signals success by an error code equal to
 * successCode, compared ignoring case.
 */
package com.galvovex.xuanwudoctorapp.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.org.bjca.signet.coss.api.SignetCossApi;
import cn.org.bjca.signet.coss.bean.CossGetCertResult;
import cn.org.bjca.signet.coss.bean.CossReqCertResult;
import cn.org.bjca.signet.coss.bean.CossSignPinResult;
import cn.org.bjca.signet.coss.bean.CossSignResult;
import cn.org.bjca.signet.coss.component.core.enums.CertType;
import cn.org.bjca.signet.coss.interfaces.CossGetCertCallBack;
import cn.org.bjca.signet.coss.interfaces.CossReqCertCallBack;
import cn.org.bjca.signet.coss.interfaces.CossSignCallBack;
import cn.org.bjca.signet.coss.interfaces.CossSignPinCallBack;

import com.blankj.utilcode.util.ViewUtils;
import com.galvovex.xuanwudoctorapp.Constants;
import com.galvovex.xuanwudoctorapp.repository.entity.QueryCaUserEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.SignatureManageBackcMessageEntity;
import com.galvovex.xuanwudoctorapp.rxbus.MessageSocket;
import com.galvovex.xuanwudoctorapp.rxbus.RxBus;

public class CaSignatureManage {


    /**
     * The success error code, compared case-insensitively with each SDK result's error code.
     */
    private static String successCode = "0x00000000";

    /**
     * 请求证书信息
     */
    public static QueryCaUserEntity downloadCaSignet(Activity activity, String etAuthCode, SingleLiveEvent<String> downloadCaSignet) {
        // The entity is returned at once and filled later on the UI thread by the callback, so a
        // caller that reads it right after this returns sees its defaults.
        QueryCaUserEntity data = new QueryCaUserEntity();
        SignetCossApi.getCossApiInstance(Constants.CA_APPID, Constants.CA_URL).cossReqCert(activity, etAuthCode, new CossReqCertCallBack() {

            @Override
            public void onCossReqCert(final CossReqCertResult result) {
                if (result.getErrCode().equalsIgnoreCase(successCode)) {
                    ToastTool.show("成功");
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The same data object is posted on RxBus under the
                            // "SignatureManageActivity" key with code 1000, and its code and
                            // message are set on it afterwards.
                            RxBus.getInstance().post("SignatureManageActivity", new MessageSocket(1000, null, null, data));
                            data.setCode(1000);
                            data.setMessage("success");
                            // Stores the MSSP id that signature and signaturePin later read, then
                            // hands it to the observer. A non-empty value means success.
                            RequestUtils.saveMap("msspId", result.getMsspID());
                            downloadCaSignet.setValue(result.getMsspID());

                        }
                    });
                } else if (result.getErrCode().equalsIgnoreCase("0x81400003")) {
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Long.decode parses the "0x" hex form. This value is above
                            // Integer.MAX_VALUE, so intValue keeps the low 32 bits and the stored
                            // code is negative.
                            data.setCode(Long.decode(result.getErrCode()).intValue());
                            data.setMessage(result.getErrMsg());
                            downloadCaSignet.setValue("");
                        }
                    });
                } else {
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            data.setCode(1001);
                            data.setMessage(result.getErrMsg());
                            // Both failure branches give the observer an empty string. Only data's
                            // code and message tell the 0x81400003 case apart from other errors.
                            downloadCaSignet.setValue("");
                        }
                    });
                }

            }
        });
        return data;
    }

    public static void checkCerStatus(Activity activity, String mMssId, SingleLiveEvent<String> checkCaStatus) {
        // The certificate query asks for CertType.ALL_CERT under the MSSP id the caller passes in,
        // not the stored one.
        SignetCossApi.getCossApiInstance(Constants.CA_APPID, Constants.CA_URL).cossGetCert(activity, mMssId, CertType.ALL_CERT, new CossGetCertCallBack() {

            @Override
            public void onGetCert(CossGetCertResult result) {
                if (result.getErrCode().equalsIgnoreCase(successCode)) {
                    // Unlike the other callbacks, these setValue calls are not wrapped in
                    // runOnUiThread, so they run on whichever thread the SDK uses for the
                    // callback. Observers must match the literal "sucess" to detect success; any
                    // other value is the SDK's error message.
                    checkCaStatus.setValue("sucess");
                } else {

                    checkCaStatus.setValue(result.getErrMsg());
                }
            }
        });
    }

    public static void signature(Context mContext, String etSignId, SingleLiveEvent caSignatureManageStatus) {
        // Reads the stored MSSP id without checking it is present, unlike signaturePin.
        SignetCossApi.getCossApiInstance(Constants.CA_APPID, Constants.CA_URL).cossSign(mContext, RequestUtils.getMapValue("msspId"), etSignId, new CossSignCallBack() {
            @Override
            public void onCossSign(final CossSignResult result) {
                if (result.getErrCode().equalsIgnoreCase(successCode)) {
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SignatureManageBackcMessageEntity mSignatureManageBackcMessageEntity = new SignatureManageBackcMessageEntity();
                            mSignatureManageBackcMessageEntity.setSignature(result.getSignature());
                            mSignatureManageBackcMessageEntity.setCert(result.getCert());
                            mSignatureManageBackcMessageEntity.setCode(1000);
                            // On success the observer gets an entity holding the signature, the
                            // certificate and code 1000.
                            caSignatureManageStatus.setValue(mSignatureManageBackcMessageEntity);


                            Log.e("Ca签名---", "Signature : " + result.getSignature() + "\n" + "Cert : " + result.getCert());
                        }
                    });

                } else {
                    // On failure the event is not set, so observers hear nothing; the user sees
                    // only a toast.
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastTool.show("Ca:" + result.getErrMsg());
                            Log.e("Ca签名失败---", result.getErrCode() + " " + result.getErrMsg());
                        }
                    });
                }
            }
        });
    }

    public static void signaturePin(Context mContext, String etSignId, String pin, SingleLiveEvent caSignatureManageStatus) {
        String mMsspId = RequestUtils.getMapValue("msspId");
        // Stops before calling the SDK when no certificate has been downloaded. No event is set,
        // so observers get no callback.
        if (TextUtils.isEmpty(mMsspId)) {
            ToastTool.show("请下载签名证书");
            return;
        }
        // Reads "msspId" from RequestUtils again instead of reusing mMsspId.
        SignetCossApi.getCossApiInstance(Constants.CA_APPID, Constants.CA_URL).cossSignWithPin(mContext, RequestUtils.getMapValue("msspId"), etSignId, pin, new CossSignPinCallBack() {

            @Override
            public void onCossSignPin(final CossSignPinResult result) {
                if (result.getErrCode().equalsIgnoreCase(successCode)) {
                    ToastTool.show("签名成功");
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            SignatureManageBackcMessageEntity mSignatureManageBackcMessageEntity = new SignatureManageBackcMessageEntity();
                            mSignatureManageBackcMessageEntity.setSignature(result.getSignature());
                            mSignatureManageBackcMessageEntity.setCert(result.getCert());
                            mSignatureManageBackcMessageEntity.setCode(1000);
                            caSignatureManageStatus.setValue(mSignatureManageBackcMessageEntity);

                            Log.e("Ca免密签名---", "Signature : " + result.getSignature() + "\n" + "Cert : " + result.getCert());
                        }
                    });
                } else {
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On failure the same event carries the error message String, while
                            // success carries an entity, so observers must check the value's type.
                            caSignatureManageStatus.setValue(result.getErrMsg());
                            ToastTool.show("Ca" + result.getErrMsg());
                            Log.e("Ca免密签名---", result.getErrCode() + " " + result.getErrMsg());
                        }
                    });
                }
            }
        });
    }

    /**
     * The MSSP id is passed in by the caller rather than read from storage.
     */
    public static void checkPin(Context mContext, String mMsspId, String pin, SingleLiveEvent checkPinStatus) {

        SignetCossApi.getCossApiInstance(Constants.CA_APPID, Constants.CA_URL).cossSignChallengePinBackPin(mContext, mMsspId, pin, new CossSignPinCallBack() {

            @Override
            public void onCossSignPin(final CossSignPinResult result) {
                if (result.getErrCode().equalsIgnoreCase(successCode)) {
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // On success the observer receives the PIN returned by the SDK; on
                            // failure it receives an empty string.
                            checkPinStatus.setValue(result.getPin());
                            Log.e("校验pin码是否正确---", "Signature : " + result.getSignature() + "\n" + "Cert : " + result.getCert());
                        }
                    });
                } else {
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            checkPinStatus.setValue("");
                            Log.e("校验pin码是否正确---error--", result.getErrCode() + " " + result.getErrMsg());
                            ToastTool.show("Ca" + result.getErrMsg());
                        }
                    });
                }
            }
        });
    }
}
