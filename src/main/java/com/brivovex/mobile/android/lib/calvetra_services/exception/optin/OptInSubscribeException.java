/*
 * A CalvetraException subtype that adds nothing of its own; its three constructors forward no
 * arguments, a message, or a message plus a string status code to the superclass.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.optin;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;

public class OptInSubscribeException extends CalvetraException {
	private static final long serialVersionUID = 1L;

	public OptInSubscribeException(){
		super();
	}
	
	public OptInSubscribeException(String message) {
		super(message);
	}
	
	public OptInSubscribeException(String message, String statusCode){
		super(message, statusCode);
	}
}
