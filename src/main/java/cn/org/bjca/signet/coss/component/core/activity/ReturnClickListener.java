package cn.org.bjca.signet.coss.component.core.activity;

import android.view.View;

import cn.org.bjca.signet.coss.component.core.utils.DialogUtils;

/** 返回按钮点击监听器，关闭弹窗后交由宿主 Activity 处理。 */
class ReturnClickListener implements View.OnClickListener {

	final SignetCossApiActivity activity;

	/** @param activity 宿主 Activity。 */
	ReturnClickListener(SignetCossApiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The dialog closes before dispatchByReqCode picks the next step in the activity.
		DialogUtils.dismissDialog();
		this.activity.dispatchByReqCode();
	}
}
