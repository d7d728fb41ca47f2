package com.dranotix.tickets.event_tickets;

/**
 * The section, row and seat labels a ticket view shows: the defaults, the ticket's own display
 * texts, and the general admission label, from which suppressed seat parts are worked out.
 */
public interface SeatSupressionLabels {
    String getGeneralAdmission();

    String getDefaultSectionLabel();

    String getDisplaySectionLabel();

    String getDefaultRowLabel();

    String getDisplayRowLabel();

    String getDefaultSeatLabel();

    String getDisplaySeatLabel();
}
