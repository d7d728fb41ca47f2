/*
 * Hosts the stats screen: a pager with skaters, goalies and teams tabs linked to a tab bar.
 * onViewCreated takes the StatFilter from the arguments, or entry 0 of the provider, builds the
 * pager adapter with it, and then moves to the tab named by the initial stats type. Later filter
 * changes are passed to the adapter through onFilterChanged.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.google.android.material.tabs.TabLayout;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.nav.NavFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import unnamed.CategoryNames;
import unnamed.FilterChangeListener;
import unnamed.StatsPagerAdapter;

public class StatsMainFragment extends NavFragment implements FilterChangeListener {

  @BindView(R.id.viewPager) ViewPager viewPager;
  @BindView(R.id.tabLayout) TabLayout tabLayout;

  @Inject CategoryNames statsFilterProvider;
  @Inject StringProvider stringsProvider;

  private StatFilter getDefaultStatFilter() {
    // The default filter is entry 0 of the injected provider.
    return statsFilterProvider.getStatFilter(0);
  }

  public static StatsMainFragment newInstance(boolean useTransparentToolbar, int themeOverride) {
    StatsMainFragment fragment = new StatsMainFragment();
    Bundle args = new Bundle();
    // Copies the toolbar and theme arguments into a fresh bundle.
    args.putAll(createArguments(useTransparentToolbar, themeOverride));
    fragment.setArguments(args);
    return fragment;
  }

  public static Bundle createArguments(int initialStatsType, StatFilter statFilter) {
    Bundle args = new Bundle();
    args.putInt("KEY_INITIAL_STATS_TYPE", initialStatsType);
    // Without a filter the key is absent, and onViewCreated falls back to the default filter.
    if (statFilter != null) {
      args.putParcelable("KEY_STAT_FILTER", statFilter);
    }
    return args;
  }

  // Stats types start at 1, tab positions at 0.
  private void selectTab(int iniitalStatType) {
    // Types 1 to 3 open skaters, goalies and teams with a smooth scroll; any other value leaves
    // the pager where it is.
    switch (iniitalStatType) {
      case 1:
        viewPager.setCurrentItem(0, true);
        break;
      case 2:
        viewPager.setCurrentItem(1, true);
        break;
      case 3:
        viewPager.setCurrentItem(2, true);
        break;
      default:
        break;
    }
  }

  @Override
  protected void loadContent() {
    // The cast requires the host activity to be an NHLAppBarActivity; any other host throws
    // ClassCastException.
    NHLAppBarActivity nhlAppBarActivity = (NHLAppBarActivity) requireActivity();
    nhlAppBarActivity.setTitle(stringsProvider.getString(R.string.stats_title));
  }

  @Override
  public void onFilterChanged(StatFilter statFilter) {
    StatsPagerAdapter adapter = (StatsPagerAdapter) viewPager.getAdapter();
    // The adapter is null until onViewCreated sets it, so a filter received earlier is dropped.
    if (adapter != null) {
      adapter.updateFilter(statFilter);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.createContentView(inflater, container, savedInstanceState, R.layout.stats_main_fragment);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    StatFilter statFilter;
    if (getArguments() != null && getArguments().getParcelable("KEY_STAT_FILTER") != null) {
      statFilter = getArguments().getParcelable("KEY_STAT_FILTER");
    } else {
      statFilter = getDefaultStatFilter();
    }
    List<String> tabs = Arrays.asList(
        stringsProvider.getString(R.string.stats_tab_skaters),
        stringsProvider.getString(R.string.stats_tab_goalies),
        stringsProvider.getString(R.string.stats_tab_teams));
    // The child fragment manager makes the pages belong to this fragment.
    StatsPagerAdapter adapter = new StatsPagerAdapter(getChildFragmentManager(), tabs, statFilter);
    viewPager.setAdapter(adapter);

    // Tabs are created from the adapter, so this must follow setAdapter.
    tabLayout.setupWithViewPager(viewPager);
    if (getArguments() != null) {
      // A missing type defaults to 1, the skaters tab; with no arguments at all no tab is
      // selected.
      int initialStatType = getArguments().getInt("KEY_INITIAL_STATS_TYPE", 1);
      selectTab(initialStatType);
    }
  }
}
