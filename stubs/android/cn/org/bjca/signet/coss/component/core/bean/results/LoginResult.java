// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.results.LoginResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.results;

public class LoginResult extends SignetBaseResult {
}
