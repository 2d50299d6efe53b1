// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.utils.LocalFileStore, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.utils;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * The pending status codes of each user (a set per app id and msspId, in preferences) and plain
 * file writes.
 */
public class LocalFileStore {

    private static String key(String appId, String msspId) {
        return appId + "_" + msspId;
    }

    /**
     * A copy of the stored set; empty when none is stored.
     */
    public static Set<String> getSetItems(Context context, String appId, String msspId) {
        return new HashSet<String>(context.getSharedPreferences("signet_coss_codes", Context.MODE_PRIVATE)
                .getStringSet(key(appId, msspId), new HashSet<String>()));
    }

    private static void putSet(Context context, String appId, String msspId, Set<String> items) {
        context.getSharedPreferences("signet_coss_codes", Context.MODE_PRIVATE).edit()
                .putStringSet(key(appId, msspId), items).apply();
    }

    public static void addSetItem(Context context, String appId, String msspId, String item) {
        Set<String> items = getSetItems(context, appId, msspId);
        items.add(item);
        putSet(context, appId, msspId, items);
    }

    public static void removeSetItem(Context context, String appId, String msspId, String item) {
        Set<String> items = getSetItems(context, appId, msspId);
        items.remove(item);
        putSet(context, appId, msspId, items);
    }

    public static void clearCodes(Context context, String appId, String msspId) {
        putSet(context, appId, msspId, new HashSet<String>());
    }

    public static void makeDirs(String path) {
        new File(path).mkdirs();
    }

    public static void writeBytesToFile(byte[] data, String path) throws IOException {
        FileOutputStream out = new FileOutputStream(path);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }
}
