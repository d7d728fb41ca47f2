/*
 * Fulfillment exception adding no behaviour; its no-argument constructor leaves getMessage
 * returning null, as do the parent constructors it calls.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment;

/**
 * Catchable as FulfillmentException or CalvetraException.
 */
public class InvalidReceiptFulfillmentException extends FulfillmentException {
	private static final long serialVersionUID = 1L;

	public InvalidReceiptFulfillmentException() {
		super();
	}

	public InvalidReceiptFulfillmentException(String message) {
		super(message);
	}
}
