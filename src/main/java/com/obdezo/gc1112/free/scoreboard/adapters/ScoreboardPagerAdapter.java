/*
 * Supplies one pager page per day of a date range. getItem maps a position to a date through
 * dateRangeList and returns a web view fragment when that date has a URL override; otherwise it
 * returns a list fragment, using a tablet variant fixed to card view on Platform.Tablet.
 * instantiateItem and destroyItem keep the fragments set in step with the list fragments the pager
 * currently holds, so switchToCardView and switchToListView can push a new view type to each live
 * one. The viewType field also sets the view type of phone fragments created after a switch.
 */
package com.obdezo.gc1112.free.scoreboard.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.DateRangeList;
import com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardListFragment;
import com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardTabletListFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardWebViewFragment;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ScoreboardPagerAdapter extends FragmentStatePagerAdapter {
	private final Platform platform;
	/**
	 * Formats page titles as the full weekday, the full month name and an unpadded day, giving
	 * text shaped like "Monday, June 3".
	 */
	private final DateTimeFormatter formatter = DateTimeFormat.forPattern("EEEE, MMMM d");
	/**
	 * Holds the ScoreboardListFragment instances the pager currently has; they are added in
	 * instantiateItem and removed in destroyItem.
	 */
	private final Set<ScoreboardListFragment> fragments = new HashSet<ScoreboardListFragment>();
	private DateRangeList dateRangeList;
	private ViewType viewType;
	private final Map<LocalDate, String> scoreboardDateURLOverrides;
	/**
	 * The page at this index is created with its today flag set to true; every other page gets
	 * false.
	 */
	private int todayPosition;

	public enum ViewType {
		ListView, CardView
	}

	public ScoreboardPagerAdapter(FragmentManager fm, Platform platform, DateRangeList dateRangeList,
			Map<LocalDate, String> scoreboardDateURLOverrides, ViewType viewType, int todayPosition) {
		super(fm);
		this.platform = platform;
		this.dateRangeList = dateRangeList;
		this.viewType = viewType;
		this.scoreboardDateURLOverrides = scoreboardDateURLOverrides;
		this.todayPosition = todayPosition;
	}

	@Override
	public Fragment getItem(int position) {
		LocalDate date = dateRangeList.getDateInRange(position);

		// An override URL for the date takes precedence over both list variants. The map must be
		// non-null, because containsKey is called on it unconditionally.
		if (scoreboardDateURLOverrides.containsKey(date))
			return ScoreboardWebViewFragment.newInstance(scoreboardDateURLOverrides.get(date));
		else
			return (platform == Platform.Tablet) ? ScoreboardTabletListFragment.newInstance(date, ViewType.CardView, position == todayPosition ? true : false) : ScoreboardListFragment.newInstance(
					date, viewType, position == todayPosition ? true : false);
	}

	@Override
	public int getCount() {
		// A null range gives an empty pager instead of throwing, but getItem and getPageTitle
		// still assume the range is set.
		return dateRangeList == null ? 0 : dateRangeList.getDaysInRange();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		LocalDate date = dateRangeList.getDateInRange(position);
		return formatter.print(date);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		// Removing after super stops the set from holding fragments the pager has let go. Remove
		// does nothing for web view fragments, which were never added.
		fragments.remove(object);
	}

	/**
	 * Keeps track of every list fragment handed out here, including ones restored by the
	 * FragmentManager, so their view type can be switched later.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Object object = super.instantiateItem(container, position);
		if (object instanceof ScoreboardListFragment) {
			fragments.add((ScoreboardListFragment) object);
		}
		return object;
	}

	public Set<ScoreboardListFragment> getFragments() {
		// Returns the live set itself rather than a copy, so callers see later additions and
		// removals.
		return fragments;
	}

	public void switchToCardView() {
		viewType = ViewType.CardView;
		// Only fragments currently in the set are switched; pages created later pick up viewType
		// in getItem.
		for (ScoreboardListFragment fragment : fragments) {
			fragment.switchToCardView();
		}
	}

	public void switchToListView() {
		viewType = ViewType.ListView;
		for (ScoreboardListFragment fragment : fragments) {
			fragment.switchToListView();
		}
	}

	public ViewType getViewType() {
		return viewType;
	}

}
