/*
 * Represents an inclusive span of calendar days and answers position questions about it:
 * membership, clamping, distance and conversion between days and indexes. Ranges are built from
 * yyyyMMdd strings parsed in the Eastern time zone or directly from LocalDate values, and either
 * constructor computes the inclusive day count once. Ordering compares start dates only.
 */
package com.obdezo.gc1112.free.core.model;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.core.utils.DateUtil;

import java.io.Serializable;

import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateRange implements Serializable, Comparable<DateRange> {
    private static final String EXCEPTION_FAILED_TO_PARSE_DATE_STRINGS = "Given start and/or end parameters did not match format %s %s.";
    private static final String FAILED_TO_PARSE_START_END_DATE_VALUES = "Failed to parse start date %s and/or end date %s.";
    private static final String EXCEPTION_INVALID_START_OR_END_DATE_PARAMETER = "Given start and end parameters must not be null!";
    private static final String TAG = DateRange.class.getSimpleName();
    /**
     * Shared by parsing and toString so a range prints back in the same format it was parsed from.
     */
    private static final DateTimeFormatter EAST_COAST_FORMATTER = DateTimeFormat.forPattern("yyyyMMdd").withZone(DateTimeZone.forTimeZone(DateUtil.TIMEZONE_EASTERN));
    private static final long serialVersionUID = 1L;
    private LocalDate startDate;
    private LocalDate endDate;

    /**
     * Cached at construction; nothing reassigns the dates afterwards, so it stays in step with
     * them.
     */
    private int daysInRange;

    public DateRange(String startDateString, String endDateString) {
        // Null or empty strings are rejected before any parsing is tried.
        if (TextUtils.isEmpty(startDateString) || TextUtils.isEmpty(endDateString)) {
            throw new IllegalArgumentException(EXCEPTION_INVALID_START_OR_END_DATE_PARAMETER);
        }

        // A parse failure in either string is logged and rethrown as one IllegalArgumentException
        // naming both inputs, with the original exception as its cause.
        try {
            startDate = new LocalDate(EAST_COAST_FORMATTER.parseDateTime(startDateString));
            LogHelper.d(TAG, "Start date string " + startDateString + " formatted to date " + startDate);
            endDate = new LocalDate(EAST_COAST_FORMATTER.parseDateTime(endDateString));
            LogHelper.d(TAG, "End date string " + endDateString + " formatted to date " + endDate);

            daysInRange = calculateDaysInRange();
        } catch (UnsupportedOperationException | IllegalArgumentException runtimeException) {
            LogHelper.e(TAG, String.format(FAILED_TO_PARSE_START_END_DATE_VALUES, startDateString, endDateString), runtimeException);
            throw new IllegalArgumentException(String.format(EXCEPTION_FAILED_TO_PARSE_DATE_STRINGS, startDateString, endDateString), runtimeException);
        }
    }

    /**
     * No validation here: an end before the start is accepted, and an end one day before the start
     * gives a day count of 0.
     */
    public DateRange(LocalDate startDate, LocalDate endDate) {
        this.startDate = startDate;
        this.endDate = endDate;

        daysInRange = calculateDaysInRange();
    }

    /**
     * Adds one so both ends count: a range from the 1st to the 3rd has daysBetween 2 and holds 3
     * days, and a start equal to the end gives 1.
     */
    private int calculateDaysInRange() {
        Days daysInRange = Days.daysBetween(startDate, endDate);
        return daysInRange.getDays() + 1;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    /**
     * Method checks the given {@link LocalDate} against this range's
     * start date {@link #getStartDate()} and end date {@link #getEndDate()}.
     * If the given calendar's date value is before {@link #getStartDate()},
     * that start date is returned; if it's after {@link #getEndDate()}, that
     * end date is returned. If the given date is within this range, the given
     * date is returned.
     *
     * @param date The calendar day to validate against this range.
     * @return {@link #getStartDate()} or {@link #getEndDate()} if the given calendar
     * is after or before each date, otherwise the given calendar's date.
     */
    public LocalDate getAdjustedCalendar(LocalDate date) {
        LocalDate adjustedCalendar = date;

        if (date.isBefore(getStartDate())) {
            adjustedCalendar = getStartDate();
        } else if (date.isAfter(getEndDate())) {
            adjustedCalendar = getEndDate();
        } else {
            LogHelper.d(TAG, "Given calendar is within this range's start and end dates and will not be adjusted.");
        }

        return adjustedCalendar;
    }

    /**
     * Inclusive on both ends.
     */
    public boolean isDateInRange(LocalDate comparison) {
        return getStartDate().isEqual(comparison) || getEndDate().isEqual(comparison) || (getStartDate().isBefore(comparison) && getEndDate().isAfter(comparison));
    }

    /**
     * Two ranges with the same start compare as equal even when their ends differ.
     */
    @Override
    public int compareTo(@NonNull DateRange another) {
        return this.getStartDate().compareTo(another.getStartDate());
    }

    public int getDaysInRange() {
        return daysInRange;
    }

    /**
     * Index 0 is the start date, and adding through the day-of-year field carries into later
     * years. There is no bounds check, so an index past the end yields a date outside the range.
     */
    public LocalDate getDayInRange(int dayIndex) {
        return startDate.dayOfYear().addToCopy(dayIndex);
    }

    /**
     * Signed offset from the start, so a day before the start gives a negative index.
     */
    public int findIndexInRange(LocalDate day) {
        Days daysBetween = Days.daysBetween(getStartDate(), day);
        return daysBetween.getDays();
    }

    private int getDaysBetween(LocalDate localDate1, LocalDate localDate2) {
        return Math.abs(Days.daysBetween(localDate1, localDate2).getDays());
    }

    /**
     * Zero for any day inside the range; otherwise the distance to the nearer end, so for a range
     * from the 10th to the 15th, the 18th gives min(8, 3) = 3.
     */
    public int getDaysBetween(LocalDate day) {
        int daysFromRange = 0;
        if (!isDateInRange(day)) {
            daysFromRange = Math.min(getDaysBetween(getStartDate(), day), getDaysBetween(day, getEndDate()));
        }

        return daysFromRange;
    }

    @Override
    public String toString() {
        String rangeString = startDate.toString(EAST_COAST_FORMATTER) + "->" + endDate.toString(EAST_COAST_FORMATTER);
        return rangeString;
    }
}
