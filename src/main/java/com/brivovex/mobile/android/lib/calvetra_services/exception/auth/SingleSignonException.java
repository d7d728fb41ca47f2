/*
 * Authentication exception with only no-argument and message constructors; getUserErrorMessage
 * always returns null for it, and no cause is set.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.auth;

/**
 * Catchable as AuthenticationException or CalvetraException.
 */
public class SingleSignonException extends AuthenticationException {
	private static final long serialVersionUID = 1L;

	public SingleSignonException() {
		super();
	}

	public SingleSignonException(String message) {
		super(message);
	}
}
