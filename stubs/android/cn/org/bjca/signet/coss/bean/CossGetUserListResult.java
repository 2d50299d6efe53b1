// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.bean.CossGetUserListResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.bean;

import java.util.Map;

public class CossGetUserListResult extends CossResultBase {
    private Map userListMap;

    public Map getUserListMap() {
        return userListMap;
    }

    public void setUserListMap(Map userListMap) {
        this.userListMap = userListMap;
    }
}
