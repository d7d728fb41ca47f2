package com.brivovex.mobile.android.lib.calvetra_services.exception.service;

/**
 * Thrown when the status code returned from the service is unknown.
 */
public class ServiceUnknownStatusException extends ServiceException {
	private static final long serialVersionUID = 1L;

	public ServiceUnknownStatusException(){
		super();
	}
	
	public ServiceUnknownStatusException(String message){
		super(message);
	}
	
	/**
	 * The unrecognised status code is kept as a string so callers can report it.
	 */
	public ServiceUnknownStatusException(String message, String statusCode){
		super(message, statusCode);
	}
}
