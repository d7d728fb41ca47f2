package com.obdezo.core.model.config;

import java.util.Set;

public class AdSectionWhitelist {
    private Set<String> freeSections;
    private Set<String> paidSectionsRogers;
    private Set<String> paidSectionsUS;

    /**
     * A null set means no section is whitelisted, so an absent list suppresses ads instead of
     * failing.
     */
    private boolean shouldDisplayFree(final String section) {
        return freeSections != null && freeSections.contains(section);
    }

    private boolean shouldDisplayRogersPaid(final String section) {
        return paidSectionsRogers != null && paidSectionsRogers.contains(section);
    }

    private boolean shouldDisplayUSPaid(final String section) {
        return paidSectionsUS != null && paidSectionsUS.contains(section);
    }

    /**
     * The logic for displaying ads is as follows:
     *
     * IF (paidPackage)
     * {
     *      IF(Rogers) {
     *          IF(section IN whitelistRogersPaid)  
     *              DISPLAY AD
     *          ELSE
     *              ----
     *      }
     *      
     *      IF(Not(Rogers) {
     *          IF(section IN whitelistUSPaid) 
     *              DISPLAY AD
     *          ELSE
     *              ----
     *      }  
     *      
     * }
     * ELSE 
     * {
     *      IF(section IN whitelistFree)
     *          DISPLAY AD
     *      ELSE
     *          ----
     *      
     * }
     */
    public boolean shouldDisplayAd(final boolean isRogersViewer, final boolean isPaidPackage, final String pageSection) {
        // Only one set is ever consulted per call: a paid viewer is never checked against
        // freeSections, and a free viewer never against the paid sets.
        if (isPaidPackage) {
            if (isRogersViewer) {
                return shouldDisplayRogersPaid(pageSection);
            } else {
                // Every paid viewer who is not flagged as Rogers falls through to the US list.
                return shouldDisplayUSPaid(pageSection);
            }
        } else {
            return shouldDisplayFree(pageSection);
        }
    }

}
