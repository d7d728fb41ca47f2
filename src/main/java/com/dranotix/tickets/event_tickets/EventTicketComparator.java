/*
 * Orders event tickets for display, first by status group and then by seat. Tickets whose transfer
 * status is pending come first, then completed transfers, then tickets whose posting status is
 * posted, pending posted or sold, and then all others. Inside a group, and among the rest,
 * compareBySeatLocation ranks tickets by section, row and seat labels using compareAlfanumerical,
 * which compares runs of digits as numbers.
 */
package com.dranotix.tickets.event_tickets;

import android.text.TextUtils;

import java.util.Comparator;

public class EventTicketComparator implements Comparator<TmxEventTicketsResponseBody.EventTicket> {
    @Override
    public int compare(TmxEventTicketsResponseBody.EventTicket o1, TmxEventTicketsResponseBody.EventTicket o2) {

        // Two tickets in the same named transfer group are ranked by seat only; the exact equals
        // check means both strings must also match in letter case.
        if (o1.mTransferStatus != null && o2.mTransferStatus != null
                && o1.mTransferStatus.equals(o2.mTransferStatus)
                && (o1.mTransferStatus.equalsIgnoreCase("TRANSFER PENDING")
                || o1.mTransferStatus.equalsIgnoreCase("TRANSFER COMPLETE"))) {
            return compareBySeatLocation(o1, o2);
        }

        if (o1.mTransferStatus != null && o1.mTransferStatus.equalsIgnoreCase("TRANSFER PENDING"))
            return -1;

        if (o2.mTransferStatus != null && o2.mTransferStatus.equalsIgnoreCase("TRANSFER PENDING"))
            return 1;

        // Reached only when neither ticket is transfer pending. Example: if o1 has TRANSFER
        // COMPLETE and o2 has posting status POSTED, this returns -1 and o1 sorts first.
        if (o1.mTransferStatus != null && o1.mTransferStatus.equalsIgnoreCase("TRANSFER COMPLETE"))
            return -1;

        if (o2.mTransferStatus != null && o2.mTransferStatus.equalsIgnoreCase("TRANSFER COMPLETE"))
            return 1;

        if (o1.mPostingStatus != null && o2.mPostingStatus != null
                && o1.mPostingStatus.equals(o2.mPostingStatus)
                && (o1.mPostingStatus.equalsIgnoreCase("POSTED")
                || o1.mPostingStatus.equalsIgnoreCase("PENDING POSTED")
                || o1.mPostingStatus.equalsIgnoreCase("SOLD"))) {
            return compareBySeatLocation(o1, o2);
        }

        if (o1.mPostingStatus != null && o1.mPostingStatus.equalsIgnoreCase("POSTED"))
            return -1;

        if (o2.mPostingStatus != null && o2.mPostingStatus.equalsIgnoreCase("POSTED"))
            return 1;

        if (o1.mPostingStatus != null && o1.mPostingStatus.equalsIgnoreCase("PENDING POSTED"))
            return -1;

        if (o2.mPostingStatus != null && o2.mPostingStatus.equalsIgnoreCase("PENDING POSTED"))
            return 1;

        if (o1.mPostingStatus != null && o1.mPostingStatus.equalsIgnoreCase("SOLD"))
            return -1;

        if (o2.mPostingStatus != null && o2.mPostingStatus.equalsIgnoreCase("SOLD"))
            return 1;

        // Neither ticket carries a recognized status here, so seat position alone decides.
        return compareBySeatLocation(o1, o2);
    }

    public static int compareBySeatLocation(TmxEventTicketsResponseBody.EventTicket o1, TmxEventTicketsResponseBody.EventTicket o2) {
        String ticketSection1 = o1.mSectionLabel;
        String ticketSection2 = o2.mSectionLabel;

        // Section decides first; row is compared only when sections tie, and seat only when both
        // section and row tie.
        int order = compareAlfanumerical(ticketSection1, ticketSection2);
        if (order != 0)
            return order;

        String ticketRow1 = o1.mRowLabel;
        String ticketRow2 = o2.mRowLabel;

        order = compareAlfanumerical(ticketRow1, ticketRow2);
        if (order != 0)
            return order;

        String ticketSeat1 = o1.mSeatLabel;
        String ticketSeat2 = o2.mSeatLabel;

        return compareAlfanumerical(ticketSeat1, ticketSeat2);
    }

    // Compares labels character by character, ordering runs of digits by their numeric value
    public static int compareAlfanumerical(String label1, String label2) {

        // A null or empty label sorts before a filled one, and two empty labels are equal.
        if (TextUtils.isEmpty(label1) && !TextUtils.isEmpty(label2))
            return -1;
        if (!TextUtils.isEmpty(label1) && TextUtils.isEmpty(label2))
            return 1;
        if (TextUtils.isEmpty(label1) && TextUtils.isEmpty(label2))
            return 0;

        int i = 0;

        // The loop ends through a return. When label1 runs out while label2 still has characters,
        // the condition fails and the final -1 puts the shorter label first, e.g. "A" before "AB".
        while (i < label1.length() || i >= label2.length()) {
            if (i < label1.length() && i >= label2.length()) {
                return 1;
            }
            if (i >= label1.length() && i >= label2.length()) {
                return 0;
            }

            char c1 = label1.charAt(i);
            char c2 = label2.charAt(i);

            // At the same position a digit sorts before any non-digit, so "5" comes before "A".
            if (Character.isDigit(c1) && !Character.isDigit(c2)) {
                return -1;
            }
            if (!Character.isDigit(c1) && Character.isDigit(c2)) {
                return 1;
            }

            // Both characters are digits here, so the digit runs starting at i are collected and
            // compared as numbers. Example: compareAlfanumerical("A10", "A9") reaches i=1,
            // collects 10 and 9, and returns 1, so A9 sorts first. A run too long for a long makes
            // parseLong throw NumberFormatException.
            if (Character.isDigit(c1) || Character.isDigit(c2)) {
                StringBuilder sb1 = new StringBuilder();
                StringBuilder sb2 = new StringBuilder();

                int end2 = i + 1;
                int end1 = i;

                while (true) {
                    if (end1 >= label1.length()) {
                        end1 = end2;
                        break;
                    }
                    c1 = label1.charAt(end1);

                    if (!Character.isDigit(c1)) break;

                    sb1.append(c1);
                    ++end1;
                }

                for (; i < label2.length(); i++) {
                    c2 = label2.charAt(i);

                    if (!Character.isDigit(c2)) {
                        end2 = i;
                        break;
                    }

                    sb2.append(c2);
                }

                long nbr1 = Long.parseLong(sb1.toString());
                long nbr2 = Long.parseLong(sb2.toString());

                long nbrDiff = nbr1 - nbr2;
                if (nbrDiff != 0) {
                    // signum reduces the difference to -1, 0 or 1.
                    return (int) Math.signum((double) nbrDiff);
                }

                i = Math.max(end1, end2);
            } else {
                if (c1 != c2) {
                    // Other characters compare by their char values, so case matters: "B" (66)
                    // sorts before "a" (97).
                    return (int) Math.signum((double) c1 - (double) c2);
                }

                i++;
            }
        }
        return -1;
    }
}
