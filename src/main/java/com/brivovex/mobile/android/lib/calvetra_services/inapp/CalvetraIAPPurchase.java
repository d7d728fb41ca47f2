package com.brivovex.mobile.android.lib.calvetra_services.inapp;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct.CalvetraIAPProductType;

import com.jalnovo.iap.BaseIAPPurchase;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 
 * Base class for an In App Purchase
 *
 */
public abstract class CalvetraIAPPurchase implements Serializable, BaseIAPPurchase {
	/**
	 * Set after construction by subclasses; null until setItemType is called.
	 */
	private CalvetraIAPProductType itemType;
	private String originalJson;
	private String sku;
	/**
	 * Fixed at construction and has no setter, so a purchase never changes market.
	 */
	private Market.MarketType marketType;
	/**
	 * Constructor.
	 * @param marketType MarketType.
	 */
    public CalvetraIAPPurchase(Market.MarketType marketType) {
    	this.marketType = marketType;
    }
    /**
     * Get what market this has come from
     * @return a MarketType
     */
    public Market.MarketType getMarketType() {
    	return marketType; 
    } 
    /**
     * Set the product type of this item.
     * @param itemType CalvetraIAPProduct.CalvetraIAPProductType
     */
    public void setItemType(CalvetraIAPProductType itemType) {
    	this.itemType = itemType;
    }
    /** 
     * Get the product type of this item.
     * @return CalvetraIAPProduct.CalvetraIAPProductType
     */
    public CalvetraIAPProductType getItemType() {
        return this.itemType;
    }

    public CalvetraIAPProductType getProductType() {
        return this.itemType;
    }
    /**
     * Return the SKU of this IAP
     * @return The SKU.
     */
    public String getSku() {
    	return sku;
    }
    /**
     * Set the sku code.
     * @param sku String.
     */
    public void setSku(String sku) {
    	this.sku = sku;
    }
    /**
     * Get the original json blob.
     * @return String.
     */
    public String getOriginalJson() {
    	return originalJson;
    }
    
    /**
     * Each market builds its own receipt shape for server-side validation.
     */
    public abstract JSONObject getReceiptJSON();

    public void setOriginalJson(String originalJson) {
    	this.originalJson = originalJson;
    }
}
