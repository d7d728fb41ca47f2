package com.brivovex.mobile.android.lib.calvetra_services.inapp;

/**
 * A product of the store, as the store lists it.
 */
public class CalvetraIAPProduct {

	public enum CalvetraIAPProductType { ENTITLED, SUBSCRIPTION, UNKNOWN }

	private final String sku;
	private final CalvetraIAPProductType type;

	public CalvetraIAPProduct(String sku, CalvetraIAPProductType type) {
		this.sku = sku;
		this.type = type;
	}

	public String getSku() {
		return sku;
	}

	public CalvetraIAPProductType getType() {
		return type;
	}
}
