// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.params.ConfirmIdPageInfoBean, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.params;

/**
 * Identity data shown on and returned from the confirmID page (JSON).
 */
public class ConfirmIdPageInfoBean {
    private String name;
    private String cardNum;
    private String period;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
