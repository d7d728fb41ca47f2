/*
 * Keeps one shared Calendar that getInstance returns and setCalendar replaces for every caller.
 */
package com.dranotix.tickets.util;

import java.util.Calendar;

public class MyCalendar {
    public static Calendar calendar = Calendar.getInstance();

    public static Calendar getInstance() {
        return calendar;
    }

    public static void setCalendar(Calendar mockCal) {
        calendar = mockCal;
    }
}
