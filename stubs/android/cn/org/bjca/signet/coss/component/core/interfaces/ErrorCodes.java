// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.interfaces.ErrorCodes, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.interfaces;

/**
 * The constants of CossConstants.ErrorCodes under a top-level name.
 */
public interface ErrorCodes extends CossConstants.ErrorCodes {
}
