// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.codes.PinReqCodes, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.codes;

import java.util.Collection;
import java.util.HashSet;

/**
 * Request-code tables of the PIN step. This stand-in starts the activity for no request, so both are
 * empty: no request refuses a certificate requested with a PIN, and none caches the PIN.
 */
public class PinReqCodes {

    /** Requests that refuse a certificate requested with a PIN passed in ("ReqCertWithPin"). */
    public static final Collection<Integer> certTypeCheckCodes = new HashSet<Integer>();

    /** Requests whose PIN is kept as USER_PIN for the steps that follow. */
    public static final Collection<Integer> pinCacheCodes = new HashSet<Integer>();
}
