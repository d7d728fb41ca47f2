package com.obdezo.gc1112.free.schedule.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.ScheduleDate;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.schedule.views.MonthGrid;

/**
 * Class that hold onto localized resources, localized Strings, and performs the binding
 * of a schedule to a particular view.  Should be configured for league and club level
 * usages.
 */
public abstract class ScheduleGridViewBinder {
    protected Resources resources;
    protected StringProvider strings;

    @BindView(R.id.schedule_day_of_month) public TextView dayOfMonth;
    @BindView(R.id.schedule_today_indicator) public ImageView todayIndicator;

    public ScheduleGridViewBinder(Resources resources, StringProvider strings) {
        this.resources = resources;
        this.strings = strings;
    }

    public abstract View createView(Context context);

    public abstract void bindSchedule(View view, ScheduleDate date);

    public abstract void bindDay(View view, MonthGrid.DayData date);


    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

}
