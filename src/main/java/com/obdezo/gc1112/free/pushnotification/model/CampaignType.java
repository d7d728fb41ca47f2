/*
 * Push campaign regions; toString returns the short code used in requests and topic registration.
 */
package com.obdezo.gc1112.free.pushnotification.model;

public enum CampaignType {
    UNITED_STATES("nhlus"),
    CANADA("nhlrg");

    private final String code;
    CampaignType(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
