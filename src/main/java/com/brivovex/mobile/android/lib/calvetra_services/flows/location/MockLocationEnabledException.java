/*
 * Adds nothing to LocationException but its type, so callers can catch it apart from other
 * location failures; its three constructors forward their arguments unchanged to the superclass.
 */
package com.brivovex.mobile.android.lib.calvetra_services.flows.location;

/**
 * Thrown when the provided location has MockProvider set true.
 */
public class MockLocationEnabledException extends LocationException {
	private static final long serialVersionUID = 1L;

	public MockLocationEnabledException(){
		super();
	}
	
	public MockLocationEnabledException(String message) {
		super(message);
	}
	
	public MockLocationEnabledException(String message, String statusCode){
		super(message, statusCode);
	}
}
