/*
 * Contract for handing back a BindDeviceListResult when getBindDeviceListResult is called.
 */
package cn.org.bjca.signet.coss.component.core.interfaces;

import cn.org.bjca.signet.coss.component.core.bean.results.BindDeviceListResult;

public interface BindDeviceListProvider {
    BindDeviceListResult getBindDeviceListResult();
}
