// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.params.ParamEnterActiveDevice, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.params;

/**
 * JSON the page passes to enterpriseActiveDevice.
 */
public class ParamEnterActiveDevice {
    private String name;
    private String idCard;
    private String ORG;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getORG() {
        return ORG;
    }
}
