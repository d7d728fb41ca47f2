/*
 * Base for the fulfillment exceptions; with only no-argument and message constructors, no subclass
 * constructor can pass on a cause or user-facing message.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.fulfilllment;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;

public class FulfillmentException extends CalvetraException {
	private static final long serialVersionUID = 1L;
	
	public FulfillmentException() {
		super();
	}

	public FulfillmentException(String message) {
		super(message);
	}
}
