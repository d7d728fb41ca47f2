/*
 * Base checked exception of the library; it can carry a second, user-facing message beside the one
 * passed to Exception.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception;

public class CalvetraException extends Exception {
	private static final long serialVersionUID = 1L;
	
	private String userErrorMessage;
	
	public CalvetraException() {
		super();
	}
	
	public CalvetraException(String logErrorMessage, String userErrorMessage) {
		super(logErrorMessage);
		this.userErrorMessage = userErrorMessage;
	}
	
	public CalvetraException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public CalvetraException(String message) {
		super(message);
	}

	/**
	 * Stays null unless the two-message constructor was used.
	 */
	public String getUserErrorMessage() {
		return userErrorMessage;
	}
}
