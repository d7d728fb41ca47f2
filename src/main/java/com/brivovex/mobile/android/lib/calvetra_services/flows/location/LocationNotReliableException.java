/*
 * Another stateless LocationException subtype, told apart only by its type; its constructors pass
 * nothing, a message, or a message and status code upward.
 */
package com.brivovex.mobile.android.lib.calvetra_services.flows.location;

public class LocationNotReliableException extends LocationException {
	private static final long serialVersionUID = 1L;

	public LocationNotReliableException(){
		super();
	}
	
	public LocationNotReliableException(String message) {
		super(message);
	}
	
	public LocationNotReliableException(String message, String statusCode){
		super(message, statusCode);
	}
}
