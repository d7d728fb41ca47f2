/*
 * Loads and orders the leader rows for one stats category and pushes them to a
 * StatsCategoryDetailView. The statsType given at construction picks the path: team stats are
 * fetched for all teams, then sorted and ranked by the category here, while player stats arrive
 * with their own ranks and values and are copied into StatCategoryLeader rows. Both paths deliver
 * on the Android main thread and end either in showLeaders with the leaders field or in
 * showEmptyView. The leaders field doubles as a cache, so start() only fetches while it is still
 * null. seasonDisplayName is filled from the same response before the rows are built.
 */
package com.obdezo.gc1112.free.stats.presenters;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.club.StatsCategoryItem;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamStats;
import com.obdezo.core.model.games.TeamsResponse;
import com.obdezo.gc1112.free.stats.interactors.StatsCategoryDetailInteractor;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.core.model.stats.Leaders;
import com.obdezo.core.model.stats.LeagueLeaders;
import com.obdezo.core.model.stats.StatCategoryLeader;
import com.obdezo.gc1112.free.stats.model.TeamShotsAllowedStatComparator;
import com.obdezo.core.model.stats.TeamStatComparator;
import com.obdezo.gc1112.free.stats.util.StatsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class StatsCategoryDetailPresenter {

    private final String TAG = StatsCategoryDetailPresenter.class.getSimpleName();

    private StatsCategoryDetailInteractor interactor;
    private StatsCategoryDetailView view;

    private String categoryName;

    private String seasonDisplayName;

    /**
     * Rows last shown; null until the first successful response, and replaced whole on each later
     * one rather than appended to.
     */
    private List<StatCategoryLeader> leaders;

    /**
     * Compared with StatsUtil.TYPE_TEAM_STATS; any other value takes the player-stats path.
     */
    private int statsType;


    public StatsCategoryDetailPresenter(StatsCategoryDetailInteractor interactor, StatsCategoryDetailView view, String categoryName, int statsType) {
        this.interactor = interactor;
        this.view = view;
        this.categoryName = categoryName;
        this.statsType = statsType;
    }

    /**
     * Reuses the cached rows when present instead of asking the interactor again.
     */
    public void start() {
        if (this.leaders == null) {
            fetchStats();
        } else {
            this.view.showLeaders(this.leaders);
        }
    }

    /**
     * Switches this presenter to another category and always refetches, even if rows are cached,
     * since the cache holds rows for the old category.
     */
    public void fetchStats(String categoryName) {
        this.categoryName = categoryName;
        fetchStats();
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getStatsType() {
        return statsType;
    }

    public String getSeasonDisplayName() {
        return seasonDisplayName;
    }

    private void fetchStats() {
        // Shown here for both paths; the player path then shows it a second time itself.
        view.showLoadingSpinner();
        if (statsType == StatsUtil.TYPE_TEAM_STATS) {
            fetchTeamStats();
        } else {
            fetchPlayersStats();
        }
    }

    private void fetchPlayersStats() {
        view.showLoadingSpinner();
        Subscriber<LeagueLeaders> subscriber = new Subscriber<LeagueLeaders>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable t) {
                LogHelper.e(TAG, "Error while requests stats leaders.", t);
                view.showEmptyView();
            }

            @Override
            public void onNext(LeagueLeaders leagueLeaders) {
                if (leagueLeaders != null) {
                    LogHelper.d(TAG, "Received stats leaders data.");
                    setSeasonDisplayName(leagueLeaders);
                    // Must run before showLeaders, which reads the field this call has just
                    // replaced.
                    preparePlayersStats(leagueLeaders.getLeagueLeaders());
                    view.showLeaders(leaders);
                } else {
                    LogHelper.w(TAG, "Received stats leaders data is null.");
                }
            }

        };

        // Observed on the main thread because the subscriber calls into the view.
        interactor
                .getLeagueLeaders(categoryName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private void fetchTeamStats() {
        Subscriber<TeamsResponse> subscriber = new Subscriber<TeamsResponse>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable t) {
                LogHelper.e(TAG, "Error while requests stats leaders.", t);
                view.showEmptyView();
            }

            @Override
            public void onNext(TeamsResponse response) {
                try {
                    // A null response, a null teams array and zero teams all count as empty, so
                    // showLeaders never receives an empty team list on this path.
                    if (response == null || response.getTeams() == null || response.getTeams().length == 0) {
                        LogHelper.w(TAG, "Received stats leaders data is null.");
                        view.showEmptyView();
                    } else {
                        LogHelper.d(TAG, "Received stats leaders data.");

                        // Read before prepareTeamData sorts the array in place, so the name comes
                        // from the first team in the order the interactor returned.
                        setSeasonDisplayName(response.getTeams());
                        prepareTeamData(response);
                        view.showLeaders(leaders);

                    }
                }
                catch (Exception e){
                    // Any runtime exception from sorting, ranking, building rows or the view ends
                    // here, for example from a team whose stat category for this name is null, and
                    // falls back to the empty view.
                    LogHelper.e(TAG, "Unexpected exception while fetching stats category detail data: " + e.getMessage());
                    view.showEmptyView();
                }
            }

        };

        // The filter argument is null here; this presenter holds no StatFilter to pass.
        interactor
                .fetchTeamStats(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    private void prepareTeamData(TeamsResponse response){
        if (response.getTeams() != null) {
            // Arrays.asList wraps the response array, so the sorts below also reorder
            // response.getTeams() itself.
            List<Team> teams = Arrays.asList(response.getTeams());

            // shotsAllowed uses its own comparator as is; every other category uses the reverse of
            // TeamStatComparator's order for that category.
            if ("shotsAllowed".equals(categoryName)) {
                Collections.sort(teams, new TeamShotsAllowedStatComparator());
            } else {
                Collections.sort(teams, Collections.reverseOrder(new TeamStatComparator(categoryName)));

            }
            // Called on the already sorted list; the loop after it reads each team's rank for this
            // category back through getStatCategory.
            StatsUtil.calcTeamRanking(categoryName, teams);
            // A fresh list, so rows from an earlier fetch are dropped.
            leaders = new ArrayList<>();
            for (Team team : teams) {
                StatsCategoryItem statCategory = team.getStatCategory(categoryName);
                StatCategoryLeader leader = new StatCategoryLeader(categoryName, team, statCategory.getRank());
                leaders.add(leader);
            }

        }
    }


    /**
     * Only the first Leaders group is used; an empty or null list leaves an empty, non-null list.
     */
    private void preparePlayersStats(List<Leaders> leaders) {
        // Assigned through this. because the parameter of the same name shadows the field; the
        // loop below reads the parameter.
        this.leaders = new ArrayList<>();
        if (leaders != null && !leaders.isEmpty()) {
            for (Leader leader : leaders.get(0).getLeaders()) {
                // Each Leader keeps the person, team, rank, season and value it arrived with;
                // nothing is re-sorted here.
                StatCategoryLeader categoryLeader = new StatCategoryLeader(categoryName, leader.getPerson(), leader.getTeam(), leader.getRank(), leader.getSeason(), leader.getValue());
                this.leaders.add(categoryLeader);
            }
        }
    }

    private void setSeasonDisplayName(LeagueLeaders leaders) {
        List<Leaders> leagueLeaders = leaders.getLeagueLeaders();
        // A null or empty list, or a null first group, leaves the previous season name in place.
        if (leagueLeaders != null && !leagueLeaders.isEmpty()) {
            Leaders leaderPosition = leagueLeaders.get(0);
            if (leaderPosition != null) {
                seasonDisplayName = leaderPosition.getSeasonDisplayName();
            }
        }
    }

    private void setSeasonDisplayName(Team[] teams) {
        // Only a null or empty array clears the name; a first team without TeamStats keeps the old
        // value.
        if(teams != null && teams.length > 0) {
            TeamStats teamStats = teams[0].getTeamStats();
            if(teamStats != null) {
                seasonDisplayName = teamStats.getTypeDisplayName();
            }
        }
        else {
            seasonDisplayName = null;
        }
    }

}
