package cn.org.bjca.signet.coss.component.core.activity;

import android.view.View;

import cn.org.bjca.signet.coss.component.core.utils.DialogUtils;

/**
 * 弹窗次要按钮点击监听器。关闭弹窗后交由宿主 Activity 处理。
 */
class PrivacyRejectListener implements View.OnClickListener {

	final SignetCossApiActivity activity;

	/** @param activity 宿主 Activity。 */
	PrivacyRejectListener(SignetCossApiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DialogUtils.dismissDialog();
		// The dialog closes first, and then the activity's finishPrivacyRejected takes over. Nothing
		// else runs here.
		this.activity.finishPrivacyRejected();
	}
}
