// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.interfaces.CossSignPinCallBack, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.interfaces;

import cn.org.bjca.signet.coss.bean.CossSignPinResult;

public interface CossSignPinCallBack {
    void onCossSignPin(CossSignPinResult result);
}
