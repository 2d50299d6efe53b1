/*
 * One-method contract that returns a LiveCheckResult through getLiveCheckResult when called.
 */
package cn.org.bjca.signet.coss.component.core.interfaces;

import cn.org.bjca.signet.coss.component.core.bean.results.LiveCheckResult;

/**
 * 活体检测 provider
 */
public interface LiveCheckProvider {
    LiveCheckResult getLiveCheckResult();
}
