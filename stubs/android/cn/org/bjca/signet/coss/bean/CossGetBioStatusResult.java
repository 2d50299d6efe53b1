// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.bean.CossGetBioStatusResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.bean;

public class CossGetBioStatusResult extends CossResultBase {
    private boolean bioStatus;

    public boolean isBioStatus() {
        return bioStatus;
    }

    public void setBioStatus(boolean bioStatus) {
        this.bioStatus = bioStatus;
    }
}
