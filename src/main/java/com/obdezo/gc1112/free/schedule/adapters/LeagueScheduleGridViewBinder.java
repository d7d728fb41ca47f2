/*
 * Renders one day cell of the league-wide month grid, where each date shows only a count. bindDay
 * draws the day number, today marker, black number and accent background. bindSchedule writes the
 * date's total, so a total of 7 shows "7".
 */
package com.obdezo.gc1112.free.schedule.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.ScheduleDate;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.schedule.views.MonthGrid;

public class LeagueScheduleGridViewBinder extends ScheduleGridViewBinder {
    @BindView(R.id.schedule_team_status)
    TextView scheduleLine1TextView;

    public LeagueScheduleGridViewBinder(Resources resources, StringProvider strings) {
        super(resources, strings);
    }

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.schedule_calendar_league_day, null);
    }

    @Override
    public void bindSchedule(View view, ScheduleDate date) {
        // Unlike the club binder, there is no empty check, so a date with a total of 0 shows "0".
        bindViews(view);
        int count = date.getTotalItems();
        scheduleLine1TextView.setText(String.valueOf(count));
    }

    @Override
    public void bindDay(View view, MonthGrid.DayData day) {
        // bindDay never touches the count line; its text comes only from bindSchedule.
        bindViews(view);
        dayOfMonth.setText(day.dom > 0 ? String.valueOf(day.dom) : "");
        todayIndicator.setVisibility(day.isToday ? View.VISIBLE : View.GONE);

        // Colours here come from the view's context through ContextCompat, not from the resources
        // passed to the constructor.
        int gameDate = ContextCompat.getColor(dayOfMonth.getContext(), android.R.color.black);
        dayOfMonth.setTextColor(gameDate);
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.league_accent));
    }
}
