// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.interfaces.CossGetSignatureTaskListCallBack, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.interfaces;

import cn.org.bjca.signet.coss.bean.CossGetSignListResult;

public interface CossGetSignatureTaskListCallBack {
    void onGetSignatureTaskList(CossGetSignListResult result);
}
