// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.interfaces.DeviceStatus, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.interfaces;

/**
 * The constants of CossConstants.DeviceStatus under a top-level name.
 */
public interface DeviceStatus extends CossConstants.DeviceStatus {
}
