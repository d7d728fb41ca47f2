/*
 * Holds purchase-gating settings: a flag that blocks purchase, a list of country codes and a
 * sendTo target. PREMIUM_SEND_TO and TV_SEND_TO name two known sendTo values.
 */
package com.obdezo.gc1112.free.core.model.config;

import java.util.List;

public class PaywallOptions {

    public static final String PREMIUM_SEND_TO = "premium";
    public static final String TV_SEND_TO = "tv";

    private boolean disallowPurchase;
    /**
     * Stays null until it is set. The getter returns this same list object, so changes made
     * through it change this config.
     */
    private List<String> disallowCountryCodes;
    private String sendTo;

    public boolean isDisallowPurchase() {
        return disallowPurchase;
    }

    public void setDisallowPurchase(boolean disallowPurchase) {
        this.disallowPurchase = disallowPurchase;
    }

    public List<String> getDisallowCountryCodes() {
        return disallowCountryCodes;
    }

    public void setDisallowCountryCodes(List<String> disallowCountryCodes) {
        this.disallowCountryCodes = disallowCountryCodes;
    }

    public String getSendTo() {
        return sendTo;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }
}
