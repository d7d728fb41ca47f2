package com.obdezo.core.appstart.model.requests;

import com.jalnovo.iap.BaseIAPPurchase;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Value object used to hold purchase information in order to process an Activation Service Request.
 */
public class ActivationRequest {

    /**
     * Holds the caller's list as given; later changes to that list show through getPurchases.
     */
    private final List<BaseIAPPurchase> purchases;

    public ActivationRequest(final List<BaseIAPPurchase> purchases) {
        this.purchases = purchases;
    }

    public List<BaseIAPPurchase> getPurchases() {
        // Returns a fresh immutable copy on each call, so callers cannot alter the stored list.
        return ImmutableList.copyOf(this.purchases);
    }
}
