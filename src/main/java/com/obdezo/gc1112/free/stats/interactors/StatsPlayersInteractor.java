/*
 * Fetches team leaders for a stat filter as a single-value Observable. Its blocking content API
 * call runs on the IO scheduler when a subscriber attaches. Every request asks the API to expand
 * each leader's team and person. A null response or any thrown exception ends the stream through
 * onError.
 */
package com.obdezo.gc1112.free.stats.interactors;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.core.model.stats.TeamLeaders;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import javax.inject.Inject;

public class StatsPlayersInteractor {

    private final String TAG = StatsPlayersInteractor.class.getSimpleName();

    private IContentApi contentApi;

    /**
     * Comma-separated expand list sent with every getTeamLeaders request, so that leaders arrive
     * with their team and person objects.
     */
    private final String STATS_EXPAND = "leaders.team,leaders.person";

    @Inject
    public StatsPlayersInteractor(IContentApi contentApi) {
        this.contentApi = contentApi;
    }

    /**
     * categories and limit go straight through to the API. The filter reference is captured by the
     * anonymous OnSubscribe and read only at subscription time, so changes made to the same
     * StatFilter object before subscribing affect the request.
     */
    public Observable<TeamLeaders> getStats(final StatFilter filter, final String categories, final int limit) {

        return Observable.create(new Observable.OnSubscribe<TeamLeaders>() {

            @Override
            public void call(final Subscriber<? super TeamLeaders> subscriber) {

                try {
                    TeamLeaders leaders = contentApi.getTeamLeaders(filter, categories, STATS_EXPAND, limit);

                    if (leaders == null) {
                        LogHelper.e(TAG, "Error while trying to load stats leaders.");
                        subscriber.onError(new NullPointerException());

                    } else {
                        subscriber.onNext(leaders);
                        LogHelper.e(TAG, "Stats leaders loaded successfully.");
                        subscriber.onCompleted();
                    }
                }
                catch (Exception e) {
                    LogHelper.e(TAG, "Error while loading stats leaders.", e);
                    subscriber.onError(e);
                }
            }

        }).subscribeOn(Schedulers.io());
    }

}
