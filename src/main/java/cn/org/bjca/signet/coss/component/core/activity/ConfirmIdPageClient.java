/*
 * Web view client for the ID confirmation page. When that asset page finishes loading, it clears
 * the web view cache and reads the name, card number and validity period from
 * SessionStore.extraStringCache. It then calls the page's captureIdCardCallBack script with them
 * as JSON, plus a flag worked out from low and high. The activity's web view is reached through
 * resultHandler.activity, so that chain must be set before any page loads.
 */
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
class ConfirmIdPageClient
        extends WebViewClient {
    /**
     * Gives access to the hosting activity and its web view.
     */
    final OcrResultHandler resultHandler;
    final int low;
    final int high;

    ConfirmIdPageClient(OcrResultHandler resultHandler, int low, int high) {
        this.resultHandler = resultHandler;
        this.low = low;
        this.high = high;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Only an exact, case-insensitive match on the confirmation asset runs the callback; any
        // other page load does nothing.
        if (url.equalsIgnoreCase("file:///android_asset/CossPages/confirmID.html")) {
            this.resultHandler.activity.webView.clearCache(true);
            boolean bool = true;
            // False when low is -1, high is below low, or low is nonzero and high differs.
            // Examples: (0,5) gives true, (3,3) true, (3,5) false.
            if ((this.low == -1) || (this.high < this.low) || ((this.low != 0) && (this.high != this.low))) {
                bool = false;
            }
            ConfirmIdPageInfoBean pageInfo = new ConfirmIdPageInfoBean();
            pageInfo.setName(SessionStore.extraStringCache.get("USER_NAME"));
            pageInfo.setCardNum(SessionStore.extraStringCache.get("USER_ID_CARD_NUMBER"));
            pageInfo.setPeriod(SessionStore.extraStringCache.get("USER_ID_CARD_PERIOD"));
            // Both arguments are single-quoted JavaScript literals, so the page gets the flag as
            // the text true or false, not as a boolean.
            this.resultHandler.activity.webView.loadUrl("javascript:captureIdCardCallBack('" + JsonUtils.toJson2(pageInfo) + "','" + bool + "')");
        }
    }
}
