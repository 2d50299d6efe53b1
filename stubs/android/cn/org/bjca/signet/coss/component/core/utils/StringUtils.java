// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.utils.StringUtils, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.utils;

import android.text.TextUtils;
import android.util.Base64;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * Base64 text of the bytes, without line breaks.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String s) {
        return Base64.decode(s, Base64.DEFAULT);
    }
}
