/*
 * Builds the date window and expand fields for a team's schedule and hands them to
 * ScheduleInteractor, which returns the Observable. The window comes from the app config's
 * suggested date settings when those are present, and otherwise from the scoreboard calendar. It
 * is then pinned to the calendar date when the calendar reports its first or last day.
 */
package com.obdezo.gc1112.free.club.interactors;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.model.ScoreboardCalendar;
import com.obdezo.gc1112.free.core.model.SuggestedDateConfig;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;

import org.joda.time.LocalDate;

import rx.Observable;

public class ClubPageScheduleInteractor {

    private ScheduleInteractor scheduleInteractor;

    IContentApi contentApi;

    private AppConfig appConfig;

    private OverrideStrings overrideStrings;

    private ScoreboardCalendar sbCalendar;

    private static final int DEFAULT_RANGE = 14; //default number of days in the schedule range

    private static final int DEFAULT_DAYS_BEHIND = 7; //initial number of days behind to get

    public ClubPageScheduleInteractor(ScheduleInteractor scheduleInteractor, AppConfig appConfig,
            OverrideStrings overrideStrings) {
        this.scheduleInteractor = scheduleInteractor;
        // The calendar is built once from the config and is also returned by getSbCalendar, so
        // callers see the same date that the queries use.
        this.sbCalendar = new ScoreboardCalendar(appConfig);
        this.appConfig = appConfig;
        this.overrideStrings = overrideStrings;
    }

    public Observable<Schedule> getClubSchedule(Team team) {
        LocalDate[] dates = getQueryDates(sbCalendar);
        String expandFields;
        if (appConfig.isShowPostseason()) {
            expandFields = overrideStrings.getString(R.string.teampage_playoffs_schedule_expand);
        } else {
            expandFields = overrideStrings.getString(R.string.teampage_schedule_expand);
        }

        // dates[0] is the start of the window and dates[1] is the end.
        return scheduleInteractor.getSchedule(team.getId(), dates[0], dates[1], expandFields);
    }

    public ScoreboardCalendar getSbCalendar() {
        return sbCalendar;
    }

    /**
     * Example with no suggested config and a calendar date D that is neither the first nor the
     * last day: range is 14, start is D-7 and end is D+14. On the first day the window is D to
     * D+range, and on the last day it is D-range to D; either case overrides any suggested start
     * date.
     */
    private LocalDate[] getQueryDates(ScoreboardCalendar sbCalendar) {
        LocalDate startDate;
        LocalDate endDate;
        int range;
        SuggestedDateConfig suggestedDateConfig = appConfig.getSuggestedDateConfig();
        if (suggestedDateConfig != null) {
            range = suggestedDateConfig.getScheduleRangeInDays();
            startDate = suggestedDateConfig.getSuggestedDate();
        } else {
            range = DEFAULT_RANGE;
            startDate = sbCalendar.getCalendar().dayOfMonth().addToCopy(-DEFAULT_DAYS_BEHIND);
        }

        if (sbCalendar.isFirstDay()) {
            startDate = sbCalendar.getCalendar();
            endDate = sbCalendar.getCalendar().dayOfMonth().addToCopy(range);
        } else if (sbCalendar.isLastDay()) {
            endDate = sbCalendar.getCalendar();
            startDate = sbCalendar.getCalendar().dayOfMonth().addToCopy(-range);
        } else {
            endDate = sbCalendar.getCalendar().dayOfMonth().addToCopy(range);
        }
        return new LocalDate[] { startDate, endDate };
    }
}
