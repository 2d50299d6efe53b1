// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.params.SignListInfo, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.params;

import java.io.Serializable;

/**
 * Paging query for the sign-task list: parsed from JSON by SignetCossApi and passed in a Bundle.
 */
public class SignListInfo implements Serializable {
}
