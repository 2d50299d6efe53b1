/*
 * One-method contract that returns a GetSignPicResult through getSignPicResult.
 */
package cn.org.bjca.signet.coss.component.core.interfaces;

import cn.org.bjca.signet.coss.component.core.bean.results.GetSignPicResult;

public interface GetSignPicProvider {
    GetSignPicResult getSignPicResult();
}
