// Stand-in for the vendor's Play billing market (the store; billing is not served): only the
// members the app calls. The store answers unpaid: setup succeeds, no product is listed, no
// purchase is owned, and a purchase is refused.
package com.brivovex.mobile.android.lib.inapp.google;

import android.app.Activity;
import android.content.Intent;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPListener;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPPurchase;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPResult;

import java.util.Collections;
import java.util.List;

public class GoogleMarket {

    /** Billing's "item unavailable" response code. */
    static final int ITEM_UNAVAILABLE = 4;

    private final CalvetraIAPListener listener;

    public GoogleMarket(String publicKey, CalvetraIAPListener listener) {
        this.listener = listener;
    }

    public void setup(Activity activity) {
        listener.onIabSetupFinished(new CalvetraIAPResult(CalvetraIAPResult.RESPONSE_OK, "Setup successful."));
    }

    public void queryProducts(List<String> skus) {
        listener.onQueryInventoryFinished(new CalvetraIAPResult(CalvetraIAPResult.RESPONSE_OK, "Inventory refresh successful."),
                Collections.<String, CalvetraIAPProduct>emptyMap());
    }

    public void queryPurchases() {
        listener.onQueryPurchasesFinished(new CalvetraIAPResult(CalvetraIAPResult.RESPONSE_OK, "Inventory refresh successful."),
                Collections.<String, CalvetraIAPPurchase>emptyMap());
    }

    public void purchase(String sku, CalvetraIAPProduct.CalvetraIAPProductType type, int requestCode, String payload) {
        listener.onPurchase(new CalvetraIAPResult(ITEM_UNAVAILABLE, "Item unavailable: " + sku), null);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void cleanup() {
    }
}
