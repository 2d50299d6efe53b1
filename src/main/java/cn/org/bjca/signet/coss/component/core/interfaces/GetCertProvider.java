/*
 * One-method contract that returns a GetCertResult through getCertResult.
 */
package cn.org.bjca.signet.coss.component.core.interfaces;

import cn.org.bjca.signet.coss.component.core.bean.results.GetCertResult;

public interface GetCertProvider {
    GetCertResult getCertResult();
}
