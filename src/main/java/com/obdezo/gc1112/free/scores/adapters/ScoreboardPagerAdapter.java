/*
 * Pages a scoreboard one day per tab across the configured date range, mapping each position to a
 * date through the config's ranges. getItem picks the fragment for that date: a web view when the
 * config holds a URL override for it, a card-style tablet list on tablets, otherwise a list in the
 * current view type. instantiateItem and destroyItem keep listFragments in step with the list
 * fragments currently attached, and setPendingGame searches that set by date to hand a game id to
 * the matching page.
 */
package com.obdezo.gc1112.free.scores.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardListFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardTabletListFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardWebViewFragment;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class ScoreboardPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Prints the full weekday name, the full month name and the unpadded day of month for page
     * titles.
     */
    private final DateTimeFormatter dtf = DateTimeFormat.forPattern("EEEE, MMMM d");
    private final Platform platform;
    private ScoreboardConfig scoreboardConfig;
    public ViewType viewType;
    public final Set<ScoreboardListFragment> listFragments = new HashSet<>();
    /**
     * Only the page at this position is created with its selected flag set; for example, index 3
     * marks page 3 selected and every other page not.
     */
    private int selectedIndex;

    public ScoreboardPagerAdapter(FragmentManager fm, Platform platform, ScoreboardConfig scoreboardConfig, ViewType viewType, int selectedIndex) {
        super(fm);
        this.platform = platform;
        this.scoreboardConfig = scoreboardConfig;
        this.viewType = viewType;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Fragment getItem(int position) {
        LocalDate date = scoreboardConfig.getRanges().getDateInRange(position);
        Map<LocalDate, String> urls = scoreboardConfig.getScoreboardDateURLOverrides();
        // An override for the date takes precedence over both platform branches.
        if (urls.containsKey(date)) {
            return ScoreboardWebViewFragment.newInstance(urls.get(date));
        }
        if (platform == Platform.Tablet) {
            // Tablets ignore viewType and always use CardView.
            return ScoreboardTabletListFragment.newInstance(date, ViewType.CardView, position == selectedIndex);
        } else {
            return ScoreboardListFragment.newInstance(date, viewType, position == selectedIndex);
        }
    }

    @Override
    public final int getCount() {
        // A missing config or range gives zero pages instead of failing.
        if (scoreboardConfig == null || scoreboardConfig.getRanges() == null) {
            return 0;
        }
        return scoreboardConfig.getRanges().getDaysInRange();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        LocalDate date = scoreboardConfig.getRanges().getDateInRange(position);
        return dtf.print(date);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        listFragments.remove(object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof ScoreboardListFragment) {
            listFragments.add( (ScoreboardListFragment) item);
        }
        return item;
    }

    /**
     * Hands a game to open to the page of the given position once it has loaded its games.
     */
    public void setPendingGame(int position, String gameId) {
        LocalDate date = scoreboardConfig.getRanges().getDateInRange(position);
        for (ScoreboardListFragment fragment : listFragments) {
            if (date.equals(fragment.getDate())) {
                fragment.setPendingGameId(gameId);
            }
        }
    }

    public enum ViewType {
        ListView,
        CardView;

        /**
         * Maps 1 to CardView and any other value, including 0 or negatives, to ListView; this int
         * overload sits beside the String valueOf that every enum has.
         */
        public static ViewType valueOf(int value) {
            switch (value) {
                case 1:
                    return CardView;
                default:
                    return ListView;
            }
        }
    }
}
