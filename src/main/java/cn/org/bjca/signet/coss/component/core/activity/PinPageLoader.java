/*
 * Runnable that loads the bundled active_pin.html page into the given activity's WebView when it
 * runs.
 */
package cn.org.bjca.signet.coss.component.core.activity;

/** 设置 PIN 页面加载任务 */
class PinPageLoader implements Runnable {

	final SignetCossApiActivity activity;

	PinPageLoader(SignetCossApiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.webView.loadUrl("file:///android_asset/CossPages/active_pin.html");
	}
}
