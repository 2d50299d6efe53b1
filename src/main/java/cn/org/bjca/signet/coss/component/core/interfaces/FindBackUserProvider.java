/*
 * One-method contract that returns a FindBackUserResult on request.
 */
package cn.org.bjca.signet.coss.component.core.interfaces;

import cn.org.bjca.signet.coss.component.core.bean.results.FindBackUserResult;

public interface FindBackUserProvider {
    FindBackUserResult getFindBackUserResult();
}
