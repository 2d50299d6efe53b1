// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.error.ErrorInfo, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.error;

/**
 * The error type the handlers hand to ErrorReporter.report; the same as exception.ErrorInfo.
 */
public class ErrorInfo extends cn.org.bjca.signet.coss.component.core.exception.ErrorInfo {

    public ErrorInfo(String errMsg) {
        super(errMsg);
    }
}
