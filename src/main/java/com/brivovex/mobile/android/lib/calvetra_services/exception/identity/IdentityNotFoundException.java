/*
 * Adds no state to IdentityException; its constructors forward unchanged, so callers may catch it
 * alone or as IdentityException.
 */
package com.brivovex.mobile.android.lib.calvetra_services.exception.identity;

public class IdentityNotFoundException extends IdentityException {
	private static final long serialVersionUID = 1L;

	public IdentityNotFoundException(){
		super();
	}
	
	public IdentityNotFoundException(String message){
		super(message);
	}
}
