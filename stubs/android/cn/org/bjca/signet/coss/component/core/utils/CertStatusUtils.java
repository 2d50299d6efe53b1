// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.utils.CertStatusUtils, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import cn.org.bjca.signet.coss.api.SignetCossApiCore;
import cn.org.bjca.signet.coss.component.core.db.CertDbHelper;

/**
 * Settings and certificate status of the CA flows, kept in one preferences file. A missing value
 * reads as "".
 */
public class CertStatusUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("signet_coss", Context.MODE_PRIVATE);
    }

    public static String getPref(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void setPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String readPref(Context context, String key) {
        return getPref(context, key);
    }

    public static void setPrefValue(Context context, String key, String value) {
        setPref(context, key, value);
    }

    public static String getCertValue(Context context, String key) {
        return getPref(context, key);
    }

    public static void setCertValue(Context context, String key, String value) {
        setPref(context, key, value);
    }

    /**
     * Whether a certificate is stored for the current user (CURRENT_MSSP_ID) of the current app id.
     */
    public static boolean hasCert(Context context) {
        return CertDbHelper.getInstance(context).hasCert(getPref(context, "CURRENT_MSSP_ID"),
                SignetCossApiCore.getInstance().getAppId());
    }

    /**
     * This stand-in signs online only.
     */
    public static boolean isOfflineMode(Context context) {
        return false;
    }
}
