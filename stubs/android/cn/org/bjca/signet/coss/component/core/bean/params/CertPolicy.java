// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.params.CertPolicy, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.params;

public class CertPolicy {
    private String certGenType;
    private String algoPolicy;
    private String signType;
    private String usePINPolicy;

    public String getCertGenType() {
        return certGenType;
    }

    public String getAlgoPolicy() {
        return algoPolicy;
    }

    public String getSignType() {
        return signType;
    }

    public String getUsePINPolicy() {
        return usePINPolicy;
    }
}
