// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.protocol.CossSignInitResponse, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.protocol;

/**
 * Server reply cached as JSON in SessionStore.stringCache and read through JsonUtils.
 */
public class CossSignInitResponse {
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
