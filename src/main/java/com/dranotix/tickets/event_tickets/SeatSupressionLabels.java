package com.dranotix.tickets.event_tickets;

/**
 * The labels seat suppression shows: the ticket's own display labels and the default ones.
 */
public interface SeatSupressionLabels {
    String getGeneralAdmission();

    String getDefaultSectionLabel();

    String getDefaultRowLabel();

    String getDefaultSeatLabel();

    String getDisplaySectionLabel();

    String getDisplayRowLabel();

    String getDisplaySeatLabel();
}
