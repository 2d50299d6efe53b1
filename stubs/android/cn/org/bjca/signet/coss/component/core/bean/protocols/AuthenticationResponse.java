// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.protocols.AuthenticationResponse, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.protocols;

/**
 * Server reply cached as JSON in SessionStore.stringCache and read through JsonUtils.
 */
public class AuthenticationResponse {
    private String algoPolicy;
    private String signType;
    private String memo;

    public String getAlgoPolicy() {
        return algoPolicy;
    }

    public String getSignType() {
        return signType;
    }

    public String getMemo() {
        return memo;
    }
}
