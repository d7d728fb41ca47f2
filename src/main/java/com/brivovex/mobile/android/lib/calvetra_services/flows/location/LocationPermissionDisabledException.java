/*
 * Carries no data beyond what LocationException holds; each of the three constructors hands its
 * arguments (none, a message, or a message and status code) to LocationException unchanged.
 */
package com.brivovex.mobile.android.lib.calvetra_services.flows.location;

/**
 * Thrown when the user has the location permission disabled.
 */
public class LocationPermissionDisabledException extends LocationException {
	private static final long serialVersionUID = 1L;

	public LocationPermissionDisabledException(){
		super();
	}
	
	public LocationPermissionDisabledException(String message) {
		super(message);
	}
	
	public LocationPermissionDisabledException(String message, String statusCode){
		super(message, statusCode);
	}
}
