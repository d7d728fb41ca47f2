/*
 * Subclass of SecurityCredentialsException, so handlers for that type, AuthenticationException or
 * CalvetraException all catch it.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.auth;

/**
 * An invalid password/pin was received.
 */
public class InvalidPinException extends SecurityCredentialsException {
	private static final long serialVersionUID = 1L;

	public InvalidPinException() {
		super();
	}

	public InvalidPinException(String message) {
		super(message);
	}
}
