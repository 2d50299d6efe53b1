/*
 * Confirm button of the certificate update dialog. After dismissal, request 2029 sends 2031, and
 * 2030 sets updateStatus to CERT_UPDATE before sending 2117; both go to activity.handler. The
 * order matters because the 2020 finish path checks CERT_UPDATE. Other codes only close the
 * dialog.
 */
package cn.org.bjca.signet.coss.component.core.activity;

import android.view.View;

import cn.org.bjca.signet.coss.component.core.utils.DialogUtils;
import cn.org.bjca.signet.coss.component.core.utils.ErrorReporter;

/**
 * 证书更新对话框点击监听器：用户确认。关闭弹窗后按 requestCode 发送后续消息。
 */
class CertUpdateClickListener implements View.OnClickListener {

	final SignetCossApiActivity activity;
	final int requestCode;

	/**
	 * @param activity 宿主 Activity。
	 * @param requestCode 触发对话框的原始请求码。
	 */
	CertUpdateClickListener(SignetCossApiActivity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public void onClick(View v) {
		DialogUtils.dismissDialog();
		if (this.requestCode == 2029) {
			ErrorReporter.sendMessage(2031, null, this.activity.handler);
		}
		if (this.requestCode == 2030) {
			this.activity.updateStatus = "CERT_UPDATE";
			ErrorReporter.sendMessage(2117, null, this.activity.handler);
		}
	}
}
