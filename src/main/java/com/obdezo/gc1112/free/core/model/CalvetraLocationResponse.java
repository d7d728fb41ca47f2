/*
 * Holds a read-only origin string; CA is a constant to compare it against.
 */
package com.obdezo.gc1112.free.core.model;

public class CalvetraLocationResponse {
	public static final String CA = "CA";

	private String origin;

	public String getOrigin() {
		return origin;
	}
}
