// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.enums.RegisterType, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.enums;

/**
 * How a certificate is requested: with a PIN passed in or without.
 */
public enum RegisterType {
    WITHOUT_PIN, WITH_PIN
}
