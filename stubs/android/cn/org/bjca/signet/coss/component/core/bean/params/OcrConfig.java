// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.params.OcrConfig, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.params;

public class OcrConfig {
    private int ocrRetryTime;

    public int getOcrRetryTime() {
        return ocrRetryTime;
    }
}
