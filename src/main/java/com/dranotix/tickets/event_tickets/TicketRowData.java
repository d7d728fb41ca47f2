/*
 * Holds the display data for one ticket row. Every value passed to the constructor is final. Only
 * the three branding flags can be changed after construction.
 */
package com.dranotix.tickets.event_tickets;

import com.dranotix.tickets.eventlist.TmxEventListResponseBody;

public final class TicketRowData {
    // ----------------------------------------
    // Public fields
    // ----------------------------------------

    public final boolean isSeated;
    public final String label;
    public final String subtitle;
    public final String detailText;
    public final String buttonText;
    public final TicketPosting.TicketPostingState action;
    public final boolean isFree;
    public final boolean isRefundable;
    public final TmxEventListResponseBody.PromoterBranding promoterBranding;
    /** Set by whoever shows the row on a ticket page: branded image, promoter logo, verified logo. */
    public boolean branded, showPromoterLogo, showVerifiedLogo;

    /**
     * Stores each argument as given, with no null checks, so the string fields and
     * promoterBranding may be null.
     */
    public TicketRowData(boolean isSeated,
                  String label, String subtitle, String detailText, String buttonText,
                  TicketPosting.TicketPostingState action, boolean isFree,
                  boolean isRefundable, TmxEventListResponseBody.PromoterBranding promoterBranding) {

        this.isSeated = isSeated;
        this.label = label;
        this.subtitle = subtitle;
        this.detailText = detailText;
        this.buttonText = buttonText;
        this.action = action;
        this.isFree = isFree;
        this.isRefundable = isRefundable;
        this.promoterBranding = promoterBranding;
    }
}
