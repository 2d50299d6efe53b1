// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.enums.SignWithPinType, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.enums;

/**
 * Whether a signature is made with a PIN passed in or without.
 */
public enum SignWithPinType {
    WITHOUT_PIN, WITH_PIN
}
