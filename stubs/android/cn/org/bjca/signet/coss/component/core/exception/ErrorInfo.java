// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.exception.ErrorInfo, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.exception;

import cn.org.bjca.signet.coss.component.core.interfaces.ErrorCodes;

/**
 * A failed step: an error code and message for the flow's result. Built from a message alone it
 * carries the general failure code.
 */
public class ErrorInfo extends Exception {

    private final String errCode;
    private final String errMsg;

    public ErrorInfo(String errMsg) {
        this(ErrorCodes.code12200000, errMsg);
    }

    public ErrorInfo(String errCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
