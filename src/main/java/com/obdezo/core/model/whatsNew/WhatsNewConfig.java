/*
 * Holds a list of What's New pages, which starts empty, and a map from each SubscriptionLevel to
 * its per-country page lists. Only getters are exposed, and the map has no initializer, so it may
 * be null.
 */
package com.obdezo.core.model.whatsNew;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WhatsNewConfig implements Serializable {

    public enum SubscriptionLevel {
        NHLTV,
        ROGERS,
        PREMIUM,
        INTERNATIONAL,
        UNKNOWN
    }

    private List<WhatsNewPage> pages = new ArrayList<>();
    private Map<SubscriptionLevel, WhatsNewCountryLevel> subscriptionLevels;

    public List<WhatsNewPage> getPages() {
        return pages;
    }

    public Map<SubscriptionLevel, WhatsNewCountryLevel> getSubscriptionLevels() {
        return subscriptionLevels;
    }
}
