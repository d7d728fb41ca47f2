/*
 * Supplies the data behind stats filters as cold Observables that run on the IO scheduler:
 * historical teams from the content API, active teams from ClubListManager, and seasons from the
 * local DAO with a web fallback. The season fallback uses getSeasons() inherited from
 * StatsResourcesSyncInteractor, which shares the contentApi field with this class. Each Observable
 * emits one value and completes, or calls onError when its source is null, throws, or (for active
 * teams only) is empty. Nothing runs until a subscriber attaches.
 */
package com.obdezo.gc1112.free.stats.interactors;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.games.TeamsResponse;
import com.obdezo.gc1112.free.stats.data.StatsResourcesDao;
import com.obdezo.core.model.stats.Season;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import javax.inject.Inject;

public class StatsFilterInteractor extends StatsResourcesSyncInteractor {

    private final String TAG = StatsFilterInteractor.class.getSimpleName();

    /**
     * Local store that fetchSeasons reads first. It is set once by the injected constructor.
     */
    private StatsResourcesDao statsResourcesDao;
    private ClubListManager clubListManager;

    @Inject
    public StatsFilterInteractor(
            StatsResourcesDao statsResourcesDao,
            IContentApi contentApi,
            ClubListManager clubListManager) {
        super(contentApi);
        this.statsResourcesDao = statsResourcesDao;
        this.clubListManager = clubListManager;
    }

    /**
     * Emits the team-history teams as a list. The work is deferred to subscription time and runs
     * on Schedulers.io().
     */
    public Observable<List<Team>> fetchHistoricalTeams() {

        return Observable.create(new Observable.OnSubscribe<List<Team>>() {

            @Override
            public void call(final Subscriber<? super List<Team>> subscriber) {

                try {
                    TeamsResponse teamHistory = contentApi.getTeamHistory();

                    // A missing response becomes onError with a NullPointerException rather than
                    // an empty list.
                    if (teamHistory == null) {
                        LogHelper.w(TAG, "Error while trying to load team history.");
                        subscriber.onError(new NullPointerException());

                    } else {
                        // Arrays.asList wraps the response array without copying it, so the
                        // emitted list is fixed-size and any writes to it go through to the array.
                        subscriber.onNext(Arrays.asList(teamHistory.getTeams()));
                        LogHelper.d(TAG, "History teams loaded successfully.");
                        subscriber.onCompleted();
                    }
                }
                catch (Exception e) {
                    LogHelper.e(TAG, "Error while loading history teams.", e);
                    subscriber.onError(e);
                }
            }

        }).subscribeOn(Schedulers.io());
    }


    /**
     * Emits the teams already held by ClubListManager. No content API call is made here.
     */
    public Observable<List<Team>> fetchActiveTeams() {

        return Observable.create(new Observable.OnSubscribe<List<Team>>() {

            @Override
            public void call(final Subscriber<? super List<Team>> subscriber) {

                try {
                    List<Team> teams = clubListManager.getTeams();

                    // An empty list counts as a failure: zero teams leads to onError, not to
                    // onNext with an empty list. A null list throws on size(), is caught by the
                    // catch block below, and also ends in onError.
                    if (teams.size() > 0) {
                        subscriber.onNext(teams);
                        LogHelper.d(TAG, "Teams loaded successfully.");
                        subscriber.onCompleted();

                    } else {
                        LogHelper.w(TAG, "Error while trying to load teams.");
                        subscriber.onError(new NullPointerException());
                    }
                }
                catch (Exception e) {
                    LogHelper.e(TAG, "Error while loading teams.", e);
                    subscriber.onError(e);
                }
            }

        }).subscribeOn(Schedulers.io());
    }


    public Observable<List<Season>> fetchSeasons() {

        return Observable.create(new Observable.OnSubscribe<List<Season>>() {

            @Override
            public void call(final Subscriber<? super List<Season>> subscriber) {

                try {
                    List<Season> seasons = statsResourcesDao.getSeasons();

                    // Fall back to the web service when the DAO has no seasons
                    if (seasons == null || seasons.isEmpty()) {
                        seasons = getSeasons();
                    }

                    // Only null is an error here. For example, if the DAO returns an empty list
                    // and the service also returns an empty list, the subscriber gets that empty
                    // list and then onCompleted.
                    if (seasons == null) {
                        LogHelper.e(TAG, "Error while trying to load Seasons.");
                        subscriber.onError(new NullPointerException());

                    } else {
                        subscriber.onNext(seasons);
                        LogHelper.d(TAG, "Seasons loaded successfully.");
                        subscriber.onCompleted();
                    }
                }
                catch (Exception e) {
                    LogHelper.e(TAG, "Error while loading seasons.", e);
                    subscriber.onError(e);
                }
            }

        }).subscribeOn(Schedulers.io());
    }

}
