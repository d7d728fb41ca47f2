/*
 * Checked exception under CalvetraException that mirrors all four parent constructors, so it can
 * carry a user-facing message or a cause, but no constructor takes both.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.feature;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;

public class FeatureException extends CalvetraException{
private static final long serialVersionUID = 1L;
	
	public FeatureException() {
		super();
	}

	public FeatureException(String message) {
		super(message);
	}
	
	public FeatureException(String logErrorMessage, String userErrorMessage) {
		super(logErrorMessage, userErrorMessage);
	}
	
	public FeatureException(String message, Throwable cause) {
		super(message, cause);
	}
}
