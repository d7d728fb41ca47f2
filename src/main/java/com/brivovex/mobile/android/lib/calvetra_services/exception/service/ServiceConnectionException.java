/*
 * A ServiceException subtype with no added state; besides the empty and message-only constructors,
 * one forwards a message together with a Throwable cause.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.service;

public class ServiceConnectionException extends ServiceException {
	private static final long serialVersionUID = 1L;

	public ServiceConnectionException(){
		super();
	}
	
	public ServiceConnectionException(String message, Throwable t) {
		super(message, t);
	}
	
	public ServiceConnectionException(String message) {
		super(message);
	}
}
