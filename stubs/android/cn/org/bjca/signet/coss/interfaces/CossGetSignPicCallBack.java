// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.interfaces.CossGetSignPicCallBack, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.interfaces;

import cn.org.bjca.signet.coss.bean.CossGetSignPicResult;

public interface CossGetSignPicCallBack {
    void onCossGetSignPicResult(CossGetSignPicResult result);
}
