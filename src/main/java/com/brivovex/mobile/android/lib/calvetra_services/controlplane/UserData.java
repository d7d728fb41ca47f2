package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

public class UserData {

	/**
	 * Filled from the "userid" key of the decoded token body.
	 */
	String userid;

	public String getUserId() {
		return userid;
	}
	
	
}
