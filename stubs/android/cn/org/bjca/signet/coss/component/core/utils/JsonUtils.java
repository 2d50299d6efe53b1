// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.utils.JsonUtils, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.utils;

import com.google.gson.Gson;

public class JsonUtils {

    private static final Gson gson = new Gson();

    /**
     * Null for null or empty text.
     */
    public static <T> T fromJson2(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static String toJson2(Object o) {
        return gson.toJson(o);
    }
}
