/*
 * Contract for handing back an ErrorManagementResult when getErrorManagementResult is called.
 */
package cn.org.bjca.signet.coss.component.core.interfaces;

import cn.org.bjca.signet.coss.component.core.bean.results.ErrorManagementResult;

public interface ErrorManagementProvider {
    ErrorManagementResult getErrorManagementResult();
}
