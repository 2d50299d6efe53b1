// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.protocols.UserSignDocuInitResponse, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.protocols;

/**
 * Server reply cached as JSON in SessionStore.stringCache and read through JsonUtils.
 */
public class UserSignDocuInitResponse {
    private String signAlgo;

    public String getSignAlgo() {
        return signAlgo;
    }
}
