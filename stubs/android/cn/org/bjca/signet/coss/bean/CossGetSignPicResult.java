// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.bean.CossGetSignPicResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.bean;

public class CossGetSignPicResult extends CossResultBase {
    private String signPic;

    public String getSignPic() {
        return signPic;
    }

    public void setSignPic(String signPic) {
        this.signPic = signPic;
    }
}
