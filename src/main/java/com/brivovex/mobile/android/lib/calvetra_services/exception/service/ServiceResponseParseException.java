/*
 * A ServiceException subtype with no state of its own, built empty or with a message passed
 * straight to ServiceException.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.service;

public class ServiceResponseParseException extends ServiceException {
	private static final long serialVersionUID = 1L;

	public ServiceResponseParseException(){
		super();
	}
	
	public ServiceResponseParseException(String msg){
		super(msg);
	}
}
