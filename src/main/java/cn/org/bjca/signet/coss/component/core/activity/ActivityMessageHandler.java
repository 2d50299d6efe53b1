/*
 * Turns message codes into steps of the main activity's flow. Most cases call one activity method,
 * while terminal cases record a result with putError, notify the static callback and finish.
 * Branches read the activity's reqCode, initialReqCode, updateStatus and promptShown fields and
 * the certificate status stored through CertStatusUtils, so those must be set before the matching
 * code arrives. Codes not listed are ignored.
 */
package cn.org.bjca.signet.coss.component.core.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.org.bjca.signet.coss.component.core.session.SessionStore;
import cn.org.bjca.signet.coss.component.core.utils.CertStatusUtils;
import cn.org.bjca.signet.coss.component.core.utils.ErrorReporter;

/**
 * 统一消息处理器。发往主 Activity 的 {@link Message} 均通过此 {@link Handler} 子类的
 * {@link #handleMessage(Message)} 方法进行分发与处理，具体行为由消息的 {@code what} 字段决定。
 */
class ActivityMessageHandler extends Handler {

	/** 持有宿主 Activity 的引用，便于回调其方法。 */
	final SignetCossApiActivity activity;

	/**
	 * 构造函数。
	 *
	 * @param activity 宿主 Activity 实例。
	 */
	ActivityMessageHandler(SignetCossApiActivity activity) {
		this.activity = activity;
	}

	/**
	 * 消息分发入口。根据 {@code msg.what} 调用对应的 Activity 处理方法。
	 *
	 * @param msg 接收到的消息对象。
	 */
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2033:
			this.activity.startUserTask();
			break;
		case 2031:
		case 2036:
			this.activity.checkPrivacyPolicy();
			break;
		case 4001:
			// Setting reqCode to 4001 here makes a later 2119 PIN message go to startSignTask
			// rather than startPinTask.
			this.activity.reqCode = 4001;
			this.activity.handlePinRequest();
			break;
		case 2038:
			this.activity.startBatchTask();
			break;
		case 2039:
			this.activity.invokeSealPlugin();
			break;
		case 2020: {
			// Success is written unless ERR_CODE is 0x82400001 or 0x82400005; in those two cases
			// an earlier result is not overwritten here.
			String errCode = (String) SessionStore.objectCache.get("ERR_CODE");
			if (!"0x82400001".equals(errCode) && !"0x82400005".equals(errCode)) {
				this.activity.putError("0x00000000", "成功");
			}
			// With CERT_UPDATE set but no certificate stored, 2031 is sent, and the return skips
			// the callback and finish.
			if (this.activity.updateStatus.equals("CERT_UPDATE")
					&& !CertStatusUtils.hasCert(this.activity)) {
				ErrorReporter.sendMessage(2031, null, this.activity.handler);
				return;
			}
			if (SignetCossApiActivity.callback != null) {
				SignetCossApiActivity.callback.onSignetResult();
			} else {
				Log.e("SignetLog", "MSG_SIGNDATA_FINISH_SUCCESS---baseCallBack is null");
			}
			this.activity.finish();
			break;
		}
		case 2021:
			this.activity.startRenewTask();
			break;
		case 2022:
			this.activity.putError("0x00000000", "成功");
			if (SignetCossApiActivity.callback != null) {
				SignetCossApiActivity.callback.onSignetResult();
			} else {
				Log.e("SignetLog", "MSG_SET_FINGER_SUCCESS---baseCallBack is null");
			}
			this.activity.finish();
			break;
		case 2023:
		case 2114:
			this.activity.startNetworkTask();
			break;
		case 2024:
			this.activity.loadPageAfterInit();
			break;
		case 2025:
			// The page load is queued on the WebView through post rather than run inside this
			// handler call.
			this.activity.webView.post(new PhoneNumPageLoader(this));
			break;
		case 2026: {
			// Records 0x11000001 and calls back but does not finish the activity, unlike 2115.
			this.activity.putError("0x11000001", "用户取消操作");
			if (SignetCossApiActivity.callback != null) {
				SignetCossApiActivity.callback.onSignetResult();
			} else {
				Log.e("SignetLog", "MSG_PERMISSION_DENIED---baseCallBack is null");
			}
			break;
		}
		case 2027:
			this.activity.startWaitingThread();
			break;
		case 2028: {
			// Request 1081 hands back the certificate at once, skipping the status checks below.
			if(1081 == this.activity.initialReqCode){
				this.activity.callbackWithCert();
				return;
			}
			// OLD_CERT_STATUS picks the branch: TEMPORARY, EXPERIED_LESS_THAN_ONE_MONTH, or
			// anything else including no certificate. Request 4007 waits for import in the first
			// and last branches.
			if (CertStatusUtils.hasCert(this.activity) 
					&& "TEMPORARY".equals(CertStatusUtils.getCertValue(this.activity, "OLD_CERT_STATUS"))) {
				/*
				 * 存在临时证书
				 */
				if(4007 == this.activity.initialReqCode){
					this.activity.waitForCertImport();
					return;
				}					
				// promptShown chooses between finishing with the result and running
				// checkCertAndStart.
				if (this.activity.promptShown) 
				{
					this.activity.finishWithResult();
				} 
				else 
				{
					this.activity.checkCertAndStart();
				}
			}
			else if (CertStatusUtils.hasCert(this.activity) 
					&& "EXPERIED_LESS_THAN_ONE_MONTH".equals(CertStatusUtils.getCertValue(this.activity, "OLD_CERT_STATUS"))) 
			{
				// Request 4007 gets 0x82400003 and other requests get 0x81400007; both then finish
				// with that result.
				if(4007 == this.activity.initialReqCode){
					this.activity.putError("0x82400003", "等待导入证书");
				}else{
					this.activity.putError("0x81400007", "操作失败，证书未导入，请等待证书导入");
				}			
	            
				this.activity.finishWithResult();
			}else{
				if(4007 == this.activity.initialReqCode){
					this.activity.waitForCertImport();
					return;
				}
				
				this.activity.finishCertNotReady();
			}			
			break;
		}
		case 2029:
			// Outside requests 1010 and 1013, a stored certificate leads to the waiting thread,
			// and no certificate leads to handleCertExpiry with this same code.
			if(this.activity.initialReqCode != 1010 
				&& this.activity.initialReqCode != 1013)
			{
				if(CertStatusUtils.hasCert(this.activity)){
					this.activity.startWaitingThread();
				}else{
					this.activity.handleCertExpiry(2029);
				}
			}else{
				// Requests 1010 and 1013 fail at once with 0x81400006 and follow-up 2110.
				this.activity.reportError("0x81400006", "证书已过期，请更新证书", 2110);
			}
			break;
		case 2030:
			if(this.activity.initialReqCode != 1010 
				&& this.activity.initialReqCode != 1013)
			{
				if(CertStatusUtils.hasCert(this.activity)){
					this.activity.startWaitingThread();
				}else{
					this.activity.handleCertExpiry(2030);
				}
			}else{
				// For 1010 and 1013, 2030 continues the flow the same way 2117 does.
				this.activity.continueAfterAuth();
			}
			break;
		case 2110:
			// Request 4007 never gets the callback here; advanceErrorIndex runs instead, and every
			// branch finishes the activity.
			if (SignetCossApiActivity.callback != null && this.activity.initialReqCode != 4007) {
				SignetCossApiActivity.callback.onSignetResult();
			} else if (this.activity.initialReqCode == 4007) {
				this.activity.advanceErrorIndex();
			} else {
				Log.e("SignetLog", "MSG_ACTIVITY_FINISH---baseCallBack is null");
			}
			this.activity.finish();
			break;
		case 2111:
			if (SignetCossApiActivity.callback != null) {
				SignetCossApiActivity.callback.onSignetResult();
			} else {
				Log.e("SignetLog", "MSG_THREAD_REQ_FAIL---baseCallBack is null");
			}
			this.activity.finish();
			break;
		case 2112:
			this.activity.routeIdCardFlow();
			break;
		case 2115: {
			this.activity.putError("0x11000001", "用户取消操作");
			// UPDATING_FAILED is stored only when the prompt was shown and a certificate exists.
			if(this.activity.promptShown && CertStatusUtils.hasCert(this.activity)){
				CertStatusUtils.setCertValue(this.activity, "CERT_UPDATE_STATUS", "UPDATING_FAILED");
			}
			
			if (SignetCossApiActivity.callback != null) 
			{
				SignetCossApiActivity.callback.onSignetResult();
			} 
			else 
			{
				Log.e("SignetLog", "MSG_USER_CANCEL---baseCallBack is null");
			}
			this.activity.finish();
			break;
		}
		case 2116:
			this.activity.startSignInfoTask();
			break;
		case 2117:
			this.activity.continueAfterAuth();
			break;
		case 2118:
			this.activity.handlePinRequest();
			break;
		case 2119: {
			// The PIN is kept on the activity before dispatch, whichever task receives it.
			this.activity.pin = String.valueOf(msg.obj);
			if(this.activity.reqCode == 4001)
				this.activity.startSignTask(String.valueOf(msg.obj));
			else
				this.activity.startPinTask(String.valueOf(msg.obj));
			break;
		}
		default:
			break;
		}
	}
	
}
