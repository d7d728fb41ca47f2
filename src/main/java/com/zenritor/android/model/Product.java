/*
 * Lists product kinds, each with a fixed integer id from 0 to 13 that withValue maps back to its
 * constant.
 */
package com.zenritor.android.model;

/**
 * This models the available products
 */
public enum Product {
	UPGRADE(0),
	EXPERIENTIAL(1),
	MERCHANDISE(2),
	PASS(3),
	SWF(4),
	BAF(5),
	GENIE(6),
	AUCTION(7),
	NOT_GOING(8),
	MEMORY(9),
	UPGRADES_DONTUSE(10),
	MEMORIES_DONTUSE(11),
	PASS_ONE(12),
	PASS_SELECT(13);

	private final int id;

	private Product(int id) {
		this.id = id;
	}

	public int getValue() {
		return this.id;
	}

	/**
	 * Returns null for any id outside 0 to 13.
	 */
	public static Product withValue(int id) {
		for (Product value : Product.values()) {
			if (value.getValue() == id) {
				return value;
			}
		}
		return null;
	}
}
