// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.bean.CossBatchSignResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.bean;

import java.util.List;

public class CossBatchSignResult extends CossResultBase {
    private List signatureList;
    private String pin;

    public List getSignatureList() {
        return signatureList;
    }

    public void setSignatureList(List signatureList) {
        this.signatureList = signatureList;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
