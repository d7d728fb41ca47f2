/*
 * Base for a single step: operate wraps the subclass's process call with optional listener
 * callbacks and an Observable notification, so observers hear only of successful runs. The data
 * given at construction is passed to each process call.
 */
package com.brivovex.mobile.android.lib.calvetra_services.flows.operations;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;

import java.util.Observable;

public abstract class Operation<T extends OperationData> extends Observable {

	T data;
	
	OperationListener _operationListener;
	
	boolean continueOnException = false;
	
	String tag;
	
	public Operation(T data, String tag) {
		this.data = data;
		this.tag = tag;
	}
	
	public void setOperationListener(OperationListener aListener) {
		this._operationListener = aListener;
	}
	
	public OperationListener<OperationData> getOperationListener() {
		return this._operationListener;
	}
	
	public void operate() throws CalvetraException {

		boolean hasListener = false;
		
		if (this._operationListener != null) {
			hasListener = true;
		}
		
		if (hasListener) {
			this._operationListener.onBeginOperation();
		}
		
		try {
		
			// The listener receives the value process returns, not the stored field, and that
			// field is never replaced by it.
			T d = this.process(this.data);
			
			if (hasListener) {
				this._operationListener.onOperationSuccess(d);
			}
			
			// Mark as changed so Observable delivers the notification to observers here.
			this.setChanged();
			this.notifyObservers();
			
		} catch (CalvetraException ex) {
			
			// Failures reach the listener and are then rethrown so Flow can decide whether to
			// stop.
			if (hasListener) {
				this._operationListener.onOperationFailure(ex);
			}
			
			throw ex;
			
		}
		
	}
	
	public abstract T process(T data) throws CalvetraException;

	public void setContinueOnException(boolean continueOnException) {
		this.continueOnException = continueOnException;
	}

	public String getTag() {
		return tag;
	}

	public boolean isContinueOnException() {
		return continueOnException;
	}
	
}
