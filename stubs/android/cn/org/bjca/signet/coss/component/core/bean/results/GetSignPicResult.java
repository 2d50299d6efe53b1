// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.results.GetSignPicResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.results;

public class GetSignPicResult extends SignetBaseResult {
    private String signImage;

    public String getSignImage() {
        return signImage;
    }

    public void setSignImage(String signImage) {
        this.signImage = signImage;
    }
}
