package com.obdezo.gc1112.free.core.model;

import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.DateRange;
import com.obdezo.core.model.DateRangeList;
import com.obdezo.core.model.config.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/**
 * Holds a selected scoreboard date inside a sorted list of date ranges and moves it day by day,
 * crossing from one range to the next at the boundaries.
 */
public class ScoreboardCalendar {

    private static final String TAG = ScoreboardCalendar.class.getSimpleName();
    private static final String WARNING_FAILED_TO_CREATE_DATE_RANGE = "Failed to create date range, skipping element at %d.";
    private static final String WARNING_FAILED_TO_PARSE_SUGGESTED_DATE_STRING = "Failed to parse suggested date string to Date. Will return null for suggested date.";
    private static final String TIMEZONE_ID_HAWAII = "Pacific/Honolulu";
    private static final String TIMEZONE_PREFIX = "America/";

    private DateRangeList dateRanges;
    private DateRange currentRange;
    private LocalDate currentDate;
    private SuggestedDateConfig suggestedDateConfig;

    private int startOfDayHour = 12;
    private int startOfDayMinute = 00;
    private int startOfDaySecond = 00;

    public ScoreboardCalendar(AppConfig appConfig) {
        this(appConfig.getRanges(), appConfig.getStartOfDay(), appConfig.getSuggestedDateConfig());
    }

    public ScoreboardCalendar(AppConfig appConfig, LocalDate startDate, LocalDate endDate) {
        this(new DateRangeList(new DateRange(startDate, endDate)), appConfig.getStartOfDay(), null);
    }

    public ScoreboardCalendar(DateRangeList listOfDateRanges, String startOfDay, SuggestedDateConfig suggestedDateConfig) {
        dateRanges = listOfDateRanges;
        parseStartTime(startOfDay);

        // Set the default current range and date
        if (dateRanges != null && dateRanges.size() > 0) {
            // Sorting must happen before any index lookups, because stepping between ranges
            // assumes that index - 1 and index + 1 are the neighbouring ranges in time.
            Collections.sort(dateRanges);
            // Default to today
            DateTime today = getTodayAtMidnight();
            currentRange = dateRanges.getClosestRangeToDate(today.toLocalDate());
            // Today may not fall inside this interval, adjust it if necessary
            // Note: The calendar is already set to the correct date, not time, as parsed earlier
            currentDate = currentRange.getAdjustedCalendar(today.toLocalDate());
        }

        this.suggestedDateConfig = suggestedDateConfig;
        // Update current date if necessary according to suggested date
        if (suggestedDateConfig != null) {
            LocalDate suggestedDate = suggestedDateConfig.getSuggestedDate();
            LocalDate usableAfterDate = suggestedDateConfig.getUseAfterDate();

            // When ranges are null or empty, currentDate stays null and this line throws. So a
            // suggested config needs at least one range.
            if (
                    (currentDate.isAfter(usableAfterDate) || currentDate.isEqual(usableAfterDate)) &&
                    currentDate.isBefore(suggestedDate) &&
                    dateRanges.isDateInRange(suggestedDate)
                    ) {
                // Moves forward only, and only onto a date the ranges contain. A current date on
                // or after the use-after date and before the suggested date jumps to it.
                currentDate = suggestedDate;
            }

            // The override is applied last and takes priority over both today and the suggested
            // date, even when it falls outside every range.
            if (this.suggestedDateConfig.getSqodOverride() != null) {
                currentDate = this.suggestedDateConfig.getSqodOverride();
            }
        }
    }

    // Parses a start of day string of the form hh[:mm[:ss]]
    private void parseStartTime(String startOfDay) {
        if (!TextUtils.isEmpty(startOfDay)) {
            // "9:30" yields hour 9, minute 30, and the default second of 0. If a segment fails to
            // parse, the segments before it keep their parsed values.
            String[] timeSegments = startOfDay.split(":");
            try {
                if (timeSegments.length >= 1) {
                    startOfDayHour = Integer.parseInt(timeSegments[0]);
                }
                if (timeSegments.length >= 2) {
                    startOfDayMinute = Integer.parseInt(timeSegments[1]);
                }
                if (timeSegments.length >= 3) {
                    startOfDaySecond = Integer.parseInt(timeSegments[2]);
                }
            } catch (Exception e) {
                LogHelper.w(TAG, "Could not parse start of day string. Using defaults");
            }
        } else {
            LogHelper.w(TAG, "Start of day string empty. Using defaults");
        }
    }

    /**
     * Decrement the date. (Go to previous day, just that calendar date, not necessarily a day that has games)
     *
     * @return true if decremented successfully, false if at the beginning of the first interval
     */
    public boolean decrementDate() {
        // Stepping back from the 1st lands on the last day of the previous month, because
        // addToCopy carries into the larger fields.
        LocalDate needed = currentDate.dayOfMonth().addToCopy(-1);
        if (needed.isBefore(currentRange.getStartDate())) {
            // Try to get the previous date range
            int index = dateRanges.indexOf(currentRange);
            // If this is the first range, can't go before it
            if (index == 0) {
                return false;
            } else {
                currentRange = dateRanges.get(index - 1);
                // Both comparisons are strict, so a date equal to the new range's start or end
                // falls to the else branch.
                if (currentRange.getStartDate().isBefore(needed) && currentRange.getEndDate().isAfter(needed)) {
                    //If decremented date is strictly inside the previous range
                    currentDate = needed;
                } else {
                    //Otherwise switch to the last day within the previous range
                    currentDate = currentRange.getEndDate();
                }
                return true;
            }
        } else {
            currentDate = needed;
            return true;
        }
    }

    public boolean incrementDate() {
        LocalDate needed = currentDate.dayOfMonth().addToCopy(1);
        if (needed.isAfter(currentRange.getEndDate())) {
            // Try to get the next date range
            int index = dateRanges.indexOf(currentRange);
            // If this is the last range, can't go beyond it
            if (index == dateRanges.size() - 1) {
                return false;
            } else {
                currentRange = dateRanges.get(index + 1);
                // Both comparisons are strict. A needed date equal to the new range's start still
                // ends up on that start through the else branch.
                if (currentRange.getStartDate().isBefore(needed) && currentRange.getEndDate().isAfter(needed)) {
                    //If incremented date is strictly inside the next range
                    currentDate = needed;
                } else {
                    //Otherwise switch to the first day within the next range
                    currentDate = currentRange.getStartDate();
                }
                return true;
            }
        } else {
            currentDate = needed;
            return true;
        }
    }

    public void setDate(LocalDate day) {
        // This sets the date and moves currentRange to the range holding it, so later steps check
        // bounds against that range.
        currentDate = dateRanges.findClosestDate(day);
        currentRange = dateRanges.getClosestRangeToDate(currentDate);
    }

    public boolean isFirstDay() {
        return currentDate.equals(dateRanges.getFirstDate());
    }

    public boolean isLastDay() {
        return currentDate.equals(dateRanges.getLastDate());
    }

    public LocalDate getCalendar() {
        return this.currentDate;
    }

    //TODO: adjust calculation method

    /**
     * @return - a list containing, for each range, its start date followed by
     * the first day of each later month that begins before the range ends
     */
    public List<LocalDate> getMonths() {
        List<LocalDate> months = new ArrayList<>();
        LocalDate startRange, endRange;
        for (DateRange dateRange : dateRanges) {
            startRange = dateRange.getStartDate();
            endRange = dateRange.getEndDate();
            List<LocalDate> dates = new ArrayList<>();
            dates.add(startRange);
            // A range from 15 Oct to 10 Dec gives 15 Oct, 1 Nov and 1 Dec. A month starting on the
            // end date itself is excluded.
            LocalDate nextMonth = startRange.plusMonths(1).withDayOfMonth(1);
            while (nextMonth.isBefore(endRange)) {
                dates.add(nextMonth);
                nextMonth = nextMonth.plusMonths(1);
            }
            months.addAll(dates);
        }
        return months;
    }

    /**
     * @return The very first date available in this calendar range
     */
    public DateRangeList getDateRangeList() {
        return dateRanges;
    }

    public LocalDate getFirstDate() {
        return dateRanges.get(0).getStartDate();
    }

    /**
     * @return The very last date available in this calendar range
     */
    public LocalDate getLastDate() {
        return dateRanges.get(dateRanges.size() - 1).getEndDate();
    }

    /**
     * @return True if this date is in the last month of the calendar
     */
    public boolean isLastMonth() {
        if (dateRanges.indexOf(currentRange) == dateRanges.size() - 1) {
            LocalDate end = dateRanges.get(dateRanges.size() - 1).getEndDate();
            // Both the year and the month number are compared, so the same month in another year
            // does not count as a match.
            return currentDate.getYear() == end.getYear() && currentDate.getMonthOfYear() == end.getMonthOfYear();
        }
        return false;
    }

    /**
     * @return True if this date is in the first month of the calendar
     */
    public boolean isFirstMonth() {
        if (dateRanges.indexOf(currentRange) == 0) {
            LocalDate start = dateRanges.get(0).getStartDate();
            return currentDate.getYear() == start.getYear() && currentDate.getMonthOfYear() == start.getMonthOfYear();
        }
        return false;
    }

    /**
     * Shifts now back by the start-of-day offset so that early hours still count as the previous
     * day. With noon, 11:00 on the 5th maps to the 4th.
     */
    private DateTime getToday() {
        DateTime today = getNHLCalendar();
        if (startOfDayHour != 0) {
            today = today.hourOfDay().addToCopy(-1 * startOfDayHour);
        }
        if (startOfDayMinute != 0) {
            today = today.minuteOfHour().addToCopy(-1 * startOfDayMinute);
        }
        if (startOfDaySecond != 0) {
            today = today.secondOfMinute().addToCopy(-1 * startOfDaySecond);
        }
        return today;
    }

    public DateTime getStartOfDayDate() {
        DateTime startOfDayDate = getNHLCalendar();
        return startOfDayDate.withTime(startOfDayHour, startOfDayMinute, startOfDaySecond, 0);
    }

    public DateTime getTodayAtMidnight() {
        return getToday().withTimeAtStartOfDay();
    }

    public boolean isDateWithinDateRanges(LocalDate date) {
        return dateRanges.isDateInRange(date);
    }

    //TODO: move exact TimeZone string to appconfig xml?
    public DateTime getNHLCalendar() {
        DateTime today = DateTime.now();
        String timezoneId = TimeZone.getDefault().getID();
        // Zones under "America/" and Honolulu keep the device zone. Any other zone, or a null ID,
        // is treated as New York time.
        if (timezoneId == null || (!timezoneId.startsWith(TIMEZONE_PREFIX) && !timezoneId.equals(TIMEZONE_ID_HAWAII))) {
            today = today.toDateTime(DateTimeZone.forTimeZone(TimeZone.getTimeZone("America/New_York")));
        }

        return today;
    }

    public LocalDate[] getScheduleQueryDates() {
        LocalDate first;
        LocalDate last;
        if (isFirstDay()) {
            first = getCalendar();
            // Windows are 14 days ahead on the first day and 14 days back on the last day.
            // Otherwise the window runs from 7 days back to 14 days ahead.
            last = getCalendar().dayOfMonth().addToCopy(14);
        } else if (isLastDay()) {
            last = getCalendar();
            first = getCalendar().dayOfMonth().addToCopy(-1 * 14);
        } else {
            first = getCalendar().dayOfMonth().addToCopy(-1 * 7);
            last = getCalendar().dayOfMonth().addToCopy(14);
        }
        return new LocalDate[]{first, last};
    }
}
