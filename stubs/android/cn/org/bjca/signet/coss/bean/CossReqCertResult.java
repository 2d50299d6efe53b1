// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.bean.CossReqCertResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.bean;

public class CossReqCertResult extends CossResultBase {
    private String msspID;
    private String name;

    public String getMsspID() {
        return msspID;
    }

    public void setMsspID(String msspID) {
        this.msspID = msspID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
