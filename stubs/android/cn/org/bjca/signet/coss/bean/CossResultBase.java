// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.bean.CossResultBase, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.bean;

/**
 * Base of every result the public API hands back: error code ("0x00000000" is success) and message.
 */
public class CossResultBase {
    private String errCode;
    private String errMsg;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
