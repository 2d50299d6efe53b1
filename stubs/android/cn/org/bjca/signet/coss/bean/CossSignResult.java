// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.bean.CossSignResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.bean;

public class CossSignResult extends CossResultBase {
    private String cert;
    private String signature;
    private String signId;
    private String token;

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
