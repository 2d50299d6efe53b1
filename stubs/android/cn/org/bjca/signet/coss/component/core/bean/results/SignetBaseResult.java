// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.results.SignetBaseResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.results;

/**
 * Base of the core's results: error code and message.
 */
public class SignetBaseResult {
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
