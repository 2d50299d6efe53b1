// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.bean.CossClearCertResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.bean;

public class CossClearCertResult extends CossResultBase {
}
