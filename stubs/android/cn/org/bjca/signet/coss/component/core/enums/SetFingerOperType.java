// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.enums.SetFingerOperType, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.enums;

/**
 * Fingerprint switch operation.
 */
public enum SetFingerOperType {
    ENABLE, DISABLE
}
