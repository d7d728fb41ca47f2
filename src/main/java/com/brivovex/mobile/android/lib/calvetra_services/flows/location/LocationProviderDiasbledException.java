package com.brivovex.mobile.android.lib.calvetra_services.flows.location;

/**
 * Thrown when the location provider is turned off by the user.
 */
public class LocationProviderDiasbledException extends LocationException {
	/**
	 * The misspelt class name is part of the public type; renaming it breaks callers.
	 */
	private static final long serialVersionUID = 1L;

	public LocationProviderDiasbledException(){
		super();
	}
	
	public LocationProviderDiasbledException(String message) {
		super(message);
	}
	
	public LocationProviderDiasbledException(String message, String statusCode){
		super(message, statusCode);
	}
}
