/*
 * One-method contract that returns a RegisterResult through getRegisterResult.
 */
package cn.org.bjca.signet.coss.component.core.interfaces;

import cn.org.bjca.signet.coss.component.core.bean.results.RegisterResult;

public interface RegisterProvider {
    RegisterResult getRegisterResult();
}
