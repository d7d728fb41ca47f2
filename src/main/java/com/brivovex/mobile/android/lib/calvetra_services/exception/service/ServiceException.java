/*
 * A CalvetraException for failed service calls. Each constructor passes its arguments straight on
 * to the matching parent constructor.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.service;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;

public class ServiceException extends CalvetraException {
	private static final long serialVersionUID = 1L;

	public ServiceException() {
		super();
	}

	public ServiceException(String message, Throwable t) {
		super(message, t);
	}

	/**
	 * Takes separate texts: one for the log and one to show the user.
	 */
	public ServiceException(String logErrorMessage, String userErrorMessage) {
		super(logErrorMessage, userErrorMessage);
	}

	public ServiceException(String message) {
		super(message);
	}
}
