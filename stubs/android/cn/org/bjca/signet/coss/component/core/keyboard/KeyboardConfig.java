// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.keyboard.KeyboardConfig, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.keyboard;

public class KeyboardConfig {

    /**
     * The KEYBOARD_RESET_SHOW setting that hides the PIN keyboard's reset key.
     */
    public static String resetShowFlag = "HIDE";
}
