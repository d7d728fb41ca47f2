/*
 * Answers whether an ad may show in a named section by checking membership in one of three
 * section-name sets, picked first by isPaid and then by isRogers. A set left null answers false,
 * and so does a name the set lacks.
 */
package com.obdezo.gc1112.free.core.model.config;

import java.util.Set;

public class AdSectionWhitelist {
    private Set<String> freeSections;
    private Set<String> paidSectionsRogers;
    private Set<String> paidSectionsUS;

    public AdSectionWhitelist() {
    }

    /**
     * Unpaid users never consult isRogers: isPaid false with isRogers true still checks only
     * freeSections.
     */
    public boolean shouldDisplayAd(boolean isRogers, boolean isPaid, String sectionName) {
        if (isPaid) {
            return isRogers ? shouldDisplayRogersPaid(sectionName) : shouldDisplayUSPaid(sectionName);
        } else {
            return shouldDisplayFree(sectionName);
        }
    }

    private boolean shouldDisplayRogersPaid(String sectionName) {
        return paidSectionsRogers != null && paidSectionsRogers.contains(sectionName);
    }

    private boolean shouldDisplayUSPaid(String sectionName) {
        return paidSectionsUS != null && paidSectionsUS.contains(sectionName);
    }

    private boolean shouldDisplayFree(String sectionName) {
        return freeSections != null && freeSections.contains(sectionName);
    }

}
