/*
 * Fetches player leaders for a comma-separated set of stat categories under a StatFilter and shows
 * them through a StatsPlayersView. The last non-empty TeamLeaders result is cached and replayed by
 * start(), and the filter last requested and the season display name of the last non-empty result
 * are kept for callers. Only one request is live at a time: fetchStats cancels the previous
 * subscription through stop() before subscribing again, and the owner can call stop() to drop a
 * pending request.
 */
package com.obdezo.gc1112.free.stats.presenters;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.stats.interactors.StatsPlayersInteractor;
import com.obdezo.core.model.stats.Leaders;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.core.model.stats.TeamLeaders;

import java.util.Arrays;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class StatsPlayersPresenter {

    private final String TAG = StatsPlayersPresenter.class.getSimpleName();

    private StatsPlayersInteractor interactor;
    private StatsPlayersView view;

    private String categories;
    /**
     * Passed unchanged to the interactor with every request.
     */
    private int limit;

    private String seasonDisplayName;
    /**
     * Cached result; null until a response with at least one Leaders entry arrives, and not
     * cleared by later empty or failed responses.
     */
    private TeamLeaders teamLeaders;

    private StatFilter filter;

    private Subscription subscription;

    public StatsPlayersPresenter(StatsPlayersInteractor interactor, StatsPlayersView view, String categories, int limit) {
        this.interactor = interactor;
        this.view = view;
        this.categories = categories;
        this.limit = limit;
    }

    public void start() {
        if (teamLeaders == null) {
            // Uses the filter the view currently holds, through StatsFiltersListener.getFilter().
            fetchStats(view.getFilter());
        } else {
            view.showLeaders(teamLeaders);
        }
    }

    /**
     * Cancels any pending request; start() fetches again when no result is cached.
     */
    public void stop() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }

    public String getStatsCategories() {
        return categories;
    }

    public List<String> getStatsCategoriesList() {
        // For example "a,b" gives [a, b]; spaces around names are not trimmed and the list is
        // fixed-size. A null category string gives null rather than an empty list.
        return getStatsCategories() != null? Arrays.asList(getStatsCategories().split(",")) : null;
    }

    public String getSeasonDisplayName() {
        return seasonDisplayName;
    }

    public StatFilter getFilter() {
        return filter;
    }

    public void fetchStats(StatFilter filter) {
        // Stored before the request starts, so getFilter reports the newest filter while it is
        // loading and even if it fails.
        this.filter = filter;
        view.showLoadingSpinner();
        Subscriber<TeamLeaders> subscriber = new Subscriber<TeamLeaders>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable t) {
                view.showEmptyView();
                LogHelper.e(TAG, "Error while requests stats leaders.", t);
            }

            @Override
            public void onNext(TeamLeaders teamLeaders) {
                try{
                    // Null, missing or zero-length leader arrays show the empty view but keep the
                    // previously cached result.
                    if(teamLeaders == null || teamLeaders.getTeamLeaders() == null || teamLeaders.getTeamLeaders().length == 0) {
                        LogHelper.w(TAG, "Received stats leaders data is null.");
                        view.showEmptyView();
                    } else {
                        LogHelper.d(TAG, "Received stats leaders data.");
                        // The outer-class reference is needed because the parameter shadows the
                        // cached field.
                        StatsPlayersPresenter.this.teamLeaders = teamLeaders;
                        setSeasonDisplayName(teamLeaders);
                        view.showLeaders(teamLeaders);
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    LogHelper.e(TAG, "Unexpected exception while fetching player stats: " + e.getMessage());
                    view.showEmptyView();
                }
            }

        };

        // Cancels the previous request before starting this one, so a slower earlier response can
        // no longer reach the view.
        stop();
        subscription = interactor.getStats(filter, categories, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private void setSeasonDisplayName(TeamLeaders leaders) {
        Leaders[] teamLeaders = leaders.getTeamLeaders();
        // Leaves the previous name in place when the array is empty or its first entry is null.
        if(teamLeaders != null && teamLeaders.length > 0) {
            Leaders leaderPosition = teamLeaders[0];
            if(leaderPosition != null) {
                seasonDisplayName = leaderPosition.getSeasonDisplayName();
            }
        }
    }
}
