/*
 * Checked exception under CalvetraException whose constructors pass straight to the parent; only
 * the two-message form sets a user-facing message, the others leave it null.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.auth;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;

public class AuthenticationException extends CalvetraException {
	private static final long serialVersionUID = 1L;

	public AuthenticationException() {
		super();
	}

	public AuthenticationException(String logErrorMessage, String userErrorMessage) {
		super(logErrorMessage, userErrorMessage);
	}
	
	public AuthenticationException(String message) {
		super(message);
	}
}
