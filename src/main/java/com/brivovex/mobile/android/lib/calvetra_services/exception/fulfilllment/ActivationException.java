/*
 * Fulfillment exception limited to no-argument and message constructors, since
 * FulfillmentException itself offers no other forms.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment;

/**
 * Catchable as FulfillmentException or CalvetraException.
 */
public class ActivationException extends FulfillmentException {
	private static final long serialVersionUID = 1L;

	public ActivationException() {
		super();
	}

	public ActivationException(String message) {
		super(message);
	}
}
