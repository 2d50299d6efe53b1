// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.interfaces.DocumentPrefixes, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.interfaces;

/**
 * The constants of CossConstants.DocumentPrefixes under a top-level name.
 */
public interface DocumentPrefixes extends CossConstants.DocumentPrefixes {
}
