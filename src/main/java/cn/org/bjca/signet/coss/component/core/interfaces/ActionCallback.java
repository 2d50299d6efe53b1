/*
 * Callback that receives an operation's result code, message and data strings.
 */
package cn.org.bjca.signet.coss.component.core.interfaces;

public interface ActionCallback {
    public void handleResult(String reslutCode, String reslutMessage, String data);
}
