/*
 * Despite its name, a checked exception rather than an Error, since it extends
 * FulfillmentException.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment;

public class ReceiptProcessFulfillmentError extends FulfillmentException {
	private static final long serialVersionUID = 1L;

	public ReceiptProcessFulfillmentError() {
		super();
	}

	public ReceiptProcessFulfillmentError(String message) {
		super(message);
	}
}
