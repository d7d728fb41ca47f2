/*
 * Shows stat leaders for one stats type in a list that the presenter switches between loading,
 * empty and filled states. onViewCreated picks a linear layout on phones and a grid elsewhere,
 * attaches the adapter and hooks the filter bar to this fragment. Filter changes go to the
 * presenter, and category taps open the phone or tablet category screen. Page views are recorded
 * whenever leaders arrive or the page becomes visible.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import com.obdezo.gc1112.free.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdezo.core.model.stats.Leader;
import com.obdezo.core.model.stats.Leaders;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.stats.presenters.StatsPresenter;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsTabletCategoryActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.AudioListAdapter;
import unnamed.BaseBinding;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.BindableItem;
import unnamed.StatsPlayersView;

public class StatsPlayersFragment extends StatsBaseFragment implements StatsPlayersView {

  /**
   * Bound views; they exist only between onViewCreated and onDestroyView, which is why each show
   * method checks getView().
   */
  @BindView(R.id.statsNoData) View emptyView;
  @BindView(R.id.loadingSpinner) View loadingSpinner;
  @BindView(R.id.list) RecyclerView recyclerView;

  @Inject StatsPresenter presenter;

  /**
   * Lives as long as the fragment, not the view, and is detached from the list in onDestroyView.
   */
  protected final AudioListAdapter leadersAdapter = new AudioListAdapter();

  /**
   * No category name is stored here, so getStatsCategory returns null for this fragment.
   */
  public static StatsPlayersFragment newInstance(int statsType, StatFilter statFilter) {
    Bundle args = new Bundle();
    args.putInt("statsType", statsType);
    args.putParcelable("statFilter", statFilter);

    StatsPlayersFragment fragment = new StatsPlayersFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public int getPageSize() {
    return 25;
  }

  @Override
  public int getStatsType() {
    return requireArguments().getInt("statsType");
  }

  @Override
  public void onFilterChanged(StatFilter statFilter) {
    presenter.setFilter(statFilter);

    // The presenter gets the new filter before the change is passed on.
    notifyFilterChanged(statFilter);
  }

  /**
   * Records a players page view with the current filter and referrer; it does not load any data.
   */
  public void loadStats() {
    StatFilter statFilter = presenter.getFilter();
    String referrer = presenter.getReferrer();
    statsTracker.trackPlayersPage(statFilter, referrer);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.createContentView(inflater, container, savedInstanceState, R.layout.stats_list_fragment);
  }

  @Override
  public void showEmptyState() {
    // Skipped after onDestroyView, when the bound views are gone.
    if(getView() != null) {
      emptyView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
      loadingSpinner.setVisibility(View.GONE);
    }
  }

  @Override
  public void showLoading() {
    if(getView() != null) {
      recyclerView.setVisibility(View.GONE);
      emptyView.setVisibility(View.GONE);
      loadingSpinner.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onDestroyView() {
    // Detaching the adapter stops the adapter from holding on to the destroyed list, and the
    // presenter is detached before the parent tears the view down.
    recyclerView.setAdapter(null);
    if (presenter != null) {
      presenter.detach();
    }
    super.onDestroyView();
  }

  @Override
  public String getStatsCategory() {
    // Bundle.getString returns null when the key is missing, as it is with newInstance here.
    return requireArguments().getString("categoryName");
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Phones get a single column; other platforms use the repository's column count.
    if (statsSettings == Platform.Phone) {
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    } else {
      recyclerView.setLayoutManager(new GridLayoutManager(getContext(), statsRepository.getColumnCount()));
    }
    recyclerView.setAdapter(leadersAdapter);

    statsFilterBar.setFilterListener(this);
    // A filter passed in the arguments is shown in the filter bar.
    if (getArguments() != null && getArguments().getParcelable("statFilter") != null) {
      statsFilterBar.setStatFilter(getArguments().getParcelable("statFilter"));
    }
  }

  @Override public void onLeaderCategoryClicked(Leaders leaders) {
    String categoryId = leaders.getLeaderCategory();
    // Phones open the category screen with the category type, and other platforms open the tablet
    // screen without it.
    if (statsSettings == Platform.Phone) {
      StatsCategoryActivity.start(getContext(), categoryId, presenter.getCategoryType(), getStatsType(), presenter.getFilter());
    } else {
      StatsTabletCategoryActivity.start(getContext(), categoryId, getStatsType(), presenter.getFilter());
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Records a page view when the page becomes the visible tab, but only once its view is shown.
    if (isVisible() && isVisibleToUser) {
      loadStats();
    }
  }

  @Override
  public void showLeaders(ArrayList<BindableItem<? extends BaseBinding>> leaders) {
    // Here the data is set only while the view exists.
    if (getView() != null) {
      emptyView.setVisibility(View.GONE);
      loadingSpinner.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      leadersAdapter.setData(leaders);
    }

    if (getUserVisibleHint()) {
      loadStats();
    }
  }

  /**
   * No action in this screen; the category subclass overrides it.
   */
  @Override
  public void onLeaderClicked(Leader leader) {}

  /**
   * No action in this screen; the category subclass overrides it.
   */
  @Override
  public void onShareClicked() {}
}
