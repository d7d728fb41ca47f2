/*
 * Fulfillment exception with no added state; its single-argument constructor stores the text as
 * the ordinary exception message, read back through getMessage.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment;

/**
 * Catchable as FulfillmentException or CalvetraException.
 */
public class InvalidProductFulfillmentException extends FulfillmentException {
	private static final long serialVersionUID = 1L;

	public InvalidProductFulfillmentException() {
		super();
	}

	public InvalidProductFulfillmentException(String message) {
		super(message);
	}
}
