/*
 * One-method contract that returns a GetSignListResult through getSignListResult.
 */
package cn.org.bjca.signet.coss.component.core.interfaces;

import cn.org.bjca.signet.coss.component.core.bean.results.GetSignListResult;

public interface GetSignListProvider {
    GetSignListResult getSignListResult();
}
