/*
 * Callbacks an Operation makes around one run: begin first, then either success with the result of
 * process or failure with the caught exception.
 */
package com.brivovex.mobile.android.lib.calvetra_services.flows.operations;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;

public interface OperationListener<T extends OperationData> {

	public void onBeginOperation();
	
	public void onOperationSuccess(T data);
	
	public void onOperationFailure(CalvetraException ex);
	
}
