// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.bean.CossGetUserStateResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.bean;

public class CossGetUserStateResult extends CossResultBase {
    private String userStateCode;

    public String getUserStateCode() {
        return userStateCode;
    }

    public void setUserStateCode(String userStateCode) {
        this.userStateCode = userStateCode;
    }
}
