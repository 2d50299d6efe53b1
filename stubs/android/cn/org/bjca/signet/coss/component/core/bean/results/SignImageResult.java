// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.results.SignImageResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.results;

public class SignImageResult extends SignetBaseResult {
    private String signImageSrc;

    public String getSignImageSrc() {
        return signImageSrc;
    }

    public void setSignImageSrc(String signImageSrc) {
        this.signImageSrc = signImageSrc;
    }
}
