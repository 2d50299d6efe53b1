// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.params.AppPolicy, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.params;

import java.util.List;

/**
 * Application policy as stored under APP_POLICY (JSON, read through JsonUtils).
 */
public class AppPolicy {
    private List<CertPolicy> certPolicys;

    public List<CertPolicy> getCertPolicys() {
        return certPolicys;
    }
}
