/*
 * Intermediate authentication exception that InvalidPinException extends; its constructors set no
 * user-facing message or cause.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.auth;

public class SecurityCredentialsException extends AuthenticationException {
	private static final long serialVersionUID = 1L;

	public SecurityCredentialsException() {
		super();
	}

	public SecurityCredentialsException(String message) {
		super(message);
	}
}
