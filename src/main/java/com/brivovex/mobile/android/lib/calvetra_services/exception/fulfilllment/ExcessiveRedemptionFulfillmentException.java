/*
 * Fulfillment exception with no fields of its own; the message it is given becomes getMessage and
 * no user-facing message is set.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment;

/**
 * Catchable as FulfillmentException or CalvetraException.
 */
public class ExcessiveRedemptionFulfillmentException extends FulfillmentException {
	private static final long serialVersionUID = 1L;

	public ExcessiveRedemptionFulfillmentException() {
		super();
	}

	public ExcessiveRedemptionFulfillmentException(String message) {
		super(message);
	}
}
