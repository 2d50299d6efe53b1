// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.protocol.CossGetSignPicResponseReturn, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.protocol;

/**
 * Server reply cached as JSON under SIGN_PIC_IMAGE and read through JsonUtils.
 */
public class CossGetSignPicResponseReturn {
    private String signPic;

    public String getSignPic() {
        return signPic;
    }
}
