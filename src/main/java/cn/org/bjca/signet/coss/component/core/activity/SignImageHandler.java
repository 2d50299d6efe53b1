/*
 * Acts on a signature image result. On what 1 the image text goes to SignImageUploadTask for
 * request 1010. Otherwise it goes, with the stored sign id and initialReqCode, to SignIdTask; each
 * task runs on the static workThread. Other codes report an error with follow-up 2110.
 */
package cn.org.bjca.signet.coss.component.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.component.core.task.SignIdTask;
import cn.org.bjca.signet.coss.component.core.task.SignImageUploadTask;

class SignImageHandler extends Handler {

	final SignetCossApiActivity activity;

	SignImageHandler(SignetCossApiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 1){
			String signImage = String.valueOf(msg.obj);
			if(this.activity.reqCode == 1010){
				SignetCossApiActivity.workThread = new Thread(new SignImageUploadTask(this.activity, this.activity.handler, signImage));
				SignetCossApiActivity.workThread.start();
			}
			else{
				// Orientation is freed first; a missing BUNDLE_KEY_SIGN_ID gives a null id.
				this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
				this.activity.bundle.putString("BUNDLE_SIGN_IMAGE", signImage);
				String id = this.activity.bundle.getString("BUNDLE_KEY_SIGN_ID");
				SignetCossApiActivity.workThread = new Thread(new SignIdTask(this.activity, this.activity.handler,
						id, this.activity.bundle.get("BUNDLE_SIGN_IMAGE").toString(), this.activity.initialReqCode));
				SignetCossApiActivity.workThread.start();
			}
		}else if(msg.what == -2){
			this.activity.reportError("0x11000001", String.valueOf(msg.obj), 2110);
		}else{
			this.activity.reportError("0x12200000", String.valueOf(msg.obj), 2110);
		}
	}

}
