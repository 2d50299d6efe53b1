// Stand-in for the CA vendor's SDK class cn.org.bjca.mssp.msspjce.util.encoders.Base64, not served:
// only the members the present sources call.
package cn.org.bjca.mssp.msspjce.util.encoders;

public class Base64 {

    /**
     * Decodes standard Base64 text; line breaks and other whitespace are skipped.
     */
    public static byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }
}
