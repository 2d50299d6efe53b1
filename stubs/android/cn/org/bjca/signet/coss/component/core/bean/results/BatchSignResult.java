// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.results.BatchSignResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.results;

import java.util.List;

public class BatchSignResult extends SignetBaseResult {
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
