/*
 * Holds a suggested date, the date from which it applies, an override date and two schedule day
 * counts, all read only through getters.
 */
package com.obdezo.gc1112.free.core.model;

import org.joda.time.LocalDate;

public class SuggestedDateConfig {

    private LocalDate suggestedDate;
    private LocalDate useAfterDate;
    /**
     * When non-null, ScoreboardCalendar takes this as its current date after, and regardless of,
     * the suggested-date check.
     */
    private LocalDate sqodOverride;
    private int scheduleStartInDays;
    private int scheduleRangeInDays;

    public int getDefaultDaysBehind() {
        return scheduleStartInDays;
    }

    public int getScheduleRangeInDays() {
        return scheduleRangeInDays;
    }

    public LocalDate getSuggestedDate() {
        return suggestedDate;
    }

    public LocalDate getUseAfterDate() {
        return useAfterDate;
    }

    public LocalDate getSqodOverride() {
        return sqodOverride;
    }
}
