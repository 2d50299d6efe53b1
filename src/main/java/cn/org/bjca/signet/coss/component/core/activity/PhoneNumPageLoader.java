/*
 * Runnable posted by the 2025 case of ActivityMessageHandler to load the bundled
 * inputPhoneNum.html into the activity's WebView.
 */
package cn.org.bjca.signet.coss.component.core.activity;

/** 输入手机号页面加载任务 */
class PhoneNumPageLoader implements Runnable {

	final ActivityMessageHandler handler;

	PhoneNumPageLoader(ActivityMessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.activity.webView.loadUrl("file:///android_asset/CossPages/inputPhoneNum.html");
	}
}
