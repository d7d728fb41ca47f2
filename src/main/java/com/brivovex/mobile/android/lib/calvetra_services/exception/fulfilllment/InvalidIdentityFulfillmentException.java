/*
 * Fulfillment exception that adds nothing to its parent; callers tell it apart from other
 * fulfillment failures by its type or message.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment;

/**
 * Catchable as FulfillmentException or CalvetraException.
 */
public class InvalidIdentityFulfillmentException extends FulfillmentException {
	private static final long serialVersionUID = 1L;

	public InvalidIdentityFulfillmentException() {
		super();
	}

	public InvalidIdentityFulfillmentException(String message) {
		super(message);
	}
}
