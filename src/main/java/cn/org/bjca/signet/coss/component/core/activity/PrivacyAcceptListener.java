/*
 * The dialog is dismissed before dispatchByReqCode runs, so the activity resumes its flow for the
 * current request code with the privacy dialog already gone.
 */
package cn.org.bjca.signet.coss.component.core.activity;

import android.view.View;

import cn.org.bjca.signet.coss.component.core.utils.DialogUtils;

/** 隐私政策弹窗“允许”按钮点击监听器，关闭弹窗后交由宿主 Activity 处理。 */
class PrivacyAcceptListener implements View.OnClickListener {

	final SignetCossApiActivity activity;

	/** @param activity 宿主 Activity。 */
	PrivacyAcceptListener(SignetCossApiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DialogUtils.dismissDialog();
		this.activity.dispatchByReqCode();
	}
}
