/*
 * Builds per-category team leaderboards from one team-stats response and shows them through a
 * StatsTeamsView. The category list comes from StatsUtil for the injected Platform; every response
 * is ranked once per category on its own copy of the team list, giving one TeamStatsByCategory per
 * category in the same order. The result is cached in leaders and replayed by start(), and
 * seasonDisplayName comes from the top team of the first category. Each fetch cancels the previous
 * subscription, and onDestroy cancels the last one.
 */
package com.obdezo.gc1112.free.stats.presenters;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamStats;
import com.obdezo.core.model.games.TeamsResponse;
import com.obdezo.gc1112.free.stats.interactors.StatsTeamsInteractor;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.stats.model.TeamShotsAllowedStatComparator;
import com.obdezo.core.model.stats.TeamStatComparator;
import com.obdezo.core.model.stats.TeamStatsByCategory;
import com.obdezo.gc1112.free.stats.util.StatsUtil;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class StatsTeamsPresenter {

    private final String TAG = StatsTeamsPresenter.class.getSimpleName();

    private StatsTeamsInteractor interactor;
    private StatsTeamsView view;

    /**
     * Fixed at construction; its order is the order of the built leaderboards and of the string
     * getInputOrder joins.
     */
    private List<String> categories;

    private String seasonDisplayName;

    /**
     * Cached leaderboards; null until a non-empty response, then replaced whole on each later one.
     */
    private List<TeamStatsByCategory> leaders;

    /**
     * When set, getInputOrder returns just this category instead of the full list.
     */
    private String category;
    private Subscription subscription;

    /**
     * The teams stats page gives its view as a StatsTeamsPageView (StatsTeamsFragment and
     * StatsTeamsCategoryFragment).
     */
    @Inject
    public StatsTeamsPresenter(StatsTeamsInteractor interactor, StatsTeamsView view, Platform platform) {
        this.interactor = interactor;
        this.view = view;
        this.categories = StatsUtil.getTeamStatsCagetories(platform);
    }

    public List<String> getCategories() {
        return categories;
    }

    public void start() {
        if (this.leaders == null) {
            // Asks with the filter the view currently holds, through
            // StatsFiltersListener.getFilter().
            fetchStats(view.getFilter());
        } else {
            this.view.showLeaders(this.leaders);
        }
    }

    /**
     * Only affects getInputOrder; fetching and ranking still cover every category.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The view records the filter before the refetch starts with the same filter.
     */
    public void setFilter(StatFilter filter) {
        view.applyFilter(filter);
        fetchStats(filter);
    }

    /**
     * The categories in the order the page lists them (the page's one category on a category page).
     */
    public String getInputOrder() {
        // For example, with no category set and categories a and b, this returns "a,b".
        return category != null ? category : TextUtils.join(",", categories);
    }

    public void onDestroy() {
        // The field is left set; unsubscribing it again in a later fetchStats has no further
        // effect.
        if (subscription != null) subscription.unsubscribe();
    }

    public String getSeasonDisplayName() {
        return seasonDisplayName;
    }

    public void fetchStats(StatFilter filter) {
        view.showLoadingSpinner();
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
                    // A null response, null array or no teams show the empty view and leave any
                    // cached leaderboards untouched.
                    if(response == null || response.getTeams() == null || response.getTeams().length == 0){
                        LogHelper.w(TAG, "Received stats leaders data is null.");
                        view.showEmptyView();
                    }
                    else {
                        LogHelper.d(TAG, "Received stats leaders data.");
                        // A view over the response array; getLeaders copies it before sorting, so
                        // each category starts from the response's order.
                        List<Team> teams = Arrays.asList(response.getTeams());
                        // A new list each time, so leaderboards from a previous response are not
                        // mixed in.
                        StatsTeamsPresenter.this.leaders = new ArrayList<>();
                        for (String category : categories) {
                            TeamStatsByCategory categoryLeaders = getLeaders(category, teams);
                            StatsTeamsPresenter.this.leaders.add(categoryLeaders);
                        }
                        // Must follow the loop, since the name is read from the first
                        // leaderboard's top team.
                        setSeasonDisplayName(leaders);
                        view.showLeaders(leaders);
                    }
                }
                catch (Exception e){
                    // Catches exceptions from a comparator, StatsUtil.calcTeamRanking or the view,
                    // and falls back to the empty view.
                    LogHelper.e(TAG, "Unexpected exception while fetching team stats: " + e.getMessage());
                    view.showEmptyView();
                }
            }

        };

        // Unsubscribes the previous request so its late response cannot overwrite this one's
        // results.
        if (subscription != null) subscription.unsubscribe();
        subscription = interactor
                .fetchTeamStats(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private void setSeasonDisplayName(List<TeamStatsByCategory> list) {
        // An empty list clears the name; an empty first leaderboard or a top team without
        // TeamStats keeps the old value.
        if (list != null && list.size() > 0) {
            TeamStatsByCategory categoryLeader = list.get(0);
            List<Team> teams = categoryLeader.getLeaders();
            if (teams != null && teams.size() > 0) {
                Team leaderTeam = categoryLeader.getLeaders().get(0);
                TeamStats teamStats = leaderTeam.getTeamStats();
                if (teamStats != null) {
                    seasonDisplayName = teamStats.getTypeDisplayName();
                }
            }

        } else {
            seasonDisplayName = null;
        }
    }

    private TeamStatsByCategory getLeaders(String category, List<Team> teamList) {
        // Copied so sorting for one category never reorders the shared list or the response array;
        // the Team objects themselves are still shared across categories.
        List<Team> teams = new ArrayList<>(teamList);
        // shotsAllowed uses its own comparator as is; other categories use TeamStatComparator
        // reversed, so two teams the comparator orders [X, Y] come out [Y, X].
        if ("shotsAllowed".equals(category)) {
            Collections.sort(teams, new TeamShotsAllowedStatComparator());
        } else {
            Collections.sort(teams, Collections.reverseOrder(new TeamStatComparator(category)));
        }
        // Ranks the list in its sorted order for this category before it is wrapped.
        StatsUtil.calcTeamRanking(category, teams);
        return new TeamStatsByCategory(category, teams);
    }
}
