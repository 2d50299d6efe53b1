// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.results.SignDataResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.results;

import java.util.List;

/**
 * signDataInfos holds SignDataInfos entries; TransResultFactory reads the first.
 */
public class SignDataResult extends SignetBaseResult {
    private String cert;
    private List signDataInfos;
    private String signDataJobId;

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public List getSignDataInfos() {
        return signDataInfos;
    }

    public void setSignDataInfos(List signDataInfos) {
        this.signDataInfos = signDataInfos;
    }

    public String getSignDataJobId() {
        return signDataJobId;
    }

    public void setSignDataJobId(String signDataJobId) {
        this.signDataJobId = signDataJobId;
    }
}
