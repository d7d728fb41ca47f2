/*
 * Authentication exception with only the no-argument and message constructors, so no user-facing
 * message or cause can be attached.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.auth;

/**
 * An invalid fingerprint was received.
 */
public class InvalidFingerprintException extends AuthenticationException {
	private static final long serialVersionUID = 1L;

	public InvalidFingerprintException() {
		super();
	}

	public InvalidFingerprintException(String message) {
		super(message);
	}
}
