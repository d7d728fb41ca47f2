package com.belrelia.sdk.core.entities.network.responses;

import com.belrelia.sdk.core.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

/** A page of the user's order history (GSON). */
public class GsonOrders extends BaseModel {
    private List<GsonOrder> orders;
    private Integer totalResults;

    public List<GsonOrder> getOrders() {
        return orders != null ? orders : new ArrayList<>();
    }

    /** How many orders the history holds in all (the orders of this page when the server does not say). */
    public int getTotalResults() {
        return totalResults != null ? totalResults : getOrders().size();
    }
}
