// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.enums.CossSetFingerType, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.enums;

public enum CossSetFingerType {
    ENABLE_FINGER, DISABLE_FINGER
}
