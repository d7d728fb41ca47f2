package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import org.joda.time.LocalDate;

/**
 * Interface to be implemented by fragments that open ScoreboardDatePickerFragment
 */
public interface OnScoreboardDatePickedListener {
    /**
     * Called when a date has been picked in ScoreboardDatePickerFragment
     *
     * @param date new date
     */
    void onDateChanged(LocalDate date);
}
