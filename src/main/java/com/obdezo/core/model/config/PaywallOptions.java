/*
 * Carries a list of country codes, a purchase-disallowed flag and a sendTo string. PREMIUM_SEND_TO
 * and TV_SEND_TO are the sendTo values named here, though setSendTo accepts any string.
 */
package com.obdezo.core.model.config;

import java.util.List;

public class PaywallOptions {
    public static final String PREMIUM_SEND_TO = "premium";
    public static final String TV_SEND_TO = "tv";

    /**
     * Null until set. The getter hands back the same list, not a copy.
     */
    private List<String> disallowCountryCodes;
    private boolean disallowPurchase;
    private String sendTo;

    public List<String> getDisallowCountryCodes() {
        return disallowCountryCodes;
    }

    public String getSendTo() {
        return sendTo;
    }

    public boolean isDisallowPurchase() {
        return disallowPurchase;
    }

    public void setDisallowCountryCodes(List<String> disallowCountryCodes) {
        this.disallowCountryCodes = disallowCountryCodes;
    }

    public void setDisallowPurchase(boolean disallowPurchase) {
        this.disallowPurchase = disallowPurchase;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }
}
