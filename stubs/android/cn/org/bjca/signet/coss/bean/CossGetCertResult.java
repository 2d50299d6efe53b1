// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.bean.CossGetCertResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.bean;

import cn.org.bjca.signet.coss.component.core.enums.CertType;
import java.util.Map;

public class CossGetCertResult extends CossResultBase {
    private Map<CertType, String> certMap;

    public Map<CertType, String> getCertMap() {
        return certMap;
    }

    public void setCertMap(Map<CertType, String> certMap) {
        this.certMap = certMap;
    }
}
