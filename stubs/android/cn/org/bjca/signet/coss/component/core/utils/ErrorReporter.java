// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.utils.ErrorReporter, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.utils;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Handler;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import cn.org.bjca.signet.coss.component.core.exception.ErrorInfo;
import cn.org.bjca.signet.coss.component.core.interfaces.JsBridgeApi;
import cn.org.bjca.signet.coss.component.core.session.SessionStore;
import java.lang.reflect.Method;

/**
 * Messages to the activity's handler, error reports and the page plumbing of SignetCossApiActivity.
 */
public class ErrorReporter {

    /**
     * Posts what/obj to handler; with no handler nothing is posted.
     */
    public static void sendMessage(int what, Object obj, Handler handler) {
        if (handler != null) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }

    public static void sendHandlerMessage(int what, Object obj, Handler handler) {
        sendMessage(what, obj, handler);
    }

    /**
     * Logs an error the flow goes on after.
     */
    public static void report(cn.org.bjca.signet.coss.component.core.error.ErrorInfo errorInfo, Handler handler) {
        Log.e("SignetLog", errorInfo.getErrCode() + " " + errorInfo.getErrMsg());
    }

    /**
     * Ends the flow with the error: ERR_CODE/ERR_MSG, then 2111 (callback and finish).
     */
    public static void showErrorInfoAndFinish(ErrorInfo errorInfo, Handler handler) {
        SessionStore.objectCache.put("ERR_CODE", errorInfo.getErrCode());
        SessionStore.objectCache.put("ERR_MSG", errorInfo.getErrMsg());
        sendMessage(2111, null, handler);
    }

    /**
     * The pages run script and call back through the "coss" interface.
     */
    public static void setupWebView(WebView webView, Activity activity) {
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * The pages are local files; a certificate error stops the load.
     */
    public static void handleSslError(Activity activity, WebView webView, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    /**
     * A page request: params names the JsBridgeApi method, diParams is its argument when it takes one.
     */
    public static void handleWebRequest(JsBridgeApi bridge, String params, String diParams) {
        for (Method method : JsBridgeApi.class.getMethods()) {
            if (!method.getName().equals(params)) {
                continue;
            }
            try {
                if (method.getParameterTypes().length == 1) {
                    method.invoke(bridge, diParams);
                } else {
                    method.invoke(bridge);
                }
            } catch (Exception e) {
                Log.e("SignetLog", "cossrequest " + params, e);
            }
            return;
        }
    }
}
