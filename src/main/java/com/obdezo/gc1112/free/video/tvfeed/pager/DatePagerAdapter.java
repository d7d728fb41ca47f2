/*
 * Supplies the feed pager with one TvFeedFragment per day of a DateRangeList; page positions map
 * to dates through getDateInRange. Each page gets its date, position and the shared game-type
 * filter, and its title is that date formatted.
 */
package com.obdezo.gc1112.free.video.tvfeed.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obdezo.core.model.DateRangeList;
import com.obdezo.gc1112.free.video.tvfeed.list.TvFeedFragment;

import java.util.ArrayList;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The feed pager's pages: one day's {@link TvFeedFragment} per day of the date ranges, titled with
 * the day's date.
 */
public class DatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Full weekday name, full month name, then day of month without padding, in the default
     * locale.
     */
    private final DateTimeFormatter formatter = DateTimeFormat.forPattern("EEEE, MMMM d");
    private final DateRangeList dateRanges;
    private final ArrayList<String> gameTypes;

    public DatePagerAdapter(FragmentManager fm, DateRangeList dateRanges, int todayPosition, ArrayList<String> gameTypes) {
        // Only the visible page moves to RESUMED; off-screen pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.dateRanges = dateRanges;
        this.gameTypes = gameTypes;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is passed on as the fragment's tab position, and every page receives the
        // same gameTypes list.
        return TvFeedFragment.newInstance(dateRanges.getDateInRange(position), false, position, gameTypes);
    }

    @Override
    public int getCount() {
        return dateRanges.getDaysInRange();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        LocalDate date = dateRanges.getDateInRange(position);
        return formatter.print(date);
    }
}
