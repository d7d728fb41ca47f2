/*
 * FeatureException subclass exposing the same four constructor forms, each passing its arguments
 * unchanged to the parent; a handler for FeatureException or CalvetraException also catches it.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.feature;

public class FeatureUnavailableException extends FeatureException {
	private static final long serialVersionUID = 1L;

	public FeatureUnavailableException() {
		super();
	}
	
	public FeatureUnavailableException(String message) {
		super(message);
	}

	public FeatureUnavailableException(String logErrorMessage,
			String userErrorMessage) {
		super(logErrorMessage, userErrorMessage);
	}

	public FeatureUnavailableException(String message, Throwable cause) {
		super(message, cause);
	}
}
