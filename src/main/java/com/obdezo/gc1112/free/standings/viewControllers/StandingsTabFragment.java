/*
 * Shows swipeable standings lists, one page per standings type, with a tab bar and a pager kept in
 * step. The tab count is chosen once in onViewCreated from the app config: three tabs normally, or
 * four when the postseason flag is set, with the playoff page inserted third. The selected tab
 * index is the shared state. It is restored from the saved bundle in onCreateView, pushed to the
 * tab bar once the adapter is attached, updated by tab taps and written back on save. A pull to
 * refresh asks every page held by the adapter to reload.
 */
package com.obdezo.gc1112.free.standings.viewControllers;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.core.views.ViewPagerTabBarView;
import com.obdezo.core.model.standings.StandingsType;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import javax.inject.Inject;

public class StandingsTabFragment extends BaseContentFragment implements ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener, ViewPagerTabBarView.TabSelectionListener {
    /**
     * Bundle key shared by onSaveInstanceState and onCreateView; both must use the same key or the
     * restored tab falls back to 0.
     */
    private static final String STATE_SELECTED_TAB = "selectedTab";
    private static final String TAG = StandingsTabFragment.class.getSimpleName();

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabBarView)
    ViewPagerTabBarView tabBarView;

    /**
     * Replaced on each onViewCreated, so its page count always matches the titles given to the tab
     * bar just before.
     */
    StandingsTabAdapter tabAdapter;

    @Inject OverrideStrings overrideStrings;
    @Inject IContentApi contentApi;
    @Inject ConfigManager configManager;
    @Inject AdobeTracker adobeTracker;

    /**
     * Zero-based tab index, 0 being the wild card page; it stays within 0 to count-1 only if the
     * tab bar and pager report positions in that range.
     */
    private int selectedTab;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View baseView = super.onCreateView(inflater, container, savedInstanceState, R.layout.standings_tab_fragment);
        // if we're restoring state, get the right tab back into focus...
        if (savedInstanceState != null) {
            // getInt yields 0 when the key is missing, so an older bundle without it opens the
            // first tab.
            selectedTab = savedInstanceState.getInt(STATE_SELECTED_TAB);
        } else {
            selectedTab = 0;
        }

        return baseView;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (configManager.getAppConfig().isShowPostseason()) {
            tabBarView.setTitles(new String[]{
                    overrideStrings.getString(R.string.standings_tab_WC),
                    overrideStrings.getString(R.string.standings_tab_DIV),
                    overrideStrings.getString(R.string.standings_tab_PLAY),
                    overrideStrings.getString(R.string.standings_tab_LEAG)});

            tabAdapter = new StandingsTabAdapter(getChildFragmentManager(), 4);
            // A limit one below the page count keeps every page alive from any position. With 4
            // pages and limit 3, even from page 0 the pages at 1, 2 and 3 are retained.
            viewPager.setOffscreenPageLimit(3);
        } else {
            tabBarView.setTitles(new String[]{
                    overrideStrings.getString(R.string.standings_tab_WC),
                    overrideStrings.getString(R.string.standings_tab_DIV),
                    overrideStrings.getString(R.string.standings_tab_LEAG)});

            tabAdapter = new StandingsTabAdapter(getChildFragmentManager(), 3);
            viewPager.setOffscreenPageLimit(2);
        }

        tabBarView.setOnTabSelectedListener(this);

        // The adapter is attached before the restored tab is selected, so any selection that
        // reaches onTabSelected finds both the pager's adapter and tabAdapter ready.
        viewPager.setAdapter(tabAdapter);
        tabBarView.setTabSelected(selectedTab);

        viewPager.addOnPageChangeListener(this);

        // Always reports the wild card screen on creation, even when a different tab was restored.
        adobeTracker.trackState("Wild Card Standings");

    }

    @Override
    public void injectDaggerMembers() {
        // Fills the @Inject fields. onViewCreated reads configManager, overrideStrings and
        // adobeTracker, so they must be set before it runs.
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_TAB, selectedTab);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors a swipe in the tab bar so the highlighted title follows the visible page.
        tabBarView.setTabSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onTabSelected(int position) {
        selectedTab = position;
        viewPager.setCurrentItem(selectedTab);
        trackState();
    }

    private void trackState() {
        try {

            // getItem creates the page if its slot is empty, so this lookup can build a fragment.
            // With three tabs, index 2 maps to LEAGUE, and with four tabs it maps to PLAYOFF. Any
            // exception is logged and dropped, so the tab switch itself still completes.
            switch (tabAdapter.getItem(selectedTab).getType()) {
                case DIVISION:
                    adobeTracker.trackState("Division Standings");
                    break;
                case PLAYOFF:
                    adobeTracker.trackState("Playoffs Standings");
                    break;
                case LEAGUE:
                    adobeTracker.trackState("League Standings");
                    break;
                case WC:
                    adobeTracker.trackState("Wild Card Standings");
                    break;
            }
        } catch (Exception e) {
            LogHelper.e(TAG, "Failed to track state", e);
        }
    }

    @Override
    public void onRefresh() {
        // getItem fills every empty slot, so each index from 0 to count-1 gets a fragment before
        // refreshStandings(true) is called on it.
        for(int idx = 0; idx < tabAdapter.getCount(); idx++) {
            tabAdapter.getItem(idx).refreshStandings(true);
        }
    }

    /**
     * Holds its own array of page fragments indexed by position, so the host can reach each page
     * directly for tracking and refresh.
     */
    static class StandingsTabAdapter extends FragmentStatePagerAdapter {
        private int count;
        private StandingsListFragment fragments[];

        /**
         * Positions 0 to 3 map to fragments, so count is expected to be 3 or 4; the array is sized
         * to count.
         */
        public StandingsTabAdapter(FragmentManager fm, int count) {
            super(fm);
            this.count = count;
            fragments = new StandingsListFragment[count];
        }

        @Override
        public StandingsListFragment getItem(int position) {
            switch (position) {
                case 0:
                    if (fragments[position] == null) {
                        fragments[position] = StandingsListFragment.newInstanceForType(StandingsType.WC);
                    }
                    return fragments[position];
                case 1:
                    if (fragments[position] == null) {
                        fragments[position] = StandingsListFragment.newInstanceForType(StandingsType.DIVISION);
                    }
                    return fragments[position];
                case 2:
                    // the third tab is playoffs only when the postseason tab is shown
                    if(count == 4) {
                        if (fragments[position] == null) {
                            fragments[position] = StandingsListFragment.newInstanceForType(StandingsType.PLAYOFF);
                        }
                        return fragments[position];
                    } else {
                        if (fragments[position] == null) {
                            fragments[position] = StandingsListFragment.newInstanceForType(StandingsType.LEAGUE);
                        }
                        return fragments[position];
                    }
                case 3:
                    if (fragments[position] == null) {
                        fragments[position] = StandingsListFragment.newInstanceForType(StandingsType.LEAGUE);
                    }
                    return fragments[position];
                default:
                    break;
            }
            // For other positions no fragment is created and the slot is returned as it stands.
            return fragments[position];
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // After a restore, FragmentStatePagerAdapter can hand back fragments it rebuilt from
            // saved state without calling getItem. Storing the returned instance keeps the array
            // pointing at the fragments actually on screen.
            fragments[position] = (StandingsListFragment) item;
            return item;
        }
    }
}
