package com.brivovex.mobile.android.lib.calvetra_services.flows.location;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;

/**
 * Base exception class to be thrown from the location library.
 */
public class LocationException extends CalvetraException {
	/**
	 * Callers can catch this one type to handle every location failure below.
	 */
	private static final long serialVersionUID = 1L;

	public LocationException(){
		super();
	}
	
	public LocationException(String message) {
		super(message);
	}
	
	/**
	 * The status code stays a string; no range or format is enforced here.
	 */
	public LocationException(String message, String statusCode){
		super(message, statusCode);
	}
}
