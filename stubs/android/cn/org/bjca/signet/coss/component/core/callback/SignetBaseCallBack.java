// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.callback.SignetBaseCallBack, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.callback;

/**
 * Told when SignetCossApiActivity ends a flow; the outcome is in SessionStore (see SessionStore.buildResult).
 */
public interface SignetBaseCallBack {
    void onSignetResult();
}
