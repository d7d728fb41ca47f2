package com.brivovex.mobile.android.lib.calvetra_services.exception;

/**
 * Extends CalvetraException, so callers catching CalvetraException also catch this.
 */
public class UnknownException extends CalvetraException {
	private static final long serialVersionUID = 1L;
	
	public UnknownException() {
		super();
	}

	public UnknownException(String message) {
		super(message);
	}
}
