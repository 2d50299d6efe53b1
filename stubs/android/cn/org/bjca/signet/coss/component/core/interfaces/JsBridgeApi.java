// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.interfaces.JsBridgeApi, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.interfaces;

/**
 * What the COSS pages may ask of the native side; SignetWebBridge implements it.
 */
public interface JsBridgeApi {
    void signSettingBack();

    void alertWarnig(String msg);

    void activeUser(String idCard);

    void userActiveDevice(String ptUserJson);

    void enterpriseActiveDevice(String ptEnterpriseJson);

    void reactive();

    void inputNumber(String userMobile);

    void showToast(String tips);

    void requestNextStep();

    void onSubmitIDInfo(String idInfoJson);
}
