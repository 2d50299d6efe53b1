// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.params.SignDataInfos, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.params;

public class SignDataInfos {
    private String signature;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
