/*
 * Fulfillment exception whose constructors forward to FulfillmentException, which in turn leaves
 * the user-facing message and cause unset.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment;

/**
 * Catchable as FulfillmentException or CalvetraException.
 */
public class ExpiredReceiptFulfillmentException extends FulfillmentException {
	private static final long serialVersionUID = 1L;

	public ExpiredReceiptFulfillmentException() {
		super();
	}

	public ExpiredReceiptFulfillmentException(String message) {
		super(message);
	}
}
