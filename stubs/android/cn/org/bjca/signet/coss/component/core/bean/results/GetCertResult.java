// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.results.GetCertResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.results;

import cn.org.bjca.signet.coss.component.core.enums.CertType;
import java.util.Map;

public class GetCertResult extends SignetBaseResult {
    private Map<CertType, String> userCertMap;

    public Map<CertType, String> getUserCertMap() {
        return userCertMap;
    }

    public void setUserCertMap(Map<CertType, String> userCertMap) {
        this.userCertMap = userCertMap;
    }
}
