// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.interfaces.CossErrorManagementCallBack, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.interfaces;

import cn.org.bjca.signet.coss.bean.CossErrorMangementResult;

public interface CossErrorManagementCallBack {
    void onCossErrorManagement(CossErrorMangementResult result);
}
