/*
 * One-method contract: implementations hand back a SignetBaseResult when getSignetBaseResult is
 * called.
 */
package cn.org.bjca.signet.coss.component.core.interfaces;

import cn.org.bjca.signet.coss.component.core.bean.results.SignetBaseResult;

/**
 * 结果提供者，通过实现该接口来传递结果
 */

public interface SignetBaseProvider {

   SignetBaseResult getSignetBaseResult();

}
