// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.params.PageIdCardType, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.params;

/**
 * The ID types handed to olduser.html as JSON.
 */
public class PageIdCardType {
    private IdCardTypeInfo[] idcardType;

    public void setIdcardType(IdCardTypeInfo[] idcardType) {
        this.idcardType = idcardType;
    }
}
