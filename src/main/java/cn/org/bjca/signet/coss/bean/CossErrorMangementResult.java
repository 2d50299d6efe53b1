/*
 * Extends CossResultBase with one untyped error Set that callers read and replace whole.
 */
package cn.org.bjca.signet.coss.bean;

import java.util.Set;

public class CossErrorMangementResult extends CossResultBase {

	private Set errorSet; 
	
	public Set getErrorSet() {
		return errorSet;
	}

	public void setErrorSet(Set errorSet) {
		this.errorSet = errorSet;
	}	
}
