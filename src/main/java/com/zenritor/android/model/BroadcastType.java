/*
 * Lists broadcast types, each carrying a string value that withName maps back to its constant.
 */
package com.zenritor.android.model;

/**
 * This enum specifies broadcast types
 */
public enum BroadcastType {
	EXP_PURCHASE("EXP_PURCHASE");

	private final String name;

	private BroadcastType(String s) {
		name = s;
	}

	public String getValue() {
		return name;
	}

	/**
	 * Matches by exact, case-sensitive comparison; an unknown or null name returns null.
	 */
	public static BroadcastType withName(String name) {
		for (BroadcastType broadcastType : BroadcastType.values()) {
			if (broadcastType.getValue().equals(name)) {
				return broadcastType;
			}
		}
		return null;
	}
}
