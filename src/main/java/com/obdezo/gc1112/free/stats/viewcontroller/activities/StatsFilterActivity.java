/*
 * Hosts the stats filter screen, with two tabbed pages for season stats and team stats built by
 * FilterPagerAdapter from the optional filter extra. The activity relays filter events: search
 * text, season, game type and team group changes go to every attached fragment that implements the
 * matching listener, so the pages stay in step with each other. It opens and closes with its own
 * transition animations.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obdezo.core.model.stats.Season;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.core.model.stats.StatsFilterTeamGroupItem;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleBackButtonActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FilterPagerAdapter;
import unnamed.FilterPageListener;
import unnamed.FilterUpdateListener;

public class StatsFilterActivity extends NHLSimpleBackButtonActivity implements FilterUpdateListener, FilterPageListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private FilterPagerAdapter filterAdapter;

    @Override
    protected boolean isUpNavigationEnabled() {
        // Up navigation is off; onCreate swaps the home indicator for a back icon.
        return false;
    }

    private List<FilterPageListener> getFilterListeners() {
        // Only fragments currently added to the manager are returned, so pages not yet created
        // miss the event.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        List<FilterPageListener> filterListeners = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (fragment instanceof FilterPageListener) {
                FilterPageListener filterListener = (FilterPageListener) fragment;
                filterListeners.add(filterListener);
            }
        }
        return filterListeners;
    }

    public static void start(Activity context, StatFilter filter) {
        Intent intent = new Intent(context, StatsFilterActivity.class);
        // A null filter leaves the extra out, so onCreate hands the adapter null.
        if (filter != null) {
            intent.putExtra("filter", filter);
        }
        // A negative request code means no result is returned to the caller.
        context.startActivityForResult(intent, -1);
    }

    @Override
    public void onTeamGroupSelected(String shortName, int teamId, int selectedSeasonVal, StatsFilterTeamGroupItem.TeamType selectedTTeamType, String conference, boolean includePlayoffGames) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment frag : fragments) {
            // Team group changes go to fragments implementing FilterUpdateListener, while the
            // other events go to FilterPageListener fragments.
            if (frag instanceof FilterUpdateListener) {
                ((FilterUpdateListener) frag).onTeamGroupSelected(shortName, teamId, selectedSeasonVal, selectedTTeamType, conference, includePlayoffGames);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the closing animation replaces the default one.
        overridePendingTransition(R.anim.up_activity_finish_in, R.anim.up_activity_finish_out);
    }

    @Override
    public void onSearchTextChanged(String searchText) {
        for (FilterPageListener filterPage : getFilterListeners()) {
            filterPage.onSearchTextChanged(searchText);
        }
    }

    @Override
    public void onSeasonSelected(Season season) {
        for (FilterPageListener filterPage : getFilterListeners()) {
            filterPage.onSeasonSelected(season);
        }
    }

    @Override
    public void onGameTypeSelected(String gameType) {
        for (FilterPageListener filterPage : getFilterListeners()) {
            filterPage.onGameTypeSelected(gameType);
        }
    }

    @Override
    public void onBackPressed() {
        // Routes back presses through finish so the closing animation applies.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default opening transition.
        overridePendingTransition(R.anim.up_activity_start_in, R.anim.up_activity_start_out);
        setContentView(R.layout.activity_filter);

        // The tab strip is inflated on its own and added to the app bar below.
        TabLayout tabLayout = (TabLayout) View.inflate(this, R.layout.toolbar_tablayout, null);

        List<String> fragTitles = Arrays.asList(getString(R.string.filter_season_stats), getString(R.string.filter_team_stats));
        StatFilter filter = getIntent().getParcelableExtra("filter");
        filterAdapter = new FilterPagerAdapter(getSupportFragmentManager(), fragTitles, filter);
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            viewPager.setAdapter(filterAdapter);
        }
        appBarLayout.addView(tabLayout);
        // Runs after the adapter is set, so the tabs are built from its page titles.
        tabLayout.setupWithViewPager(this.viewPager);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_button);
        }
    }
}
