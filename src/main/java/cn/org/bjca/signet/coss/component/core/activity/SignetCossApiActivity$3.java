package cn.org.bjca.signet.coss.component.core.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.org.bjca.signet.coss.component.core.utils.ErrorReporter;

/**
 * Sends the ID-type JSON to olduser.html once it loads, and passes SSL errors to
 * ErrorReporter.handleSslError.
 */
class SignetCossApiActivity$3 extends WebViewClient {
    final String idType;
    final SignetCossApiActivity activity;

    SignetCossApiActivity$3(SignetCossApiActivity paramSignetCossApiActivity, String paramString) {
        activity = paramSignetCossApiActivity;
        idType = paramString;
    }

    @Override
    public void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler, SslError paramSslError) {
        ErrorReporter.handleSslError(activity, activity.webView, paramSslErrorHandler, paramSslError);
    }

    @Override
    public void onPageFinished(WebView paramWebView, String paramString) {
        // The match is case-insensitive and exact; other pages get no call.
        if (paramString.equalsIgnoreCase("file:///android_asset/CossPages/olduser.html")) {
            activity.webView.loadUrl("javascript:getIDType('" + idType + "')");
        }
    }
}
