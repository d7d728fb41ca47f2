/*
 * Fulfillment exception with no extra state; a catch for FulfillmentException, CalvetraException
 * or Exception also handles it.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment;

/**
 * Catchable as FulfillmentException or CalvetraException.
 */
public class MediaTokenFulfillmentException extends FulfillmentException {
	private static final long serialVersionUID = 1L;

	public MediaTokenFulfillmentException() {
		super();
	}

	public MediaTokenFulfillmentException(String message) {
		super(message);
	}
}
