// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.results.ErrorManagementResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.results;

import java.util.Set;

public class ErrorManagementResult extends SignetBaseResult {
    private Set errorSet;

    public Set getErrorSet() {
        return errorSet;
    }

    public void setErrorSet(Set errorSet) {
        this.errorSet = errorSet;
    }
}
