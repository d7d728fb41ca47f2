/*
 * Feeds a month grid with one cell per MonthGrid.DayData and leaves creating and drawing cells to
 * a ScheduleGridViewBinder. getItemViewType sorts each day into one of three kinds and getView
 * styles the cell to match, so callers only pass a new day list through setScheduleData.
 */
package com.obdezo.gc1112.free.schedule.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.schedule.views.MonthGrid;

import java.util.ArrayList;
import java.util.List;

public class ScheduleGridAdapter extends BaseAdapter {
    private static final int VIEW_TYPE_FILLER = 0;
    private static final int VIEW_TYPE_GAME_CELL = 1;
    private static final int VIEW_TYPE_NO_GAME_CELL = 2;

    private ScheduleGridViewBinder viewBinder;

    private List<MonthGrid.DayData> scheduleModelList = new ArrayList<>();
    private View.OnClickListener clickListener;

    public ScheduleGridAdapter(View.OnClickListener clickListener, ScheduleGridViewBinder viewBinder) {
        this.clickListener = clickListener;
        this.viewBinder = viewBinder;
    }

    @Override
    public int getCount() {
        return scheduleModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return scheduleModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        MonthGrid.DayData dayData = (MonthGrid.DayData) getItem(position);
        if (view == null) {
            view = viewBinder.createView(parent.getContext());

            // The shared listener is attached only when a cell is first created; a recycled view
            // keeps the listener it already had.
            view.setOnClickListener(clickListener);
        }
        viewBinder.bindDay(view, dayData);

        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_GAME_CELL:
                viewBinder.bindSchedule(view, dayData.scheduleDate);
                break;
            case VIEW_TYPE_NO_GAME_CELL:
                // Greyed and made unclickable. Because getViewTypeCount reports 3, recycled views
                // are reused only within their own type, so this state doesn't leak into game
                // cells.
                view.setBackgroundColor(view.getContext().getResources().getColor(R.color.divider_grey));
                view.setOnClickListener(null);
                break;
            case VIEW_TYPE_FILLER:
            default:
                // leave default
                break;
        }

        // The tag holds the day's ScheduleDate, or null, so click-handling code can read the date
        // from the view.
        view.setTag(dayData.scheduleDate);

        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = VIEW_TYPE_FILLER;

        MonthGrid.DayData dayData = (MonthGrid.DayData) getItem(position);
        // Unpopulated days become no-game cells, populated days with a ScheduleDate become game
        // cells, and populated days without one stay fillers.
        if (!dayData.isPopulated()) {
            viewType = VIEW_TYPE_NO_GAME_CELL;
        } else if (dayData.isPopulated() && dayData.scheduleDate != null) {
            viewType = VIEW_TYPE_GAME_CELL;
        }

        return viewType;
    }

    public void setScheduleData(List<MonthGrid.DayData> scheduleModelList) {
        // The list is stored as given, not copied, and the grid is redrawn at once.
        this.scheduleModelList = scheduleModelList;
        notifyDataSetChanged();
    }
}
