/*
 * Decline button of the certificate update dialog. The dialog is dismissed first. Request 2029
 * then ends with 0x81400006 and follow-up 2110, while 2030 sets updateStatus to CERT_NOT_UPDATE
 * before sending 2117, so the flag is in place for the next step. Other codes only close the
 * dialog.
 */
package cn.org.bjca.signet.coss.component.core.activity;

import android.view.View;

import cn.org.bjca.signet.coss.component.core.utils.DialogUtils;
import cn.org.bjca.signet.coss.component.core.utils.ErrorReporter;

/**
 * 证书更新对话框点击监听器：稍后再说。
 * 关闭弹窗后按 requestCode 结束流程或继续签名流程。
 */
class CertNotUpdateClickListener implements View.OnClickListener {

	final SignetCossApiActivity activity;
	final int requestCode;

	/**
	 * @param activity 宿主 Activity。
	 * @param requestCode 触发对话框的原始请求码。
	 */
	CertNotUpdateClickListener(SignetCossApiActivity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public void onClick(View v) {
		DialogUtils.dismissDialog();
		if (this.requestCode == 2029) {
			this.activity.reportError("0x81400006", "证书已过期，请更新证书", 2110);
		}
		if (this.requestCode == 2030) {
			this.activity.updateStatus = "CERT_NOT_UPDATE";
			ErrorReporter.sendMessage(2117, null, this.activity.handler);
		}
	}
}
