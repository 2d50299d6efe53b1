// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.params.ParamUserActiveDevice, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.params;

/**
 * JSON the page passes to userActiveDevice.
 */
public class ParamUserActiveDevice {
    private String name;
    private String idCardNumber;

    public String getName() {
        return name;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }
}
