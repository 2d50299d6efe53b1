/*
 * One-method contract that returns a LoginResult through getLoginResult.
 */
package cn.org.bjca.signet.coss.component.core.interfaces;

import cn.org.bjca.signet.coss.component.core.bean.results.LoginResult;

public interface LoginProvider {

    LoginResult getLoginResult();
}
