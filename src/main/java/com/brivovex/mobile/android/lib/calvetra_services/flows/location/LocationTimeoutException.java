/*
 * A LocationException subtype with no extra state; its constructors forward none, a message, or a
 * message and status code, letting callers catch it by type.
 */
package com.brivovex.mobile.android.lib.calvetra_services.flows.location;

public class LocationTimeoutException extends LocationException {
	private static final long serialVersionUID = 1L;

	public LocationTimeoutException(){
		super();
	}
	
	public LocationTimeoutException(String message) {
		super(message);
	}
	
	public LocationTimeoutException(String message, String statusCode){
		super(message, statusCode);
	}
}
