/*
 * Hands a JSON list of ID types to the olduser.html page by calling its getIDType script function
 * once that page finishes loading, and passes SSL errors to ErrorReporter.handleSslError together
 * with the activity's WebView.
 */
package cn.org.bjca.signet.coss.component.core.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.org.bjca.signet.coss.component.core.utils.ErrorReporter;

class OldUserPageClient extends WebViewClient {
    final String idType;
    final SignetCossApiActivity activity;

    OldUserPageClient(SignetCossApiActivity activity, String idType) {
        this.activity = activity;
        this.idType = idType;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        ErrorReporter.handleSslError(activity, activity.webView, handler, error);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The URL must match exactly apart from letter case, so any other page, including
        // olduser.html with a query or fragment, gets no script call.
        if (url.equalsIgnoreCase("file:///android_asset/CossPages/olduser.html")) {
            activity.webView.loadUrl("javascript:getIDType('" + idType + "')");
        }
    }
}
