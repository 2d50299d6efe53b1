// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.results.RegisterResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.results;

public class RegisterResult extends SignetBaseResult {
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
