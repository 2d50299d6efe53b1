// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.config.ReqCodeConfig, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.config;

import android.Manifest;
import android.content.Context;
import cn.org.bjca.signet.coss.component.core.exception.ErrorInfo;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Request-code tables of SignetCossApiActivity.
 */
public class ReqCodeConfig {

    /**
     * Permission asked for under each request code: 16777474 device information (checked in onCreate),
     * 256 camera (QR scan), 16777475 storage.
     */
    public static final Map<Integer, String> permissionMap = new HashMap<Integer, String>();

    /**
     * Requests handled on the UI thread by dispatchRequest, without CossInitTask.
     */
    public static final Collection<Integer> threadReqCodes = new HashSet<Integer>(Arrays.asList(1015, 1032, 1064, 1051));

    /**
     * Requests that get no page; every request here gets one.
     */
    public static final Collection<Integer> noPageReqCodes = new HashSet<Integer>();

    static {
        permissionMap.put(16777474, Manifest.permission.READ_PHONE_STATE);
        permissionMap.put(256, Manifest.permission.CAMERA);
        permissionMap.put(16777475, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The tables are fixed here, so there is nothing to load.
     */
    public static void init(Context context) throws ErrorInfo {
    }
}
