/*
 * Holds one shared time zone for the process, which stays null until setTimeZone is called.
 */
package com.brivovex.mobile.android.lib.calvetra_services.util;

import java.util.TimeZone;

public class TimeZoneHelper {

	private static TimeZone _timezone;
	
	public static void setTimeZone(TimeZone timeZone) {
		_timezone = timeZone;
	}
	
	public static TimeZone getTimeZone() {
		return _timezone;
	}
	
}
