package com.belrelia.sdk.ui.listeners;

import java.util.List;

/**
 * Told the ids of the tickets checked in a ticket list each time a row is checked or unchecked.
 */
public interface OnTicketListCheckedListener {
    void onTicketRowChecked(List<String> selectedTickets);
}
