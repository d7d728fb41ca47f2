/*
 * Stores an email address and its id, taken as given without checks; the class offers no
 * accessors.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

public class UpdateEmailRequest {

	private String address, id;
	
	public UpdateEmailRequest(String address, String id) {
		this.address = address;
		this.id = id;
	}

}
