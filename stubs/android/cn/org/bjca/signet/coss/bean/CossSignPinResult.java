// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.bean.CossSignPinResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.bean;

/**
 * A sign result that also carries the PIN used.
 */
public class CossSignPinResult extends CossSignResult {
    private String pin;

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
