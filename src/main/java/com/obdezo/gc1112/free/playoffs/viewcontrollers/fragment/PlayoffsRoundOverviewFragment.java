/*
 * Shows the playoff rounds as pages of a ViewPager with a linked TabLayout. A presenter started in
 * onStart and stopped in onStop drives it. The presenter reports the current page through
 * onPageChanged and jumps to a round through scrollToRound. selectedPage holds the last reported
 * page, so a recreated view keeps the adapter's selection and skips the loading spinner. Tab
 * clicks and round jumps both go through trackRoundSelection to send analytics.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import com.obdezo.gc1112.free.R;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.google.android.material.tabs.TabLayout;
import com.obdezo.core.model.playoffs.PlayoffsSeriesDetail;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.PlayoffsAnalyticsTracker;
import unnamed.PlayoffsRoundOverviewPresenter;
import unnamed.RoundOverviewView;
import unnamed.RoundPagerAdapter;

public class PlayoffsRoundOverviewFragment extends BaseContentFragment implements RoundOverviewView,
        TabLayout.OnTabSelectedListener, HideScoresInformView.HideScoresDisabledListener {

    @Inject PlayoffsRoundOverviewPresenter presenter;
    @Inject StringProvider stringConfig;
    @Inject PlayoffsAnalyticsTracker playoffsTracker;

    @BindView(R.id.playoffs_overview_viewpager) ViewPager viewPager;
    @BindView(R.id.playoffs_overview_tablayout) TabLayout tabLayout;
    @BindView(R.id.hide_scores_inform_view) HideScoresInformView hideScoresInformView;
    @BindView(R.id.playoffRoundsProgress) ProgressBar playoffRoundsProgress;

    /**
     * Stays zero until the presenter reports another page; reloadRounds resets it to zero.
     */
    private int selectedPage = 0;

    private RoundPagerAdapter getPagerAdapter() {
        return (RoundPagerAdapter) viewPager.getAdapter();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_playoffs_rounds_overview);
    }

    /**
     * Every callback hides the loading spinner; repeat callbacks for the current page do nothing
     * more. A new page changes the adapter's selection and, for page 1, hides the tab indicator.
     */
    @Override public void onPageChanged(int newPosition) {
        if (newPosition != selectedPage) {
            selectedPage = newPosition;

            RoundPagerAdapter pagerAdapter = getPagerAdapter();
            pagerAdapter.setSelectedPage(newPosition);

            // Refreshes the pages after the adapter's selection changes.
            pagerAdapter.notifyDataSetChanged();
            // Page 1 gets an invisible tab indicator.
            if (newPosition == 1 && null != tabLayout) {
                tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
            }
        }
        playoffRoundsProgress.setVisibility(View.GONE);
    }

    @Override public void scrollToRound(int round) {
        if (tabLayout.getTabCount() > 0 && round > 0) {
            // Rounds count from 1 and tabs from 0, and a round past the last tab clamps to it:
            // with 3 tabs, round 5 selects index 2. Round 0 or less, or having no tabs, does
            // nothing.
            int index = round - 1;
            if (index >= tabLayout.getTabCount()) {
                index = tabLayout.getTabCount() - 1;
            }
            // select() also fires onTabSelected when the tab actually changes, so one jump can log
            // both a tab selection and a round view.
            Objects.requireNonNull(tabLayout.getTabAt(index)).select();
            trackRoundSelection(index, false);
        }
    }

    /**
     * Shows the spinner, resets the selection to page 0 and swaps in a fresh adapter before asking
     * the presenter for rounds again. onPageChanged hides the spinner once a page is reported.
     */
    void reloadRounds() {
        playoffRoundsProgress.setVisibility(View.VISIBLE);
        selectedPage = 0;
        RoundPagerAdapter pagerAdapter = new RoundPagerAdapter(getChildFragmentManager(), stringConfig);
        // The TabLayout linked by setupWithViewPager follows the new adapter, so its tabs are
        // rebuilt as well.
        viewPager.setAdapter(pagerAdapter);
        presenter.loadRounds();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RoundPagerAdapter pagerAdapter = new RoundPagerAdapter(getChildFragmentManager(), stringConfig);
        // Carries the page kept from an earlier view into the new adapter.
        pagerAdapter.setSelectedPage(selectedPage);
        setupPager(pagerAdapter);

        if (selectedPage == 0) {
            playoffRoundsProgress.setVisibility(View.VISIBLE);
        }
        // Registers this fragment for the banner's hide-scores-disabled callback.
        hideScoresInformView.setOnHideScoresDisabledListener(this);
        playoffsTracker.trackPageView();
    }

    @Override public void onStart() {
        super.onStart();

        presenter.start();
    }

    @Override public void onStop() {
        super.onStop();

        presenter.stop();
    }

    private void setupPager(RoundPagerAdapter pagerAdapter) {
        viewPager.setAdapter(pagerAdapter);
        // Builds the tabs from the adapter's pages; the selection listener is added after that.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override public void onTabSelected(TabLayout.Tab tab) {
        trackRoundSelection(tab.getPosition(), true);
    }

    private void trackRoundSelection(int index, boolean isTab) {
        if (playoffsTracker == null) {
            // Runs injection again if the tracker field is still unset when tracking is first
            // needed.
            injectDependencies();
        }

        int round = roundNumberOf(index);
        // A jump to round 4 or later logs a series view; for example, scrollToRound(4) gives index
        // 3 and round 4. Tab clicks log a tab selection, and jumps to earlier rounds log a round
        // view.
        if (!isTab && round >= 4) {
            PlayoffsSeriesDetail series = new PlayoffsSeriesDetail();
            // If this page is not a series detail fragment, or its slug is still null, the series
            // is logged without a slug.
            Fragment fragment = getPagerAdapter().getItem(index);
            if (fragment instanceof PlayoffsSeriesDetailFragment) {
                String seriesSlug = ((PlayoffsSeriesDetailFragment) fragment).getSeriesSlug();
                series.setSeriesSlug(seriesSlug);
                series.setSeriesCode("O");

            }
            playoffsTracker.trackSeriesView(series, round);
        } else if (isTab) {
            playoffsTracker.trackRoundTabSelected(round);
        } else {
            playoffsTracker.trackRoundView(round);
        }
    }

    /**
     * Only selection is tracked; the other listener callbacks are required by the interface and do
     * nothing.
     */
    @Override public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override public void onTabReselected(TabLayout.Tab tab) {
    }

    private int roundNumberOf(int index) {
        return index + 1;
    }

}
