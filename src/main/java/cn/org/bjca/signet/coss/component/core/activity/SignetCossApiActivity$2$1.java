package cn.org.bjca.signet.coss.component.core.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.org.bjca.signet.coss.component.core.bean.params.ConfirmIdPageInfoBean;
import cn.org.bjca.signet.coss.component.core.session.SessionStore;
import cn.org.bjca.signet.coss.component.core.utils.JsonUtils;

/**
 * Client for the OCR confirmation page. low and high decide the flag passed to
 * captureIdCardCallBack.
 */
class SignetCossApiActivity$2$1
        extends WebViewClient {
    final OcrResultHandler resultHandler;
    final int low;
    final int high;

    SignetCossApiActivity$2$1(OcrResultHandler paramOcrResultHandler, int paramInt1, int paramInt2) {
        resultHandler = paramOcrResultHandler;
        low = paramInt1;
        high = paramInt2;
    }

    @Override
    public void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler, SslError paramSslError) {
    }

    @Override
    public void onPageFinished(WebView paramWebView, String paramString) {
        if (paramString.equalsIgnoreCase("file:///android_asset/CossPages/confirmID.html")) {
            this.resultHandler.activity.webView.clearCache(true);
            boolean bool = true;
            // False when low is -1, high is below low, or low is nonzero and high differs.
            // Examples: (0,5) gives true, (3,3) true, (3,5) false.
            if ((this.low == -1) || (this.high < this.low) || ((this.low != 0) && (this.high != this.low))) {
                bool = false;
            }
            ConfirmIdPageInfoBean localConfirmIdPageInfoBean = new ConfirmIdPageInfoBean();
            localConfirmIdPageInfoBean.setName(SessionStore.extraStringCache.get("USER_NAME"));
            localConfirmIdPageInfoBean.setCardNum(SessionStore.extraStringCache.get("USER_ID_CARD_NUMBER"));
            localConfirmIdPageInfoBean.setPeriod(SessionStore.extraStringCache.get("USER_ID_CARD_PERIOD"));
            this.resultHandler.activity.webView.loadUrl("javascript:captureIdCardCallBack('" + JsonUtils.toJson2(localConfirmIdPageInfoBean) + "','" + bool + "')");
        }
    }
}
