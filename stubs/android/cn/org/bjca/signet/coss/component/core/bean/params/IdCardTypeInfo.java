// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.params.IdCardTypeInfo, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.params;

public class IdCardTypeInfo {
    private String type;
    private String description;

    public void setType(String type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
