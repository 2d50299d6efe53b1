// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.enums.CertType, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.enums;

/**
 * Certificate kinds. The name is the stored key: "_" + name(), e.g. "_SM2_SIGN_CERT".
 */
public enum CertType {
    ALL_CERT, RSA_SIGN_CERT, RSA_AUTH_CERT, SM2_SIGN_CERT, SM2_AUTH_CERT, ALL_OFFLINE_CERT, RSA_OFFLINE_SIGN_CERT, SM2_OFFLINE_SIGN_CERT
}
