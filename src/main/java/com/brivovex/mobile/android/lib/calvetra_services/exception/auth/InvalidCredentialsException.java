/*
 * Authentication exception with no state of its own; its message constructor sets no user-facing
 * message, so getUserErrorMessage returns null.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.auth;

/**
 * Catchable as AuthenticationException or CalvetraException.
 */
public class InvalidCredentialsException extends AuthenticationException {
	private static final long serialVersionUID = 1L;

	public InvalidCredentialsException() {
		super();
	}

	public InvalidCredentialsException(String message) {
		super(message);
	}
}
