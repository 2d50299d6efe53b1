/*
 * Runnable posted by OcrResultHandler that loads the bundled confirmID.html into the activity's
 * WebView when run.
 */
package cn.org.bjca.signet.coss.component.core.activity;

/** 身份核验页面加载任务 */
class ConfirmIdPageLoader implements Runnable {

	final OcrResultHandler handler;

	ConfirmIdPageLoader(OcrResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.activity.webView.loadUrl("file:///android_asset/CossPages/confirmID.html");
	}
}
