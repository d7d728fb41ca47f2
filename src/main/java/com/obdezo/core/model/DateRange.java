/*
 * Represents an inclusive span of calendar days and answers questions about positions in it. It
 * says whether a date or month falls inside, how far a date lies outside, which day sits at an
 * index and which index a day has. Dates come either as LocalDate values or as yyyyMMdd strings
 * read in the zone DateFormatter.TIME_ZONE. The day count is computed once at construction, and
 * ranges are ordered against each other by start date alone.
 */
package com.obdezo.core.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.base.AbstractPartial;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import unnamed.DateFormatter;
import unnamed.Logger;

public class DateRange implements Comparable<DateRange>, Serializable {

    private static final long serialVersionUID = 1L;

    private static final String EXCEPTION_FAILED_TO_PARSE_DATE_STRINGS = "Given onStart and/or end parameters did not match format %s %s.";
    private static final String EXCEPTION_INVALID_START_OR_END_DATE_PARAMETER = "Given onStart and end parameters must not be null!";

    /**
     * Parsing in this fixed zone before taking the LocalDate keeps the resulting calendar day
     * independent of the device's zone.
     */
    private static final DateTimeFormatter EAST_COAST_FORMATTER =
            DateTimeFormat.forPattern("yyyyMMdd")
                    .withZone(DateTimeZone.forTimeZone(DateFormatter.TIME_ZONE));

    private static final String FAILED_TO_PARSE_START_END_DATE_VALUES =
            "Failed to parse onStart date %s and/or end date %s.";

    private LocalDate startDate;
    private LocalDate endDate;

    private int daysInRange;

    public DateRange(final LocalDate onStartDate, final LocalDate endDate) {
        this.startDate = onStartDate;
        this.endDate = endDate;
        this.daysInRange = calculateDaysInRange();
    }

    public DateRange(final String startDate, final String endDate) {
        // Null or empty strings are rejected before parsing. A malformed string makes Joda throw;
        // that is logged and rethrown as IllegalArgumentException with the original as its cause.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            throw new IllegalArgumentException(EXCEPTION_INVALID_START_OR_END_DATE_PARAMETER);
        }

        try {
            this.startDate = new LocalDate(EAST_COAST_FORMATTER.parseDateTime(startDate));
            new StringBuilder().append("Start date string ").append(startDate)
                    .append(" formatted to date ").append(this.startDate);

            this.endDate = new LocalDate(EAST_COAST_FORMATTER.parseDateTime(endDate));

            new StringBuilder().append("End date string ").append(endDate)
                    .append(" formatted to date ").append(this.endDate);

            this.daysInRange = calculateDaysInRange();
        } catch (final UnsupportedOperationException | IllegalArgumentException exception) {
            Logger.error(exception, String.format(FAILED_TO_PARSE_START_END_DATE_VALUES,
                    startDate, endDate));
            throw new IllegalArgumentException(
                    String.format(EXCEPTION_FAILED_TO_PARSE_DATE_STRINGS, startDate, endDate),
                    exception);
        }
    }

    /**
     * Counts both ends: a range from the 1st to the 3rd gives 2 + 1 = 3 days.
     */
    private int calculateDaysInRange() {
        return Days.daysBetween(this.startDate, this.endDate).getDays() + 1;
    }

    private int getDaysBetween(final LocalDate date1, final LocalDate date2) {
        return Math.abs(Days.daysBetween(date1, date2).getDays());
    }

    /**
     * Gives the offset of a day from the start, not bounded by the range: with a March 1 start,
     * March 5 gives 4 and February 28 gives -1.
     */
    public int findIndexInRange(final LocalDate calendar) {
        return Days.daysBetween(startDate, calendar).getDays();
    }

    /**
     * Clamps a date into the range: dates before the start become the start and dates after the
     * end become the end.
     */
    public LocalDate getAdjustedCalendar(final LocalDate date) {
        if (date.isBefore(getStartDate())) {
            return getStartDate();
        } else {
            if (date.isAfter(getEndDate())) {
                return getEndDate();
            } else {
                return date;
            }
        }
    }

    /**
     * Inverse of findIndexInRange: index 4 from a March 1 start yields March 5.
     */
    public LocalDate getDayInRange(final int index) {
        return getStartDate().dayOfYear().addToCopy(index);
    }

    public int getDaysInRange() {
        return daysInRange;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public boolean isDateInRange(final LocalDate date) {
        // Start and end dates are inclusive
        return this.startDate.isEqual(date) || this.endDate.isEqual(date) ||
                this.startDate.isBefore(date) && this.endDate.isAfter(date);
    }

    public boolean isMonthInRange(final LocalDate date) {

        // Widens the range to whole months, so a range of March 10 to April 5 accepts any date
        // from March 1 through April 30.
        final AbstractPartial monthAbstractPartial = startDate.withDayOfMonth(1);
        final AbstractPartial monthAbstractPartialTwo =
                endDate.withDayOfMonth(endDate.dayOfMonth().getMaximumValue());

        return monthAbstractPartial.isEqual(date) || monthAbstractPartialTwo.isEqual(date)
                || monthAbstractPartial.isBefore(date) && monthAbstractPartialTwo.isAfter(date);
    }

    @Override
    public String toString() {
        final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyyMMdd");
        return formatter.print(startDate) + "->" + formatter.print(endDate);
    }

    @Override
    public int compareTo(final DateRange another) {
        // Only start dates are compared, so two ranges with the same start but different ends
        // compare as equal.
        return this.getStartDate().compareTo(another.getStartDate());
    }

    /**
     * Returns 0 inside the range, otherwise the gap to the nearer end: for March 10 to March 20
     * and a date of March 25, min(15, 5) gives 5.
     */
    public int getDaysBetween(final LocalDate date) {
        if (isDateInRange(date)) {
            return 0;
        }

        return Math.min(getDaysBetween(this.startDate, date), getDaysBetween(date, this.endDate));
    }
}
