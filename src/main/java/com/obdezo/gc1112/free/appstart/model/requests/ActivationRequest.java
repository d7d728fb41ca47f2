package com.obdezo.gc1112.free.appstart.model.requests;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPPurchase;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * ActivationRequest is the request model when activating a new subscription token.
 */
public class ActivationRequest {
    /**
     * The purchase.
     */
    private final List<CalvetraIAPPurchase> purchases;

    /**
     * Constructor for ActivationRequest.
     *
     * @param purchaseList is the purchase.
     */
    public ActivationRequest(List<CalvetraIAPPurchase> purchaseList) {
        // Stores the caller's list as given; later changes by the caller show up in the next copy.
        purchases = purchaseList;
    }

    /**
     * Gets purchases.
     *
     * @return the purchases
     */
    public List<CalvetraIAPPurchase> getPurchases() {
        // Hands out a fresh immutable copy each call, so callers cannot change the request's list;
        // Guava's copyOf throws on a null list or null elements.
        return ImmutableList.copyOf(purchases);
    }
}
