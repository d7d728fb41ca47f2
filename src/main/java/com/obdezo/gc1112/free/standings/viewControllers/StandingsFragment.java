/*
 * Hosts the standings screen: a tabbed ViewPager with one page for each standings type in the
 * config's section list. onCreateView reads the config and that list, and onViewCreated then uses
 * them to build the adapter and tab names, so the config must be available before the view is
 * created. Page changes are reported to the tracker. A swipe-to-refresh or a refreshContents call
 * is forwarded to every StandingsListFragment child.
 */
package com.obdezo.gc1112.free.standings.viewControllers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.google.android.material.tabs.TabLayout;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.StandingsConfig;
import com.obdezo.core.model.standings.StandingsType;
import com.obdezo.core.standings.StandingsRepository;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.nav.NavFragment;

import java.util.List;

import javax.inject.Inject;

import unnamed.Refreshable;
import unnamed.StandingsSectionsAdapter;
import unnamed.StandingsTabPresenter;
import unnamed.StandingsTracker;

public class StandingsFragment extends NavFragment implements ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener, Refreshable
{
    @Inject StandingsRepository standingsRepository;
    @Inject StringProvider stringsProvider;
    @Inject StandingsTracker tracker;
    @Inject StandingsTabPresenter tabPresenter;
    @Inject ConfigManager configManager;

    @BindView(R.id.standings_viewpager) ViewPager viewPager;

    @BindView(R.id.standings_tabs) TabLayout tabLayout;

    private List<StandingsType> sections;
    private StandingsConfig standingsConfig;

    /**
     * Copies the arguments from createArguments into a fresh bundle and attaches it to the new
     * fragment.
     */
    public static StandingsFragment newInstance(final boolean isFromTabs, final int tabPosition)
    {
        final StandingsFragment standingsFragment = new StandingsFragment();
        final Bundle args = new Bundle();

        args.putAll(createArguments(isFromTabs, tabPosition));

        standingsFragment.setArguments(args);
        return standingsFragment;
    }

    /**
     * The hosting activity must be an NHLAppBarActivity; any other activity makes this cast throw
     * ClassCastException.
     */
    @Override
    protected void loadContent()
    {
        ((com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity) requireActivity()).setTitle(stringsProvider.getString(R.string.standings_title));
    }

    @Override public void onPageScrollStateChanged(int state)
    {
    }

    @Override public void onPageSelected(int position)
    {
        tracker.trackSection(currentSectionType());
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    /**
     * Maps the pager position to a type, which only works if the adapter was built from this same
     * sections list in the same order.
     */
    private StandingsType currentSectionType()
    {
        return sections.get(viewPager.getCurrentItem());
    }

    /**
     * Asks each StandingsListFragment child to reload, with showRefreshIcon turning on its swipe
     * spinner first; other child fragments are skipped.
     */
    public void refreshChildren(boolean showRefreshIcon)
    {
        for (Fragment fragment : getChildFragmentManager().getFragments())
        {
            if (fragment instanceof StandingsListFragment)
            {
                ((StandingsListFragment) fragment).refreshStandings(showRefreshIcon);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_standings);
        // Assumes the app config and its standings config are present; if either is null, this
        // line throws.
        standingsConfig = configManager.getAppConfig().getStandingsConfig();
        sections = standingsConfig.getAvailableSections();
        return view;
    }

    @Override public void onRefresh()
    {
        refreshChildren(true);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        String[] tabNames = tabPresenter.getTabNames(standingsConfig.getDefaultStandingsType(), sections);
        StandingsSectionsAdapter standingsSectionsAdapter = new StandingsSectionsAdapter(getChildFragmentManager(), sections, tabNames);
        // An offscreen limit of count minus one keeps every page alive, so refreshChildren reaches
        // all sections and not only the visible one.
        viewPager.setOffscreenPageLimit(standingsSectionsAdapter.getCount() - 1);

        viewPager.addOnPageChangeListener(this);
        // Runs before the adapter is set, while getCurrentItem is still 0, so this reports the
        // first section.
        tracker.trackSection(currentSectionType());

        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(standingsSectionsAdapter);

        // With a single section the tabs are hidden and the pager stays on its first page.
        final boolean showTabs = standingsSectionsAdapter.getCount() > 1;
        tabLayout.setVisibility(showTabs ? View.VISIBLE : View.GONE);
        if (showTabs)
        {
            viewPager.setCurrentItem(tabPresenter.getSelectedTab());
        }
    }

    @Override public void refreshContents()
    {
        onRefresh();
    }

    @Override public int getContentMode()
    {
        return -1;
    }
}
