/*
 * Holds the collaborators the seat selection presenter uses for tip text and config. It also
 * defines small value types the presenter builds: the grouped tickets with an initial selection,
 * the outcome of one tap, and a comparator by seat number.
 */
package com.dranotix.tickets.common;

import com.dranotix.tickets.base.Reader;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.localization.LocalizationMap;
import com.dranotix.tickets.login.ConfigManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TmxSeatSelectionModel {

    public LocalizationMap localizationMap;
    public Reader<String, Integer> messageReader;
    public ConfigManager configManager;

    /**
     * Stores the passed map and list as given; the constructor makes no copies.
     */
    public static final class GroupSelection {

        public final Map<String, List<EventTicket>> ticketGroups;
        public final String selectedKey;
        public final List<EventTicket> selectedTickets;

        public GroupSelection(final LinkedHashMap<String, List<EventTicket>> ticketGroups,
                              final String selectedKey,
                              final ArrayList<EventTicket> selectedTickets) {

            this.ticketGroups = ticketGroups;
            this.selectedKey = selectedKey;
            this.selectedTickets = selectedTickets;
        }
    }

    public static final class SelectionResult {

        /**
         * success false means the tap crossed into another group and a warning should be shown;
         * groupKey then holds the tapped group's key. Otherwise it is the selected group's key,
         * which is empty once nothing is selected.
         */
        public final boolean success;
        public final String groupKey;

        public SelectionResult(final boolean success, final String groupKey) {
            this.success = success;
            this.groupKey = groupKey;
        }
    }

    public static final class SeatNumberComparator implements Comparator<EventTicket> {

        @Override
        public final int compare(EventTicket ticket1, EventTicket ticket2) {
            // Orders by seat number, ascending; Integer.compare gives the sign without the
            // overflow a subtraction could hit.
            return Integer.compare(ticket1.getTicketSeatNumber(), ticket2.getTicketSeatNumber());
        }
    }

}
