package com.obdezo.gc1112.free.core.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * DateRangeList extends ArrayList<DateRange> to contain application
 * specific methods that comprise date ranges.
 */
public class DateRangeList extends ArrayList<DateRange> {

    private static final String TAG = DateRangeList.class.getSimpleName();

    public DateRangeList() {
        super();
    }

    public DateRangeList(DateRange range) {
        super();
        add(range);
    }

    /**
     * True when any range holds the date, ends included.
     */
    public boolean isDateInRange(@NonNull LocalDate comparison) {
        boolean containDate = false;
        for (int i = 0; i < size(); i++) {
            if (get(i).isDateInRange(comparison)) {
                containDate = true;
                break;
            }
        }
        return containDate;
    }

    public LocalDate findClosestDate(@NonNull LocalDate availableDate) {
        return getClosestRangeToDate(availableDate).getAdjustedCalendar(availableDate);
    }

    public LocalDate getFirstDate() {
        // Throws IndexOutOfBoundsException on an empty list.
        return get(0).getStartDate();
    }

    public LocalDate getLastDate() {
        return get(size() - 1).getEndDate();
    }

    /**
     * List will contain an entry for every day in the range. You must not loop based on this list's size,
     * but rather only use this list as a set of data
     *
     * @return
     */
    public List<LocalDate> getListOfDays() {
        List<LocalDate> dayList = new ArrayList<>();

        for (DateRange range : this) {
            int daysInRange = range.getDaysInRange();
            LocalDate firstDateOfDateRange = range.getStartDate();

            for (int rangeDate = 0; rangeDate < daysInRange - 1; rangeDate++) {
                // This loop stops before the end date, which the add below appends once.
                dayList.add(firstDateOfDateRange.dayOfYear().addToCopy(rangeDate));
            }

            dayList.add(range.getEndDate());
        }

        return dayList;

    }

    public DateRange getClosestRangeToDate(LocalDate date) {
        // Default to 0 for any sub-range
        DateRange closestRange = get(0);
        // If the given comparison date is after the last, set default to last
        if (date.isAfter(getLastDate())) {
            closestRange = get(this.size() - 1);
        }
        // If comparison is before the first, 0 will be returned implicitly...

        for (int i = 0; i < this.size() - 1; i++) {
            DateRange currentRange = get(i);
            DateRange nextRange = get(i + 1);

            if (currentRange.isDateInRange(date)) {
                return currentRange;
            } else if (nextRange.isDateInRange(date)) {
                return nextRange;
            }

            LocalDate firstDate = get(i).getEndDate();
            LocalDate secondDate = get(i + 1).getStartDate();

            // In a gap, a tie goes to the earlier range: with the first range ending on the 10th
            // and the next starting on the 14th, the 12th maps to the first range.
            if (date.isAfter(firstDate) && date.isBefore(secondDate)) {
                int diffA = Days.daysBetween(firstDate, date).getDays();
                int diffB = Days.daysBetween(date, secondDate).getDays();
                if (diffA > diffB) {
                    closestRange = nextRange;
                } else {
                    closestRange = currentRange;
                }
                break;
            }
        }

        return closestRange;

    }

    public int getDaysInRange() {
        int totalDays = 0;
        for (DateRange range : this) {
            totalDays += range.getDaysInRange();
        }
        return totalDays;
    }

    public LocalDate getDateInRange(int index) {
        // Walks a flat index across the ranges: with sizes 3 and 4, index 5 gives day 2 of the
        // second range.
        int dateRangeRemainder = index;
        for (DateRange dateRange : this) {
            int daysInDateRange = dateRange.getDaysInRange();
            if (daysInDateRange > dateRangeRemainder) {
                return dateRange.getDayInRange(dateRangeRemainder);
            }
            dateRangeRemainder -= daysInDateRange;
        }
        // An index past every range falls back to today's date.
        return new LocalDate();
    }

    /**
     * Gives the inverse of getDateInRange; dates outside every range snap to the nearest range
     * edge.
     */
    public int findClosestDateIndex(LocalDate day) {
        int currentDaysInRanges = 0;
        //if day is before first date return 0
        if (getFirstDate().isAfter(day)) {
            currentDaysInRanges = 0;
        } else if (getLastDate().isBefore(day)) {       //if day is after last date return last index
            currentDaysInRanges = getDaysInRange() - 1;
        } else {
            if (this.size() == 1) {
                currentDaysInRanges += this.get(0).findIndexInRange(day);
            } else {
                int daysInPreviousRanges = 0;
                for (int rangeIndex = 0; rangeIndex < this.size() - 1; rangeIndex++) {  //iterate over the list of ranges and return the closest index
                    DateRange firstRange = get(rangeIndex);
                    DateRange secondRange = get(rangeIndex + 1);

                    if (firstRange.isDateInRange(day)) {        //if first range includes day set current number of days and find index in range
                        currentDaysInRanges += daysInPreviousRanges;
                        currentDaysInRanges += firstRange.findIndexInRange(day);
                        break;
                    } else if (secondRange.isDateInRange(day)) {
                        currentDaysInRanges += daysInPreviousRanges;
                        currentDaysInRanges += firstRange.getDaysInRange();
                        currentDaysInRanges += secondRange.findIndexInRange(day);
                        break;
                    } else if (isBetween(day, firstRange, secondRange)) {

                        int daysToStartOfFirstRange = firstRange.getDaysBetween(day);
                        int daysToStartOfSecondRange = secondRange.getDaysBetween(day);
                        currentDaysInRanges += daysInPreviousRanges;
                        // A gap day nearer the first range maps to its last index, otherwise to
                        // the first index of the second range. For example, with a first range of
                        // 3 days, those are indices 2 and 3.
                        if (daysToStartOfFirstRange < daysToStartOfSecondRange) {
                            currentDaysInRanges += firstRange.getDaysInRange() - 1;
                        } else {
                            currentDaysInRanges += firstRange.getDaysInRange();
                        }
                        break;
                    }
                    // days of the ranges already passed offset the index in later ranges
                    daysInPreviousRanges += firstRange.getDaysInRange();
                }
            }
        }
        return currentDaysInRanges;
    }

    /**
     * Return true if {@link LocalDate} is between last element of first {@link DateRange}
     * and first element of second {@link DateRange}, false otherwise
     *
     * @param day
     * @param firstRange
     * @param secondRange
     * @return
     */
    private boolean isBetween(LocalDate day, DateRange firstRange, DateRange secondRange) {
        return firstRange.getEndDate().isBefore(day) && secondRange.getStartDate().isAfter(day);
    }
}
