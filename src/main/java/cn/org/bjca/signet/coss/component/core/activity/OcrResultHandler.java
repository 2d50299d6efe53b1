/*
 * Handles an OCR result whose msg.obj is a String map, first storing it as
 * SessionStore.extraStringCache. Request 1015, or any what other than 1, ends the flow with the
 * map's ERR_CODE and ERR_MSG through the callback. On success it installs a WebViewClient that
 * initialises confirmID.html with the OCR retry counts, then posts the page load.
 */
package cn.org.bjca.signet.coss.component.core.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.org.bjca.signet.coss.component.core.bean.params.OcrConfig;
import cn.org.bjca.signet.coss.component.core.session.SessionStore;
import cn.org.bjca.signet.coss.component.core.utils.JsonUtils;
import cn.org.bjca.signet.coss.component.core.utils.StringUtils;

import java.util.Map;

/** OCR 识别结果处理器 */
class OcrResultHandler extends Handler {

	final SignetCossApiActivity activity;

	OcrResultHandler(SignetCossApiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Map<String, String> resultMap = (Map<String, String>) msg.obj;
		SessionStore.extraStringCache = resultMap;

		if(this.activity.reqCode == 1015){
			this.activity.putError(resultMap.get("ERR_CODE"), resultMap.get("ERR_MSG"));
			SignetCossApiActivity.callback.onSignetResult();
			this.activity.finish();
			return;
		}
		/*
    	 * OCR 结果缓存后，跳转到身份信息确认页面
    	 */
		if(msg.what == 1){

			OcrConfig ocrResult = JsonUtils.fromJson2(SessionStore.stringCache.get("TEMP_OCR_CONFIG"), OcrConfig.class);
	    	final int ocrRetryTimes = ocrResult.getOcrRetryTime();
	    	// Both counts are read now and captured as finals, so the page gets the values from
	    	// this message; a missing entry makes parseInt throw.
	    	final int ocrCurrentTime = Integer.parseInt(SessionStore.stringCache.get("TEMP_OCR_CURRENT_TIME"));

            // The client is set before the load is posted, so onPageFinished is in place when
            // confirmID.html finishes.
            this.activity.webView.setWebViewClient(new WebViewClient(){
            	@Override
            	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
                        Log.e("SignetCossApiActivity",String.valueOf(errorCode)+","+description+","+failingUrl);
                }

                 @Override
				public void onPageFinished(WebView view, String url) {
					int isOpenOCR = 1;
					if(StringUtils.isEmpty(url)){
						return;
					}
					if(!url.contains("file:///android_asset/CossPages/confirmID.html")){
						return;
					}
					// Arguments are OCR on (1), retry limit and current count: a limit of 3 and a
					// count of 1 give initPage(1,3,1).
					view.loadUrl("javascript:initPage("+isOpenOCR+","+ocrRetryTimes+","+ocrCurrentTime+")");
				}
            });
            this.activity.webView.post(new ConfirmIdPageLoader(this));
    	}else{
    		this.activity.putError(resultMap.get("ERR_CODE"), resultMap.get("ERR_MSG"));
        	SignetCossApiActivity.callback.onSignetResult();
        	this.activity.finish();
    	}
	}

}
