/*
 * Fetches team statistics for a filter as an Observable. At subscription it runs a blocking
 * content API call on the IO scheduler, emits one TeamsResponse and then completes. The contentApi
 * and STATS_EXPAND fields are protected, so subclasses such as StatsCategoryDetailInteractor use
 * the same API instance.
 */
package com.obdezo.gc1112.free.stats.interactors;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.games.TeamsResponse;
import com.obdezo.core.model.stats.StatFilter;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import javax.inject.Inject;

public class StatsTeamsInteractor {

    private final String TAG = StatsTeamsInteractor.class.getSimpleName();

    protected IContentApi contentApi;

    /**
     * Expand value passed on every getTeamStats call, so teams come back with their stats
     * attached.
     */
    protected final String STATS_EXPAND = "team.stats";

    @Inject
    public StatsTeamsInteractor(IContentApi contentApi) {
        this.contentApi = contentApi;
    }

    public Observable<TeamsResponse> fetchTeamStats(final StatFilter filter) {

        return Observable.create(new Observable.OnSubscribe<TeamsResponse>() {

            @Override
            public void call(final Subscriber<? super TeamsResponse> subscriber) {

                try {
                    TeamsResponse teamStats = contentApi.getTeamStats(filter, STATS_EXPAND);

                    // A null result from the API surfaces as onError(NullPointerException).
                    // Exceptions thrown by the call are caught below and passed to onError, so the
                    // stream never throws directly at the subscriber.
                    if (teamStats == null) {
                        LogHelper.e(TAG, "Error while trying to load teams stats.");
                        subscriber.onError(new NullPointerException());

                    } else {
                        subscriber.onNext(teamStats);
                        LogHelper.e(TAG, "Teams stats loaded successfully.");
                        subscriber.onCompleted();
                    }
                }
                catch (Exception e) {
                    LogHelper.e(TAG, "Error while loading teams stats.", e);
                    subscriber.onError(e);
                }
            }

        }).subscribeOn(Schedulers.io());
    }

}
