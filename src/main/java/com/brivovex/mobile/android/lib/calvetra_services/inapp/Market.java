package com.brivovex.mobile.android.lib.calvetra_services.inapp;

import android.app.Activity;
import android.content.Intent;

import com.calvetra.config.strings.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct.CalvetraIAPProductType;

import java.util.List;

/**
 * A market interface for generalizing market places, like Google, Amazon, etc.
 *
 */
public abstract class Market {
	/**
	 * An enum for specifying market place type. 
	 */
	public enum MarketType { GOOGLE, AMAZON };
	/**
	 * An enum for specifying market place location. 
	 */
	public enum MarketPlaceLocation { US, CA, UNKNOWN };
	/**
	 * an initializer
	 * @param activity the activity doing the transaction
	 * @param overrideStrings the override strings
	 */
    public abstract void initialize(Activity activity, OverrideStrings overrideStrings);
    /**
     * Unbind Market and dispose.
     */
    public abstract void cleanup();
    
    /**
     * Restores purchases for this user
     */
    public abstract void restorePurchases();
    /**
     * Queries product details for the product SKU collection passed in to it
     * @param purchaseIds Product SKU list for appstore
     */
    public abstract void queryProductDetails(final List<String> purchaseIds);
    /**
     * 
     * @param purchaseTokens list of products to consume
     */
    public abstract void consumePurchases(List<String> purchaseTokens);
    /** 
     * Optional activity result handler.
     * @param requestCode int
     * @param resultCode int
     * @param data Intent
     * @return Overriding classes can use for an override result
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) { return false; }
    /**
     * 
     * @param purchaseId The product ID of the IAP
     * @param itemType A CalvetraIAPProductType
     * @param requestCode The request code to use when the activity result comes back.
     * @param completionToken A token to correlate the request to its completion.
     */
    public abstract void launchPurchase(final String purchaseId, final CalvetraIAPProductType itemType,
    		final int requestCode, final String completionToken);
    
}
