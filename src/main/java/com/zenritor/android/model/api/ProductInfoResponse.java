package com.zenritor.android.model.api;

/**
 * One product's eligibility in the event info response; ProductInfosResponse holds one for each of
 * its three products and prints it.
 */
public class ProductInfoResponse {

    boolean eligible;

    public ProductInfoResponse(boolean eligible) {
        this.eligible = eligible;
    }

    @Override
    public String toString() {
        return String.valueOf(eligible);
    }
}
