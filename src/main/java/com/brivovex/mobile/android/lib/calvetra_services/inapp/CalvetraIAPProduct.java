package com.brivovex.mobile.android.lib.calvetra_services.inapp;

/**
 * A product of the store, as the store lists it.
 */
public class CalvetraIAPProduct {

	public enum CalvetraIAPProductType { ENTITLED, SUBSCRIPTION, UNKNOWN }

	private final String sku;
	private final CalvetraIAPProductType type;
	private final String price;

	public CalvetraIAPProduct(String sku, CalvetraIAPProductType type) {
		this(sku, type, null);
	}

	/** A product with the price the store shows for it (null when the store gave none). */
	public CalvetraIAPProduct(String sku, CalvetraIAPProductType type, String price) {
		this.sku = sku;
		this.type = type;
		this.price = price;
	}

	public String getSku() {
		return sku;
	}

	public CalvetraIAPProductType getType() {
		return type;
	}

	public String getPrice() {
		return price;
	}
}
