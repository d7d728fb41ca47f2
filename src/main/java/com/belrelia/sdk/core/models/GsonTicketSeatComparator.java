/*
 * Orders tickets by row and then by seat, with both parts ranked the same way: nulls first, then
 * numeric values, then plain text.
 */
package com.belrelia.sdk.core.models;

import com.belrelia.sdk.core.entities.network.responses.GsonTicket;

import java.util.Comparator;

/** Seats by row, then by seat number (numbers as numbers where they are). */
public class GsonTicketSeatComparator implements Comparator<GsonTicket> {
    @Override
    public int compare(GsonTicket first, GsonTicket second) {
        int byRow = compareParts(first.getSeatRow(), second.getSeatRow());
        return byRow != 0 ? byRow : compareParts(first.getSeatNumber(), second.getSeatNumber());
    }

    private static int compareParts(String a, String b) {
        // A null part sorts before any non-null one, and two nulls tie.
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        try {
            // When both parts are numbers they are compared by value, so "2" comes before "10"
            // where string order would put it after.
            return Integer.compare(Integer.parseInt(a.trim()), Integer.parseInt(b.trim()));
        } catch (NumberFormatException notNumbers) {
            boolean aNumber = isNumber(a), bNumber = isNumber(b);
            // At most one part is numeric here, and it goes first, so "7" comes before "A"; two
            // text parts use case-sensitive string order without trimming.
            return aNumber != bNumber ? (aNumber ? -1 : 1) : a.compareTo(b);
        }
    }

    private static boolean isNumber(String s) {
        try {
            Integer.parseInt(s.trim());
            return true;
        } catch (NumberFormatException notNumber) {
            return false;
        }
    }
}
