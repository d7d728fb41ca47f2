/*
 * Groups identity-related failures under CalvetraException, with constructors with and without a
 * message that pass straight to the superclass.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.identity;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;

public class IdentityException extends CalvetraException {
	private static final long serialVersionUID = 1L;

	public IdentityException(){
		super();
	}
	
	public IdentityException(String message){
		super(message);
	}
}
