/*
 * Summarizes a list of tickets into display strings for section, row and seat range. The section
 * and row methods scan the list comparing each value with the previous one and fall back to a
 * localized label when they differ. The seat range is taken from the first and last ticket after
 * sorting.
 */
package com.belrelia.sdk.ui.utilities;

import android.content.Context;

import com.belrelia.sdk.core.models.flashseats.Ticket;
import com.belrelia.sdk.ui.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TicketUtils {
    /**
     * An empty list returns "". For sections "101", "101" the result is "101". For "101", "102" it
     * is the split-sections string. Because the check skips an empty previous value, a first
     * ticket whose section reads as "" never counts as a split on its own.
     */
    public static String getSection(List<Ticket> tickets, Context context) {
        Boolean hasSplitSections = false;
        String lastSection = "";

        for (Ticket ticket : tickets) {
            String section = String.valueOf(ticket.getSection());
            if (!lastSection.isEmpty() && !lastSection.equals(section)) {
                hasSplitSections = true;
            }
            lastSection = section;
        }

        if (hasSplitSections) {
            return context.getString(R.string.split_sections);
        }
        return lastSection;
    }

    /**
     * Same scan as getSection, but any difference yields the localized "multiple" string.
     */
    public static String getRow(List<Ticket> tickets, Context context) {
        Boolean hasSplitRows = false;
        String lastRow = "";

        for (Ticket ticket : tickets) {
            String row = String.valueOf(ticket.getRow());
            if (!lastRow.isEmpty() && !lastRow.equals(row)) {
                hasSplitRows = true;
            }
            lastRow = row;
        }

        if (hasSplitRows) {
            return context.getString(R.string.multiple);
        }
        return lastRow;
    }

    public static String getSeatRange(List<Ticket> tickets) {
        if (tickets.size() == 0) { return ""; }

        // Sorts the caller's list in place; numeric seats compare as numbers, others as strings.
        Collections.sort(tickets, new Comparator<Ticket>() {
            public int compare(Ticket ticketA, Ticket ticketB) {
                try {
                    return Long.compare(Long.parseLong(ticketA.getSeat()), Long.parseLong(ticketB.getSeat()));
                } catch (NumberFormatException e) {
                    return ticketA.getSeat().compareTo(ticketB.getSeat());
                }
            } });

        // The result uses only the first and last seats, so gaps are not shown. Seats "9", "10"
        // sort numerically to "9-10", while a plain string sort would have given "10-9".
        String firstSeat = tickets.get(0).getSeat();
        if (tickets.size() > 1) {
            String lastSeat = tickets.get(tickets.size() - 1).getSeat();
            return firstSeat + "-" + lastSeat;
        }
        return firstSeat;
    }
}
