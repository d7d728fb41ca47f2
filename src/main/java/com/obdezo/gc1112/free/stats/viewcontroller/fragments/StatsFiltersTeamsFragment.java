/*
 * Shows the team choices of the stats filter as an expandable list and reports the chosen team to
 * the host activity. onCreate restores the selected team id and type from saved state or from the
 * "filter" argument, then builds the adapter with a league row. onCreateView wires the click,
 * expand and collapse listeners and asks the presenter to load filters; the loaded active and
 * historic teams arrive in onTeamsLoaded, which then re-selects the saved team. The teamId and
 * teamType fields hold the current choice: every click handler updates them before calling
 * applyTeamFilter, which reads them instead of the clicked team.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.stats.Season;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.core.model.stats.StatsFilterTeamGroupItem;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.FilterPageListener;
import unnamed.FilterUpdateListener;
import dagger.android.support.AndroidSupportInjection;
import unnamed.ImageLoader;
import unnamed.StatsFilterPresenter;
import com.obdezo.gc1112.free.stats.adapters.StatsFiltersTeamsAdapter;
import unnamed.TeamsView;

public class StatsFiltersTeamsFragment extends BaseContentFragment implements TeamsView, FilterPageListener {
  /**
   * Set in onActivityCreated only when the activity implements FilterUpdateListener; while it is
   * null, applyTeamFilter reports nothing.
   */
  private FilterUpdateListener teamsListener;
  private StatsFiltersTeamsAdapter teamsAdapter;
  /**
   * Current selection, written by the click handlers and restoreSelection and saved in
   * onSaveInstanceState; teamId is the team id value as a string.
   */
  private StatsFilterTeamGroupItem.TeamType teamType;
  private String teamId;
  @Inject ImageLoader imageLoader;
  @Inject ClubListManager clubListManager;
  @Inject StatsFilterPresenter filterPresenter;
  @Inject Platform deviceType;
  private ExpandableListView teamsListView;
  /**
   * Keys of the saved-instance-state bundle, shared by onSaveInstanceState and onCreate.
   */
  private final String seasonIdKey = "seasonId";
  private final String gameTypeKey = "gameType";
  private final String defaultFilterKey = "defaultFilter";
  private final String teamIdKey = "teamId";
  private final String teamTypeKey = "teamType";

  /**
   * Appends a following or favourite team as a new group row and redraws the list.
   */
  private void addTeamItem(Team team, StatsFilterTeamGroupItem.TeamType type) {
    teamsAdapter.addGroupItem(new StatsFilterTeamGroupItem(team, type));
    teamsAdapter.notifyDataSetChanged();
  }

  /**
   * Replaces the team list of the given group type, then collapses every group so that no group
   * stays expanded over changed children.
   */
  private void updateTeamGroup(StatsFilterTeamGroupItem.TeamType type, List<Team> teamList) {
    teamsAdapter.setTeams(type, teamList);
    teamsAdapter.notifyDataSetChanged();
    for (int i = 0; i < teamsAdapter.getGroupCount(); i++) {
      teamsListView.collapseGroup(i);
    }
  }

  private int getListHeight() {
    int numOfGroups = teamsAdapter.getGroupCount();
    // Height of all group rows plus the dividers between them, e.g. 3 groups of 48 px with a 1 px
    // divider give 144 + 2 = 146.
    int listHeight = (int) ((float) getResources().getDimensionPixelSize(R.dimen.stats_filter_team_row_height) * numOfGroups) + teamsListView.getDividerHeight() * (numOfGroups - 1);
    // With no groups the divider term is negative (0 + 2 × -1 = -2), so any result under 10 falls
    // back to 200 px.
    return listHeight < 10 ? 200 : listHeight;
  }

  /**
   * The filter is stored under "filter", which onCreate reads only when there is no saved state.
   */
  public static Fragment newInstance(StatFilter statFilter) {
    Bundle arguments = new Bundle();
    arguments.putParcelable("filter", statFilter);
    Fragment fragment = new StatsFiltersTeamsFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  private void applyTeamFilter(Team team) {
    if (teamsListener != null) {
      // A team without a season range reports 0 for both its first and its last season.
      int firstSeason = team.getSeasonRange() != null ? team.getSeasonRange().getFirstSeasonOfPlay() : 0;
      int lastSeason = team.getSeasonRange() != null ? team.getSeasonRange().getLastSeasonOfPlay() : 0;
      teamsListener.onTeamGroupSelected(teamId, firstSeason, lastSeason, teamType, team.getLightLogo(96), filterPresenter.isDefaultFilter());
    }
  }

  /**
   * Re-selects the team named by teamId and teamType once the adapter holds data; if none matches,
   * it falls back to the league row.
   */
  private void restoreSelection() {
    Team selectedTeam = null;
    if (teamType != null) {
      switch (teamType) {
        case ACTIVE:
        case HISTORIC:
          // Active and historic teams are children of a group, so the search looks inside groups
          // of the matching type and compares the numeric id as a string.
          for (StatsFilterTeamGroupItem item : teamsAdapter.getGroupItems()) {
            if (item.getTeamType() == teamType) {
              for (Team team : item.getChildItemList()) {
                if (TextUtils.equals(String.valueOf(team.getId().getValue()), teamId)) {
                  // The selection is a new group item that wraps the child team with the saved
                  // type.
                  teamsAdapter.setSelectedItem(new StatsFilterTeamGroupItem(team, teamType));
                  applyTeamFilter(team);
                  selectedTeam = team;
                  break;
                }
              }
            }
          }
          break;
        case LEAGUE:
        case FOLLOWING:
        case FAVORITE:
          int i = 0;
          // League, following and favourite teams are group rows themselves, so i counts groups
          // and is the position that gets checked.
          for (StatsFilterTeamGroupItem item : teamsAdapter.getGroupItems()) {
            if (TextUtils.equals(item.getTeamId(), teamId)) {
              selectedTeam = item.getTeam();
              teamsAdapter.setSelectedItem(item);
              teamsListView.setItemChecked(i, true);
              applyTeamFilter(selectedTeam);
              break;
            }
            i++;
          }
          break;
      }
    }
    // Reached when teamType is null or no row matched: the selection is reset to the league club
    // id and type, and group 0 is checked if it exists.
    if (selectedTeam == null) {
      teamId = String.valueOf(Team.NHL_CLUB_ID.getValue());
      teamType = StatsFilterTeamGroupItem.TeamType.LEAGUE;
      if (teamsAdapter.getGroupCount() > 0) {
        teamsAdapter.setSelectedItem(teamsAdapter.getGroupItem(0));
        teamsListView.setItemChecked(0, true);
        applyTeamFilter(teamsAdapter.getGroupItem(0).getTeam());
      }
    }
  }

  /**
   * Runs only while the view exists and sizes the list to its group rows alone.
   */
  private void updateListHeight() {
    if (getView() != null) {
      int listHeight = getListHeight();
      ViewGroup.LayoutParams lp = teamsListView.getLayoutParams();
      lp.height = listHeight;
      teamsListView.setLayoutParams(lp);
      teamsListView.refreshDrawableState();
    }
  }

  private void updateGroupHeight(int groupPosition) {
    int numberOfItems = teamsAdapter.getGroup(groupPosition).getChildItemList().size();
    // Height of the expanded group's children, e.g. 5 teams at 48 px add 240 px on top of the
    // group rows.
    int groupHeight = (int) ((float) getResources().getDimensionPixelSize(R.dimen.stats_filter_team_row_height) * numberOfItems);
    // The cast requires the list's parent in the layout to be a RelativeLayout.
    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) teamsListView.getLayoutParams();
    lp.height = groupHeight + getListHeight();
    teamsListView.setLayoutParams(lp);
    teamsListView.refreshDrawableState();
  }

  @Override
  public void onTeamsLoaded(List<Team> activeTeams, List<Team> historicTeams) {
    updateTeamGroup(StatsFilterTeamGroupItem.TeamType.ACTIVE, activeTeams);
    updateTeamGroup(StatsFilterTeamGroupItem.TeamType.HISTORIC, historicTeams);
    // The selection is restored only after both groups are filled, since it searches their
    // children.
    restoreSelection();
  }

  @Override
  public void injectDependencies() {
    AndroidSupportInjection.inject(this);
  }

  @Override
  public void resetTeams() {
    // Clears the adapter's items and redraws the list.
    teamsAdapter.reset();
    teamsAdapter.notifyDataSetChanged();
  }

  public StatsFilterTeamGroupItem getSelectedItem() {
    return teamsAdapter.getSelectedItem();
  }

  @Override
  public void onFollowingTeamSelected(Team team) {
    addTeamItem(team, StatsFilterTeamGroupItem.TeamType.FOLLOWING);
  }

  @Override
  public void onFavoriteTeamSelected(Team team) {
    addTeamItem(team, StatsFilterTeamGroupItem.TeamType.FAVORITE);
  }

  @Override
  public void onGameTypeSelected(String gameTypeValue) {
    // Picking a game type means the filter is no longer the default one.
    filterPresenter.setDefaultFilter(false);
    filterPresenter.selectGameType(gameTypeValue);
  }

  @Override
  public void onSeasonSelected(Season season) {
    if (season != null) {
      filterPresenter.setDefaultFilter(false);
      filterPresenter.selectSeason(season.getSeasonId());
    } else {
      // Clearing the season leaves the default-filter flag as it is.
      filterPresenter.clearSeason();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (getActivity() instanceof FilterUpdateListener) {
      teamsListener = (FilterUpdateListener) getActivity();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state takes priority over the arguments, so a recreated fragment keeps the user's last
    // choice.
    if (savedInstanceState != null) {
      filterPresenter.setSeasonId(savedInstanceState.getInt(seasonIdKey));
      filterPresenter.setGameType(savedInstanceState.getString(gameTypeKey));
      filterPresenter.setDefaultFilter(savedInstanceState.getBoolean(defaultFilterKey));
      teamId = savedInstanceState.getString(teamIdKey);
      String savedTeamType = savedInstanceState.getString(teamTypeKey);
      if (savedTeamType != null) {
        // The saved string is the enum name written by onSaveInstanceState.
        teamType = StatsFilterTeamGroupItem.TeamType.valueOf(savedTeamType);
      }
    } else if (getArguments() != null) {
      StatFilter statFilter = getArguments().getParcelable("filter");
      if (statFilter != null) {
        filterPresenter.setSeasonId(statFilter.getSeasonId());
        filterPresenter.setGameType(statFilter.getSeasonType());
        filterPresenter.setDefaultFilter(statFilter.isDefaultFilter());
        teamId = statFilter.getTeamId();
        teamType = StatsFilterTeamGroupItem.TeamType.valueOf(statFilter.getTeamType());
      }
    }
    // The adapter is built here, not in onCreateView, and its first group row is the league club's
    // team.
    teamsAdapter = new StatsFiltersTeamsAdapter(getContext(), new ArrayList<>(), imageLoader);
    Team defaultTeam = clubListManager.getTeamWithId(Team.NHL_CLUB_ID.getValue());
    teamsAdapter.addGroupItem(new StatsFilterTeamGroupItem(defaultTeam, StatsFilterTeamGroupItem.TeamType.LEAGUE));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.stats_filters_teams_fragment, container, false);
    teamsListView = view.findViewById(R.id.teamsListView);
    teamsListView.setAdapter(teamsAdapter);
    teamsListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
      @Override
      public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Only groups before the last getExpandableGroupCount() groups are selectable rows, e.g.
        // with 5 groups and 2 expandable, positions 0 to 2 select and 3 and 4 only expand;
        // clicking the row already checked does nothing.
        if (groupPosition < teamsAdapter.getGroupCount() - teamsAdapter.getExpandableGroupCount() && parent.getCheckedItemPosition() != groupPosition) {
          filterPresenter.setDefaultFilter(false);
          parent.setItemChecked(groupPosition, true);
          StatsFilterTeamGroupItem clickedItem = teamsAdapter.getGroupItem(groupPosition);
          teamId = clickedItem.getTeamId();
          teamType = clickedItem.getTeamType();
          applyTeamFilter(clickedItem.getTeam());
          teamsAdapter.setSelectedItem(clickedItem);
          teamsAdapter.notifyDataSetChanged();
        }
        // Returning false leaves expanding and collapsing to the list's default handling.
        return false;
      }
    });
    teamsListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
      @Override
      public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Team childTeam = teamsAdapter.getGroupItem(groupPosition).getChildItemList().get(childPosition);
        filterPresenter.setDefaultFilter(false);
        // A child team becomes a selection that carries its parent group's type.
        StatsFilterTeamGroupItem clickedItem = new StatsFilterTeamGroupItem(childTeam, teamsAdapter.getGroupItem(groupPosition).getTeamType());
        teamId = clickedItem.getTeamId();
        teamType = clickedItem.getTeamType();
        applyTeamFilter(clickedItem.getTeam());
        teamsAdapter.setSelectedItem(clickedItem);
        // Clears the group check mark, because the selection is now a child, then collapses every
        // group.
        teamsListView.clearChoices();
        for (int i = 0; i < teamsAdapter.getGroupCount(); i++) {
          teamsListView.collapseGroup(i);
        }
        teamsAdapter.notifyDataSetChanged();
        return false;
      }
    });
    teamsListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
      @Override
      public void onGroupExpand(int groupPosition) {
        if (teamsAdapter != null) {
          // Keeps at most one group open, then grows the list by that group's children.
          for (int i = 0; i < teamsAdapter.getGroupCount(); i++) {
            if (i != groupPosition) {
              teamsListView.collapseGroup(i);
            }
          }
          updateGroupHeight(groupPosition);
        }
      }
    });
    teamsListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
      @Override
      public void onGroupCollapse(int groupPosition) {
        // Shrinks the list back to the height of its group rows.
        updateListHeight();
      }
    });
    // Called after the listeners are set; the teams come back through onTeamsLoaded.
    filterPresenter.loadFilters();
    return view;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(seasonIdKey, filterPresenter.getSeasonId());
    outState.putString(gameTypeKey, filterPresenter.getGameType());
    outState.putBoolean(defaultFilterKey, filterPresenter.isDefaultFilter());
    outState.putString(teamIdKey, teamId);
    // teamType is stored as its enum name, or null when none is set.
    outState.putString(teamTypeKey, teamType != null ? teamType.name() : null);
  }
}
