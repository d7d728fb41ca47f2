/*
 * Loads league leaders for one stat category as an Rx Observable. Subscribing runs a blocking
 * IContentApi call on the IO scheduler and emits the result once, or an error. The class extends
 * StatsTeamsInteractor, so it reuses the inherited contentApi field and also offers
 * fetchTeamStats.
 */
package com.obdezo.gc1112.free.stats.interactors;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import javax.inject.Inject;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.stats.LeagueLeaders;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class StatsCategoryDetailInteractor extends StatsTeamsInteractor {

    private final String TAG = StatsCategoryDetailInteractor.class.getSimpleName();

    @Inject
    public StatsCategoryDetailInteractor(IContentApi contentApi) {
        super(contentApi);
    }

    public Observable<LeagueLeaders> getLeagueLeaders(final String categoryName) {

        return Observable.create(new Observable.OnSubscribe<LeagueLeaders>() {

            @Override
            public void call(final Subscriber<? super LeagueLeaders> subscriber) {

                try {
                    // The second argument caps the request at 25 entries. Observable.create does
                    // no caching, so each new subscription repeats this network call.
                    LeagueLeaders leagueLeaders = contentApi.getLeagueLeaders(categoryName, 25);

                    // A null response is reported through onError as a NullPointerException, so a
                    // subscriber always receives one terminal event, whether the call succeeds,
                    // returns null or throws.
                    if (leagueLeaders == null) {
                        LogHelper.e(TAG, "Error while trying to load stats leaders.");
                        subscriber.onError(new NullPointerException());

                    } else {
                        subscriber.onNext(leagueLeaders);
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
