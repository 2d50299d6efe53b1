/*
 * Acts on a scan result message. On what 1 the scanned text is stored in the activity's shared
 * bundle, and the next background task, picked by reqCode, is started on the static workThread. On
 * what -1 an error is recorded and the activity ends through the static callback. Any other what
 * is ignored.
 */
package cn.org.bjca.signet.coss.component.core.activity;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.component.core.task.ActiveCodeTask;
import cn.org.bjca.signet.coss.component.core.task.ChallengeTask;
import cn.org.bjca.signet.coss.component.core.task.NetworkTask;

/** 激活码扫码结果处理器 */
class ActiveCodeHandler extends Handler {

	final SignetCossApiActivity activity;

	ActiveCodeHandler(SignetCossApiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 1){
			String active = String.valueOf(msg.obj);
			// Requests 1003 and 1004 treat the text as an active code for ActiveCodeTask.
			if(this.activity.reqCode == 1003 || this.activity.reqCode == 1004){
				this.activity.bundle.putString("BUNDLE_KEY_ACTIVE_CODE", active);
				SignetCossApiActivity.workThread = new Thread(new ActiveCodeTask(this.activity, this.activity.handler, this.activity.bundle));
	            SignetCossApiActivity.workThread.start();
			}else if((this.activity.reqCode == 1009) || (this.activity.reqCode == 1008)||(this.activity.reqCode == 3002)){
				// reqCode is rewritten before a task starts: 1008 or 1009 becomes 3001, and 3002
				// becomes 3003.
				if(this.activity.reqCode == 1009 || this.activity.reqCode == 1008){
					this.activity.reqCode = 3001;
				}
				if(3002 == this.activity.reqCode){
					this.activity.reqCode = 3003;
				}
				// In both branches the text is stored as the sign id. NO_UPDATE_STATUS picks
				// NetworkTask with initialReqCode, and any other status picks ChallengeTask.
				if(this.activity.updateStatus.equals("NO_UPDATE_STATUS")){
					this.activity.bundle.putString("BUNDLE_KEY_SIGN_ID", active);
					SignetCossApiActivity.workThread = new Thread(new NetworkTask(this.activity,this.activity.handler, this.activity.initialReqCode));
					SignetCossApiActivity.workThread.start();
				}else{
					this.activity.bundle.putString("BUNDLE_KEY_SIGN_ID", active);
					SignetCossApiActivity.workThread = new Thread(new ChallengeTask(this.activity, this.activity.handler));
					SignetCossApiActivity.workThread.start();
				}
			}
		}else if(msg.what == -1){
			String errorCode = String.valueOf(msg.obj);
			// Only 0x11000001 gets the first message; every other code gets the camera message.
			this.activity.putError(errorCode, errorCode.equalsIgnoreCase("0x11000001") ? "用户取消操作":"请保证相机功能正常且权限开启");
        	SignetCossApiActivity.callback.onSignetResult();
        	this.activity.finish();
		}
	}

}
