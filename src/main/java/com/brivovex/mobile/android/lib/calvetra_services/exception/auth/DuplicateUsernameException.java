/*
 * Authentication exception whose message constructor uses the same text as both log and
 * user-facing message.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.auth;

public class DuplicateUsernameException extends AuthenticationException {
	private static final long serialVersionUID = 1L;

	public DuplicateUsernameException() {
		super();
	}

	public DuplicateUsernameException(String message) {
		super(message, message);
	}
}
