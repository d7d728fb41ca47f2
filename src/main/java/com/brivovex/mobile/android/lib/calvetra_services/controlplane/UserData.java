package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

public class UserData {

	/**
	 * Filled from the "userid" key of the decoded token body.
	 */
	String userid;

	/**
	 * Filled from the "email" key of the decoded token body.
	 */
	String email;

	public String getUserId() {
		return userid;
	}

	public String getEmail() {
		return email;
	}
	
	
}
