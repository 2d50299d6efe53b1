// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.results.SignDataPinResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.results;

public class SignDataPinResult extends SignDataResult {
    private String pin;

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
