/*
 * Builds the schedule query for the world-championship page and delegates the fetch to
 * ScheduleInteractor. The date window is centred on a ScoreboardCalendar built from AppConfig at
 * construction. Its length and start come from the suggested-date config, or from fixed defaults
 * when that config is absent. The calendar is exposed so the caller can share the same reference
 * date.
 */
package com.obdezo.gc1112.free.wch.interactors;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.model.ScoreboardCalendar;
import com.obdezo.gc1112.free.core.model.SuggestedDateConfig;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;

import org.joda.time.LocalDate;

import rx.Observable;

public class WchPageScheduleInteractor {
    private ScheduleInteractor scheduleInteractor;

    private AppConfig appConfig;

    private OverrideStrings overrideStrings;

    private ScoreboardCalendar sbCalendar;

    /**
     * Days before the calendar date that the default window starts, used only when AppConfig has
     * no suggested-date config.
     */
    private static final int DEFAULT_DAYS_BEHIND = 7;

    /**
     * Default window length in days, added forward from the calendar date.
     */
    private static final int DEFAULT_RANGE = 14;

    public WchPageScheduleInteractor(final ScheduleInteractor scheduleInteractor,
            final AppConfig appConfig, final OverrideStrings overrideStrings) {
        this.sbCalendar = new ScoreboardCalendar(appConfig);
        this.appConfig = appConfig;
        this.overrideStrings = overrideStrings;
        this.scheduleInteractor = scheduleInteractor;
    }

    public Observable<Schedule> getWchSchedule() {
        StringBuilder gameTypes = new StringBuilder();
        LocalDate[] startEndDate = getQueryDates(sbCalendar);

        gameTypes.append("WCOH_EXH")
                .append(",")
                .append("WCOH_PRELIM")
                .append(",")
                .append("WCOH_FINAL");

        // The expand string switches to the playoff variant when AppConfig says postseason is
        // shown. The fourth argument is passed as an empty string.
        return scheduleInteractor.getSchedule(
                startEndDate[0],
                startEndDate[1],
                gameTypes.toString(),
                "", appConfig.isShowPostseason() ? overrideStrings.getString(R.string.teampage_playoffs_schedule_expand) :
                        overrideStrings.getString(R.string.teampage_schedule_expand)
        );
    }

    public ScoreboardCalendar getSbCalendar() {
        return sbCalendar;
    }

    /**
     * Returns {start, end}. Example with no suggested config and a calendar date D that is neither
     * first nor last day: start is D minus 7 and end is D plus 14. The end is always measured from
     * the calendar date, never from a suggested start date.
     */
    private LocalDate[] getQueryDates(ScoreboardCalendar calendar) {
        LocalDate[] queryDates = new LocalDate[2];
        int range;
        LocalDate startDate;
        LocalDate endDate;
        SuggestedDateConfig suggestedDateConfig = appConfig.getSuggestedDateConfig();

        if (suggestedDateConfig != null) {
            range = suggestedDateConfig.getScheduleRangeInDays();
            startDate = suggestedDateConfig.getSuggestedDate();
        }
        else {
            range = DEFAULT_RANGE;
            startDate = calendar.getCalendar().dayOfMonth().addToCopy(-DEFAULT_DAYS_BEHIND);
        }
        // At the first or last calendar day, the window is pinned to the calendar date and extends
        // range days forward or backward, overriding the chosen start.
        if (calendar.isFirstDay()) {
            startDate = calendar.getCalendar();
            endDate = calendar.getCalendar().dayOfMonth().addToCopy(range);
        } else if (calendar.isLastDay()) {
            endDate = calendar.getCalendar();
            startDate = calendar.getCalendar().dayOfMonth().addToCopy(-range);
        } else {
            endDate = calendar.getCalendar().dayOfMonth().addToCopy(range);
        }

        queryDates[0] = startDate;
        queryDates[1] = endDate;

        return queryDates;
    }
}
