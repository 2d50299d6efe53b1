// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.enums.BioType, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.enums;

public enum BioType {
    FINGER
}
