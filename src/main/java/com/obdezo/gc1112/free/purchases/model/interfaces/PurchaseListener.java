/*
 * Callback contract for an in-app purchase flow, receiving the queried products keyed by string,
 * purchase and restore outcomes with error or message text, and dismissal.
 */
package com.obdezo.gc1112.free.purchases.model.interfaces;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;

import java.util.Map;

public interface PurchaseListener {

    void onQueryProductsFinished(Map<String, CalvetraIAPProduct> buyables);
    void onPurchaseError(String error);
    void onPurchaseComplete();
    void onRestoreError(String error);
    void onRestoreNoProducts(String title, String message);
    void onRestoreComplete();
    void onDismiss();
}
