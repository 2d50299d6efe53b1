// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.enums.SetSignImgType, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.enums;

public enum SetSignImgType {
    SET_HANDWRITING
}
