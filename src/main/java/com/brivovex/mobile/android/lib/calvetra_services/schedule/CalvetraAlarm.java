/*
 * Schedulable alarm that can report user entitlement and login state.
 */
package com.brivovex.mobile.android.lib.calvetra_services.schedule;

public abstract class CalvetraAlarm {
	
	public abstract void schedule();
	
	public abstract boolean isUserEntitled();
	
	public abstract boolean isUserLoggedIn();
	
}
