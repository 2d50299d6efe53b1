// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.enums.IdCardType, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.enums;

/**
 * ID document types; SF is the resident identity card (身份证).
 */
public enum IdCardType {
    SF
}
