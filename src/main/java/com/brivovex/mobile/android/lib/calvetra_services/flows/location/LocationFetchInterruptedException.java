/*
 * A LocationException subtype adding no fields or behaviour; its three constructors forward
 * nothing, a message, or a message with a string status code.
 */
package com.brivovex.mobile.android.lib.calvetra_services.flows.location;

public class LocationFetchInterruptedException extends LocationException {
	private static final long serialVersionUID = 1L;

	public LocationFetchInterruptedException(){
		super();
	}
	
	public LocationFetchInterruptedException(String message) {
		super(message);
	}
	
	public LocationFetchInterruptedException(String message, String statusCode){
		super(message, statusCode);
	}
}
