/*
 * Shows the leaders of one stat category, reusing the players list screen. The category name comes
 * from the arguments and is passed to the presenter in onCreate. Tapping a leader opens that
 * player's web page, and sharing opens the web page built for the current type, category and
 * filter. loadStats here only records a category page view.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.core.model.stats.Leaders;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;

import java.util.ArrayList;

import unnamed.BaseBinding;
import unnamed.BindableItem;

public class StatsPlayersCategoryFragment extends StatsPlayersFragment {

  /**
   * Arguments use the keys "statsType", "categoryName" and "statFilter", which the parent reads.
   */
  public static StatsPlayersCategoryFragment newInstance(int statsType, String category, StatFilter statFilter) {
    Bundle args = new Bundle();
    args.putInt("statsType", statsType);
    args.putString("categoryName", category);
    args.putParcelable("statFilter", statFilter);

    StatsPlayersCategoryFragment fragment = new StatsPlayersCategoryFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public int getPageSize() {
    return 25;
  }

  @Override
  public void onLeaderClicked(Leader leader) {
    Person person = leader.getPerson();
    Team team = leader.getTeam();
    statsTracker.trackPlayerSelected(person);
    // The player page URL is the string template filled with the person's id, and the leader's
    // team id is passed when the leader has a team.
    WebViewActivity.startWebView(requireContext(),
        String.format(stringProvider.getString(R.string.stats_player_page_url), person.getId()),
        person.getFullName(),
        false,
        team != null ? team.getId() : null);
  }

  @Override
  public void loadStats() {
    // Only tracking happens here: the category title, filter and referrer are sent as a page view.
    String playerLeaderName = statsRepository.getCategoryTitle(getStatsCategory());
    String referrer = presenter.getReferrer();
    statsTracker.trackCategoryPage(presenter.getFilter(), playerLeaderName, referrer);
  }

  /**
   * Left empty, so category taps do nothing on a single-category page.
   */
  @Override
  public void onLeaderCategoryClicked(Leaders leaders) {
  }

  @Override public void onShareClicked() {
    StatFilter filter = statsFilterBar.getFilter();
    // An empty or null team id counts as 0 and sends no TeamId; otherwise it must be a decimal
    // number, e.g. "12" gives TeamId(12).
    int teamId = TextUtils.isEmpty(filter.getTeamId()) ? 0 : Integer.parseInt(filter.getTeamId());
    WebViewActivity.startWebView(requireContext(), statsRepository.buildUrl(getStatsType(), getStatsCategory(), filter), "", false, teamId > 0 ? new TeamId(teamId) : null);
  }

  @Override
  public String getStatsCategory() {
    // requireArguments throws if the fragment was created without arguments.
    return requireArguments().getString("categoryName");
  }

  @Override
  public void showLeaders(ArrayList<BindableItem<? extends BaseBinding>> leaders) {
    // As in the parent, the bound views are touched only while the view exists.
    leadersAdapter.setData(leaders);
    if (getView() != null) {
      emptyView.setVisibility(View.GONE);
      loadingSpinner.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
    }
    // A page view is recorded only while this page is the one the user sees.
    if (getUserVisibleHint()) {
      loadStats();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Gives the presenter the category from the arguments as soon as the fragment is created.
    presenter.setCategory(getStatsCategory());
  }
}
