// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.bean.CossUploadSignatureResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.bean;

public class CossUploadSignatureResult extends CossResultBase {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
