// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.results.UserStateResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.results;

public class UserStateResult extends SignetBaseResult {
    private String userStateCode;

    public String getUserStateCode() {
        return userStateCode;
    }

    public void setUserStateCode(String userStateCode) {
        this.userStateCode = userStateCode;
    }
}
