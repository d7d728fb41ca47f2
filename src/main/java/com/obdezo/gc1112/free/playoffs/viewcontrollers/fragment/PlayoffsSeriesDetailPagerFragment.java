/*
 * Hosts a swipeable pager of series detail pages with a tab bar kept in step with it, plus an
 * optional spinner in the toolbar. onViewCreated reads the round number and optional series code
 * from the host activity's intent, builds the pager adapter and registers this fragment as the
 * pager, tab and hide-scores listener. onStart hands those values to the presenter, which calls
 * back into the view methods such as showSeriesHeaders, setupAppBarSpinner and updateTitle; onStop
 * stops it again. Tab taps move the pager, page changes re-highlight the tab and record analytics,
 * and the current page is written to pagePositionStore on save so a recreated screen reopens
 * there.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obdezo.core.model.playoffs.PlayoffsSeriesHeader;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.core.views.ViewPagerTabBarView;
import com.obdezo.gc1112.free.playoffs.presenter.PlayoffsSeriesDetailPagerPresenter;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;

import java.util.List;

import javax.inject.Inject;

import com.obdezo.gc1112.free.playoffs.adapter.SeriesDetailviewPagerAdapter;
import unnamed.PlayoffsAnalyticsTracker;
import unnamed.SpinnerItemAdapter;
import unnamed.PagePositionStore;
import unnamed.PlayoffsSeriesDetailView;

/**
 * Fragment to include viewpager and tab bar views.
 */
public class PlayoffsSeriesDetailPagerFragment extends BaseContentFragment implements PlayoffsSeriesDetailView,
        ViewPager.OnPageChangeListener, ViewPagerTabBarView.TabSelectionListener, AdapterView.OnItemSelectedListener,
        HideScoresInformView.HideScoresDisabledListener {

    /**
     * Joins the two team abbreviations of a series into one tab title, so "AAA" and "BBB" give
     * "AAA-BBB".
     */
    private final String titleFormat = "%s-%s";

    @Inject
    PlayoffsSeriesDetailPagerPresenter presenter;

    @BindView(R.id.playoffs_series_detail_viewpager)
    ViewPager fragmentsViewPager;

    @BindView(R.id.playoffs_series_detail_tabbar_view)
    ViewPagerTabBarView tabBarView;

    @BindView(R.id.hide_scores_inform_view)
    HideScoresInformView hideScoresInformView;

    @Inject
    PlayoffsAnalyticsTracker tracker;

    /**
     * Keeps the pager position across recreation: written in onSaveInstanceState and read back in
     * showSeriesHeaders.
     */
    @Inject
    PagePositionStore pagePositionStore;

    /**
     * Created only in setupAppBarSpinner; onItemSelected reads from it, so spinner callbacks
     * depend on that call having run.
     */
    private SpinnerItemAdapter spinnerAdapter;
    /**
     * Built in onViewCreated, which must run before the presenter calls showSeriesHeaders or the
     * data has no adapter to go into.
     */
    private SeriesDetailviewPagerAdapter pagerAdapter;

    //Passed via intent
    private int roundNum;
    /**
     * Stays null when the intent carries no "seriesCode" extra, and is passed to the presenter as
     * is.
     */
    private String seriesCode;

    @Override
    public void showSeriesHeaders(final List<PlayoffsSeriesHeader> seriesHeaders, int selectedIndex) {
        // If the user was brought back to this screen because of save state, default to the saved page instead.
        if (pagePositionStore.hasSavedPosition()) {
            // The saved page wins over the index the presenter chose.
            selectedIndex = pagePositionStore.getSavedPosition();
        }

        // Titles run parallel to the headers, so tab i and page i always show the same series.
        final String[] titles = new String[seriesHeaders.size()];

        for (int i = 0; i < seriesHeaders.size(); i++) {
            final PlayoffsSeriesHeader playoffsSeriesHeader = seriesHeaders.get(i);
            titles[i] = String.format(
                    titleFormat,
                    playoffsSeriesHeader.getTeamAbbreviationA(),
                    playoffsSeriesHeader.getTeamAbbreviationB());
        }

        tabBarView.setTitles(titles);
        // Uses the child fragment manager so the detail pages live inside this fragment rather
        // than the activity.
        pagerAdapter.setDataList(seriesHeaders, getChildFragmentManager());
        // The index must lie within the header list; an empty list makes the tracking call below
        // throw.
        fragmentsViewPager.setCurrentItem(selectedIndex);
        tabBarView.setTabSelected(selectedIndex);
        tracker.trackSeriesHeader(seriesHeaders.get(selectedIndex), roundNum);
    }

    @Override
    public void onTabSelected(int index) {
        // When the page actually changes, the pager's callback fires onPageSelected, which
        // re-highlights the tab and records analytics.
        fragmentsViewPager.setCurrentItem(index);
        presenter.onSeriesTabSelected(index);
    }

    @Override
    public void setTabBarVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden tab bar gives up its layout space.
        tabBarView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupAppBarSpinner(List<String> dividers, int selectedIndex) {
        // The host activity must be an NHLAppBarActivity; any other host makes the cast throw.
        spinnerAdapter = new SpinnerItemAdapter(dividers);
        ((NHLAppBarActivity) getActivity()).showToolbarSpinner(spinnerAdapter, selectedIndex, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.playoffs_series_detail_pager_fragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (fragmentsViewPager != null) {
            // Undoes the registration made in onViewCreated so a recreated view does not add a
            // second listener.
            fragmentsViewPager.removeOnPageChangeListener(this);
        }
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The presenter receives the item's text, not its position.
        String item = spinnerAdapter.getItem(position);
        presenter.onSpinnerItemSelected(item);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        tabBarView.setTabSelected(position);
        // The adapter may return no fragment for a position, in which case nothing is tracked.
        PlayoffsSeriesDetailFragment currentFragment = pagerAdapter.getItem(position);

        if (currentFragment != null) {
            tracker.trackSeriesDetail(currentFragment.getSeriesDetail(), roundNum);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (fragmentsViewPager != null) {
            // Stored before calling super so the position is in place when the state is saved.
            pagePositionStore.savePosition(fragmentsViewPager.getCurrentItem());
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so the presenter reloads with the intent values each time the
        // screen becomes visible.
        presenter.start(roundNum, seriesCode);
    }

    @Override
    public void onStop() {
        // Stopped before super.onStop so the presenter is detached while the view is still in
        // place.
        presenter.stop();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Intent intent = getActivity().getIntent();
        // A missing "roundNum" extra falls back to round 1.
        roundNum = intent.getIntExtra("roundNum", 1);
        if (intent.hasExtra("seriesCode")) {
            seriesCode = intent.getStringExtra("seriesCode");
        }

        pagerAdapter = new SeriesDetailviewPagerAdapter(getChildFragmentManager());

        if (fragmentsViewPager != null) {
            fragmentsViewPager.setAdapter(pagerAdapter);
            fragmentsViewPager.addOnPageChangeListener(this);
        }

        if(tabBarView != null) {
            tabBarView.setUnselectedColor(getResources().getColor(R.color.tab_unselected));
            tabBarView.setOnTabSelectedListener(this);
        }

        if (hideScoresInformView != null) {
            hideScoresInformView.setOnHideScoresDisabledListener(this);
        }
    }

    @Override
    public void showErrorMessage() {
        Toast.makeText(getActivity(), R.string.playoffs_error_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void updateTitle(String title) {
        ((NHLAppBarActivity) getActivity()).setTitle(title);
    }
}
