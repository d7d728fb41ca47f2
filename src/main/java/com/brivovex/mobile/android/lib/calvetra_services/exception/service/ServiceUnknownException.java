/*
 * A stateless ServiceException subtype whose two constructors forward nothing or a message to
 * ServiceException.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.service;

public class ServiceUnknownException extends ServiceException {
	private static final long serialVersionUID = 1L;

	public ServiceUnknownException(){
		super();
	}
	
	public ServiceUnknownException(String message){
		super(message);
	}
}
