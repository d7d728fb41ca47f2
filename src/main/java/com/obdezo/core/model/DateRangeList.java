/*
 * Treats a list of date ranges as one strip of days laid end to end in list order. Index methods
 * add up each range's day count, so index 0 is the first range's start and each later range begins
 * where the previous count stops. Days in gaps between ranges take no index. The search methods
 * pair neighbouring ranges and snap a date in a gap to the nearer side, which relies on the ranges
 * being sorted by start and not overlapping. Methods that read the first or last range throw
 * IndexOutOfBoundsException on an empty list.
 */
package com.obdezo.core.model;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class DateRangeList extends ArrayList<DateRange> {

    public DateRangeList() {}

    public DateRangeList(final DateRange dateRange) {
        add(dateRange);
    }

    private boolean isBetween(final LocalDate date, final DateRange onStartDateRange, final DateRange endDate) {
        //is the date between the two date ranges? AKA is the date in the scrolling change from one month to the next?
        return onStartDateRange.getEndDate().isBefore(date) && endDate.getStartDate().isAfter(date);
    }

    /**
     * Picks the nearest range, then clamps the date into it. With a March range and a May range,
     * April 20 snaps to May and becomes May 1.
     */
    public LocalDate findClosestDate(final LocalDate calendar) {
        return getClosestRangeToDate(calendar).getAdjustedCalendar(calendar);
    }

    /**
     * Returns the strip index for a date. Take March 1–31 (31 days) and May 1–31: May 3 gives 31 +
     * 2 = 33. April 10 lies in the gap, 10 days from March and 21 from May, so it gives 31 - 1 =
     * 30, the last March index. April 20 is 20 days from March and 11 from May, so it gives 31,
     * the first May index. A tie goes to the later range.
     */
    public int findClosestDateIndex(final LocalDate closestDate) {
        //does this go before our start date? return 0
        if (getFirstDate().isAfter(closestDate)) {
            return 0;
        }

        //does this go after our last date? return the last index
        if (getLastDate().isBefore(closestDate)) {
            return getDaysInRange() - 1;
        }

        //only one date range? return the index within it
        if (this.size() == 1) {
            return get(0).findIndexInRange(closestDate);
        }

        //search the ranges to determine the correct index
        int indexOffset = 0;
        //figure out what to bound box our date selection in
        for (int i = 0; i < this.size() - 1; i++) {
            final int daysInRange;

            final DateRange onStartDateRange = get(i);
            final DateRange endDate = get(i + 1);

            if (onStartDateRange.isDateInRange(closestDate)) {
                return indexOffset + onStartDateRange.findIndexInRange(closestDate);
            } else {
                if (endDate.isDateInRange(closestDate)) {
                    return indexOffset + onStartDateRange.getDaysInRange()
                            + endDate.findIndexInRange(closestDate);
                } else {
                    if (isBetween(closestDate, onStartDateRange, endDate)) {
                        if (onStartDateRange.getDaysBetween(closestDate) < endDate
                                .getDaysBetween(closestDate)) {
                            return indexOffset + onStartDateRange.getDaysInRange() - 1;
                        } else {
                            return indexOffset + onStartDateRange.getDaysInRange();
                        }
                    } else {
                        // Neither range of this pair holds or surrounds the date, so this range's
                        // days are added to the offset and the next pair is tried.
                        daysInRange = onStartDateRange.getDaysInRange();
                        indexOffset += daysInRange;
                    }
                }
            }
        }

        // Reached when no neighbouring pair contains or surrounds the date.
        return 0;
    }

    /**
     * Starts from the first range, which covers dates before the first start and also a single
     * range, where the loop does not run. A date after the last end takes the last range. A date
     * in a gap goes to the nearer neighbour, and a tie goes to the earlier one: with ranges ending
     * March 31 and starting May 2, April 16 is 16 days from each and picks March.
     */
    public DateRange getClosestRangeToDate(final LocalDate calendar) {
        DateRange dateRange = get(0);

        if (calendar.isAfter(getLastDate())) {
            dateRange = get(size() - 1);
        } else {
            //figure out what to bound box our date selection in
            for (int i = 0; i < this.size() - 1; i++) {
                final DateRange onStartDateRange = get(i);
                final DateRange endDate = get(i + 1);

                if (onStartDateRange.isDateInRange(calendar)) {
                    dateRange = onStartDateRange;
                    break;
                } else {
                    if (endDate.isDateInRange(calendar)) {
                        dateRange = endDate;
                        break;
                    } else {
                        final LocalDate fromDate = this.get(i).getEndDate();
                        final LocalDate toDate = this.get(i + 1).getStartDate();
                        if (calendar.isAfter(fromDate) && calendar.isBefore(toDate)) {
                            if (Days.daysBetween(fromDate, calendar).getDays()
                                    > Days.daysBetween(calendar, toDate).getDays()) {
                                dateRange = endDate;
                                break;
                            } else {
                                dateRange = onStartDateRange;
                                break;
                            }
                        }
                    }
                }
            }
        }

        return dateRange;
    }

    /**
     * Walks the ranges, subtracting each day count until the index fits; with March (31 days) then
     * May, index 33 leaves 2 and returns May 3.
     */
    public LocalDate getDateInRange(final int index) {
        int localIndex = index;

        // Get the listOfDates order for this given index across month ranges
        for (int j = 0; j < this.size(); j++) {
            final DateRange dateRange = get(j);
            final int daysOfMonth = dateRange.getDaysInRange();

            if (localIndex < daysOfMonth) {
                return dateRange.getDayInRange(localIndex);
            } else {
                localIndex = localIndex - daysOfMonth;
            }
        }

        //index past the last range falls back to today
        return new LocalDate();
    }

    public int getDaysInRange() {
        int daysInRange = 0;
        for (int i = 0; i < size(); i++) {
            daysInRange += get(i).getDaysInRange();
        }
        return daysInRange;
    }

    public LocalDate getFirstDate() {
        return get(0).getStartDate();
    }

    public LocalDate getLastDate() {
        return get(size() - 1).getEndDate();
    }

    /**
     * Lists every day of every range in order, with gaps left out. Each range adds its start
     * through the day before its end, then the end itself, so a one-day range adds only its end
     * date.
     */
    public List<LocalDate> getListOfDays() {
        final List<LocalDate> dates = new ArrayList<>();
        for (int i = 0; i < this.size(); i++) {
            final DateRange range = get(i);
            final int daysOfMonth = range.getDaysInRange();
            LocalDate date = range.getStartDate();
            for (int j = 0; j < daysOfMonth - 1; j++) {
                // Each offset is taken from the start date; the end date is appended after the loop.
                dates.add(date.plusDays(j));
            }
            dates.add(range.getEndDate());
        }
        return dates;
    }

    /**
     * True when any single range contains the date; days in gaps between ranges return false, as
     * does every date on an empty list.
     */
    public boolean isDateInRange(final LocalDate date) {
        boolean isInRange = false;
        for (int i = 0; i < this.size(); i++) {
            if (this.get(i).isDateInRange(date)) {
                isInRange = true;
                break;
            }
        }
        return isInRange;
    }

    public boolean isMonthInRange(final LocalDate date) {
        for (int i = 0; i < this.size(); i++) {
            if (this.get(i).isMonthInRange(date)) {
                return true;
            }
        }
        return false;
    }
}
