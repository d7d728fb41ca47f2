/*
 * Supplies one page per day of a date range. Each page is an NHLTvFragment, flagged when its date
 * is today and titled with its formatted date. The adapter also records which fragments are
 * currently instantiated, so callers can reach live pages through getFragments.
 */
package com.obdezo.gc1112.free.video.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.obdezo.core.model.DateRangeList;
import com.obdezo.gc1112.free.video.viewcontrollers.NHLTvFragment;

import java.util.HashSet;
import java.util.Set;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Used for the NHL TV view pager: one {@link NHLTvFragment} page per day of the date range.
 * Keeps track of the currently instantiated fragments.
 */
public class NHLTvPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The pattern gives the full weekday name, then the full month name and the day of month
     * without zero padding, with the comma and spaces shown.
     */
    private final DateTimeFormatter formatter = DateTimeFormat.forPattern("EEEE, MMMM d");
    private final Set<NHLTvFragment> fragments = new HashSet<>();

    private final DateRangeList dateRangeList;
    private final int todayPosition;
    /**
     * Captured once at construction, so each page's today flag is compared against the day the
     * adapter was built.
     */
    private LocalDate today;

    public NHLTvPagerAdapter(FragmentManager fm, DateRangeList dateRangeList, int todayPosition) {
        super(fm);
        this.dateRangeList = dateRangeList;
        this.todayPosition = todayPosition;
        this.today = new LocalDate();
    }

    @Override
    public Fragment getItem(int position) {
        LocalDate date = dateRangeList.getDateInRange(position);
        return NHLTvFragment.newInstance(date, date.equals(today));
    }

    @Override
    public int getCount() {
        return dateRangeList.getDaysInRange();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        LocalDate date = dateRangeList.getDateInRange(position);
        return formatter.print(date);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // This removal mirrors the add in instantiateItem, so the set holds only the fragments the
        // pager currently keeps.
        fragments.remove(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // The cast holds because getItem creates only NHLTvFragment pages.
        fragments.add((NHLTvFragment) fragment);
        return fragment;
    }

    public Set<NHLTvFragment> getFragments() {
        return fragments;
    }
}
