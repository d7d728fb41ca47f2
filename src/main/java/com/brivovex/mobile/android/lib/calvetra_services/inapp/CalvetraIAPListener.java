package com.brivovex.mobile.android.lib.calvetra_services.inapp;

import java.util.Map;

public interface CalvetraIAPListener {

	//When setup is completed this method will be invoked
	public void onIabSetupFinished(CalvetraIAPResult result);
	
	//Callback when Purchase is completed
	public void onPurchase(CalvetraIAPResult result,CalvetraIAPPurchase purchase);
	
	//Callback for refreshPurchases is completed
	public void onQueryPurchasesFinished(CalvetraIAPResult result,Map<String,CalvetraIAPPurchase> purchases);
	
	//Callback for refreshProducts is completed
	public void onQueryProductsFinished(CalvetraIAPResult result,Map<String,CalvetraIAPProduct> purchases);

	//Callback for refreshInventory is completed
	public void onQueryInventoryFinished(CalvetraIAPResult result,Map<String,CalvetraIAPProduct> purchases);
}
