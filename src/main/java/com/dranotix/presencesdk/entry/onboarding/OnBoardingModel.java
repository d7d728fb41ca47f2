package com.dranotix.presencesdk.entry.onboarding;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;

/**
 * What the pass tutorial shows: its descriptions, one a page, and the ticket and pay URL handed
 * on when it is dismissed (either may be null).
 */
public class OnBoardingModel {

    private final String[] descriptions;
    private final TmxEventTicketsResponseBody.EventTicket eventTicket;
    private final String url;

    public OnBoardingModel(String[] descriptions, TmxEventTicketsResponseBody.EventTicket eventTicket, String url) {
        this.descriptions = descriptions;
        this.eventTicket = eventTicket;
        this.url = url;
    }

    public int getItemsLength() {
        return descriptions.length;
    }

    public String getDescription(int position) {
        return descriptions[position];
    }

    public TmxEventTicketsResponseBody.EventTicket getEventTicket() {
        return eventTicket;
    }

    public String getUrl() {
        return url;
    }
}
