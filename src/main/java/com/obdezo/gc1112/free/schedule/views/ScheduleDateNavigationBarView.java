/*
 * Month-by-month date bar for the schedule that shows dates as a month name and year. navigate
 * moves the inherited calendar forward or back one month, and updateDateControls then hides arrows
 * that would lead outside the range. The move methods skip months that the calendar's date range
 * list does not cover and land on a month's last day. navigate does nothing while the calendar is
 * null, so the calendar must be set before any action has an effect.
 */
package com.obdezo.gc1112.free.schedule.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obdezo.core.model.DateRangeList;
import com.obdezo.gc1112.free.core.views.DateNavigationBarView;

import java.text.SimpleDateFormat;

import org.joda.time.LocalDate;

import unnamed.DeviceDateFormatter;

public class ScheduleDateNavigationBarView extends DateNavigationBarView {
    public ScheduleDateNavigationBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleDateNavigationBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override // com.obdezo.gc1112.free.core.views.DateNavigationBarView
    public SimpleDateFormat getDateDisplayFormat() {
        return DeviceDateFormatter.createFormat("MMMM yyyy");
    }

    @Override // com.obdezo.gc1112.free.core.views.DateNavigationBarView
    public void navigate(int action) throws IllegalArgumentException {
        boolean moved;
        if (this.calendar == null) {
            return;
        }
        if (action == 0) {
            moved = true;
        } else if (action == 1) {
            moved = moveToNextMonth();
        } else if (action != 2) {
            moved = false;
        } else {
            moved = moveToPreviousMonth();
        }
        if (moved) {
            // A month step notifies the new date, while action 0 only increments the counter.
            if (action == 1 || action == 2) {
                this.notifyNextDate();
            } else {
                incrementCounter();
            }
            updateDateControls();
        }
    }

    @Override // com.obdezo.gc1112.free.core.views.DateNavigationBarView
    protected void updateDateControls() {
        super.updateDateControls();
        // With fewer than two dates there is nowhere to navigate, so both arrows are hidden.
        if (this.dateProvider.getDateRanges(this.scoreboardConfig).size() < 2) {
            this.nextButton.setVisibility(View.INVISIBLE);
            this.previousButton.setVisibility(View.INVISIBLE);
        } else {
            this.nextButton.setVisibility(this.calendar.isLastDay() ? View.INVISIBLE : View.VISIBLE);
            this.previousButton.setVisibility(this.calendar.isFirstDay() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * A later month exists when the last date's month number is higher or its year is later.
     * Example: current date 15 March 2024 and last date 10 January 2025 gives a target of 30 April
     * 2024. If April is out of range and the last date is still after the target, the loop steps
     * to 30 May, because plusMonths keeps the day. The loop stops at the first covered month or
     * once the target is no longer before the last date.
     */
    public boolean moveToNextMonth() {
        LocalDate currentDate = this.calendar.getCalendar();
        LocalDate latestDate = this.calendar.getLastDate();
        LocalDate nextDate = null;
        if (latestDate.getMonthOfYear() > currentDate.getMonthOfYear() || latestDate.getYear() > currentDate.getYear()) {
            nextDate = currentDate.plusMonths(1);
        }
        if (nextDate == null) {
            return false;
        }
        // Starts the search from the last day of the next month.
        LocalDate targetDate = nextDate.withDayOfMonth(nextDate.dayOfMonth().getMaximumValue());
        DateRangeList dateRanges = this.calendar.getDateRangeList();
        while (!dateRanges.isMonthInRange(targetDate) && latestDate.isAfter(targetDate)) {
            targetDate = targetDate.plusMonths(1);
        }
        this.calendar.setDate(targetDate);
        return true;
    }

    /**
     * Mirrors moveToNextMonth going backwards. The loop stops at a covered month or once the
     * target is no longer after the first date.
     */
    public boolean moveToPreviousMonth() {
        LocalDate currentDate = this.calendar.getCalendar();
        LocalDate earliestDate = this.calendar.getFirstDate();
        LocalDate previousDate = null;
        if (earliestDate.getMonthOfYear() < currentDate.getMonthOfYear() || earliestDate.getYear() < currentDate.getYear()) {
            previousDate = currentDate.minusMonths(1);
        }
        if (previousDate == null) {
            return false;
        }
        LocalDate targetDate = previousDate.withDayOfMonth(previousDate.dayOfMonth().getMaximumValue());
        DateRangeList dateRanges = this.calendar.getDateRangeList();
        while (!dateRanges.isMonthInRange(targetDate) && earliestDate.isBefore(targetDate)) {
            targetDate = targetDate.minusMonths(1);
        }
        this.calendar.setDate(targetDate);
        return true;
    }
}
