// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.interfaces.CossUploadSignatureImageCallBack, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.interfaces;

import cn.org.bjca.signet.coss.bean.CossUploadSignatureResult;

public interface CossUploadSignatureImageCallBack {
    void onUploadSignatureImage(CossUploadSignatureResult result);
}
