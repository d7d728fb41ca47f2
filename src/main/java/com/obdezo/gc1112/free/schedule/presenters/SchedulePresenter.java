/*
 * Drives a ViewPager of schedule pages, one per date in a list the caller supplies, together with
 * a date navigation bar bound from the same view. The caller hands over the dates through
 * setDates, which creates the adapter on first use and moves both the pager and the bar to the
 * chosen month. Swiping the pager reports the page's date to the listener and to the bar, and
 * picking a date in the bar reports it to the listener and turns the pager to that month. viewMode
 * decides whether pages are list or calendar fragments, and changing it rebuilds every page.
 */
package com.obdezo.gc1112.free.schedule.presenters;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.DateNavigationBarView;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleCalendarChildFragment;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleListChildFragment;
import com.obdezo.gc1112.free.schedule.views.ScheduleDateNavigationBarView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

import unnamed.TeamColorProvider;

public class    SchedulePresenter {
    @BindView(R.id.schedule_pager)
    ViewPager schedulePager;
    @BindView(R.id.schedule_date_navigation_bar)
    ScheduleDateNavigationBarView scheduleDateNavigationBarView;

    private LocalDate date;
    private SchedulePagerAdapter pagerAdapter;
    private ScheduleListener listener;
    private View view;
    private FragmentManager fragmentManager;
    private TeamColorProvider teamColors;
    private Team team;
    /**
     * 0 builds list pages; any other value, including this default of 1, builds calendar pages.
     */
    private int viewMode = 1;

    public SchedulePresenter(final View view, final LocalDate date, final FragmentManager fragmentManager,
                             final ScheduleListener listener, final Team team, final TeamColorProvider teamColors) {
        // Delegating first binds the views, so the team colour set below replaces the default
        // background the other constructor applies.
        this(view, date, fragmentManager, listener);
        this.teamColors = teamColors;
        this.team = team;
        if(team != null) {
            scheduleDateNavigationBarView.setDateBackgroundColor(teamColors.getColor(team.getAbbreviation()));
        }
    }

    public SchedulePresenter(final View view, final LocalDate date, final FragmentManager fragmentManager, final ScheduleListener listener) {
        this.view = view;
        this.date = date;

        // Fills schedulePager and scheduleDateNavigationBarView from the view; every step below
        // uses them, so the binding must come first.
        ButterKnife.bind(this, view);
        this.fragmentManager = fragmentManager;
        this.listener = listener;

        schedulePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                // this method is needed for implementation but does nothing...
            }

            @Override
            public void onPageSelected(final int position) {
                // pagerAdapter is set only in setDates, so pages, and with them this callback,
                // exist only after that call.
                final LocalDate dateFromAdapter = pagerAdapter.getDate(position);
                listener.onDateSelected(dateFromAdapter);
                scheduleDateNavigationBarView.setDisplayedDateChecked(dateFromAdapter,false);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                // this method is needed for implementation but does nothing...
            }
        });

        scheduleDateNavigationBarView.setOnDateChangedListener(new DateChangeListener());
        scheduleDateNavigationBarView.setDateBackgroundColor(view.getContext().getResources().getColor(R.color.darkSlateFont));

    }

    public void setDates(final LocalDate jumpDate, final List<LocalDate> dates) {
        if (jumpDate != null) {
            date = jumpDate;
        } else {
            // With no jump date the bar's current date is kept, so refreshing the dates doesn't
            // move the user to another month.
            date = scheduleDateNavigationBarView.getDisplayedDate();
        }

        // The adapter is made once and reused; later calls only swap its date list.
        if (pagerAdapter == null) {
            pagerAdapter = new SchedulePagerAdapter(fragmentManager);
            schedulePager.setAdapter(pagerAdapter);
        }

        pagerAdapter.setDates(dates);
        selectPage(date);
        scheduleDateNavigationBarView.setDisplayedDate(date);
    }

    public void setViewMode(int mode) {
        // The same mode is ignored so pages aren't rebuilt needlessly; before setDates there are
        // no pages, and getItem reads the new mode when they are first made.
        if (mode != viewMode) {
            viewMode = mode;
            if (null != pagerAdapter)
                pagerAdapter.notifyDataSetChanged();
        }
    }

    private void selectPage(LocalDate jumpDate) {

        // Turns to the first page in the same month and year; a date whose month has no page
        // leaves the pager where it is. This needs the adapter, so it works only after setDates.
        final int pageNumber = pagerAdapter.indexOfMonth(jumpDate);
        if (pageNumber != -1) {
            schedulePager.setCurrentItem(pageNumber);
        }
    }

    protected class DateChangeListener implements DateNavigationBarView.DateChangeListener {


        @Override
        public void onDateChanged(LocalDate dateFromNavBar) {
            date = dateFromNavBar;
            if (listener != null) {
                listener.onDateSelected(date);
            }
            selectPage(date);
        }

        @Override
        public void onDateNavigated(LocalDate dateFromNavBar) {
            // no behavior required for onNextDate for this view.
        }

        @Override
        public void onPreviousReleased() {
        }

        @Override
        public void onPreviousPressed() {
        }

    }

    public interface ScheduleListener {

        void onScheduleSelected(ScheduleDate scheduleDate, String viewModePersistedFlag);

        void onDateSelected(LocalDate date);
    }

    private class SchedulePagerAdapter extends FragmentStatePagerAdapter {
        private List<LocalDate> dates = new ArrayList<>();

        public SchedulePagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        public LocalDate getDate(int position) {
            return dates.get(position);
        }

        /**
         * Compares only month and year, so any day matches; e.g. with pages for months 1, 2 and 3
         * of one year, seeking day 15 of month 2 returns 1. Returns the first match, or -1 when
         * none.
         */
        public int indexOfMonth(LocalDate dateSought) {
            for(int i=0; i < dates.size(); i++) {
                LocalDate currentItem = getDate(i);
                if(currentItem.getMonthOfYear() == dateSought.getMonthOfYear()
                        && currentItem.getYear() == dateSought.getYear()) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getItemPosition(Object object){
            // POSITION_NONE makes every notifyDataSetChanged drop and rebuild all pages through
            // getItem, which is how a new date list or view mode reaches fragments already on
            // screen.
            return POSITION_NONE;
        }

        public void setDates(List<LocalDate> dateList) {
            // Keeps the caller's list itself rather than a copy; getCount treats a null list as
            // empty.
            dates = dateList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return dates == null ? 0 : dates.size();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            Fragment fragment;
            if(viewMode == 0) {
                fragment = new ScheduleListChildFragment();
                // Each page gets its own date under currentDate; the team goes along only when one
                // was given.
                args.putSerializable("currentDate", getDate(position));
                if (team != null) {
                    args.putParcelable("argTeam", team);
                }
                fragment.setArguments(args);
                ((ScheduleListChildFragment)fragment).setCallback(listener);
            } else {
                fragment = new ScheduleCalendarChildFragment();
                args.putSerializable("currentDate", getDate(position));
                if (team != null) {
                    args.putParcelable("argTeam", team);
                }
                fragment.setArguments(args);
                ((ScheduleCalendarChildFragment)fragment).setCallback(listener);
            }

            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Fragments restored from saved state come back without getItem being called, and the
            // callback is not part of their arguments, so it is set again here for both kinds.
            final Object fragment = super.instantiateItem(container, position);

            if (fragment instanceof ScheduleCalendarChildFragment) {
                final ScheduleCalendarChildFragment scheduleFragment = (ScheduleCalendarChildFragment) fragment;
                scheduleFragment.setCallback(listener);
            } else if(fragment instanceof ScheduleListChildFragment) {
                final ScheduleListChildFragment scheduleFragment = (ScheduleListChildFragment) fragment;
                scheduleFragment.setCallback(listener);
            }
            return fragment;
        }

    }

}
