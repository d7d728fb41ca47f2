/*
 * Wraps blocking ApiClient.getPlayoffs calls in RxJava Observables. Each request is a cold
 * Observable.create, so the API is called again on every subscription, on the io scheduler, with
 * results delivered on the computation scheduler. Each call emits one body then completes, or
 * fails with IllegalStateException when the body is null. The timed rounds request returns a
 * RequestCache built around the plain rounds Observable on first use.
 */
package com.obdezo.core.model.playoffs;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.ApiClient;
import io.reactivex.Emitter;
import unnamed.RequestCache;

@Singleton
public class PlayoffsRequestProvider {
    /**
     * Expansion lists decide how much nested data each response carries: the bracket omits game
     * summaries, broadcasts and linescores, and headers expand only round.series. ROUND_EXPAND and
     * SERIES_DETAIL_EXPAND hold the same string.
     */
    static final String BRACKET_EXPAND = "round.series,series.schedule,schedule.teams,team.playoffs";
    static final String ROUND_EXPAND = "round.series,series.schedule,schedule.game.seriesSummary,schedule.broadcasts,schedule.linescore,schedule.teams,team.playoffs";
    static final String SERIES_DETAIL_EXPAND = "round.series,series.schedule,schedule.game.seriesSummary,schedule.broadcasts,schedule.linescore,schedule.teams,team.playoffs";
    static final String SERIES_HEADER_EXPAND = "round.series";

    /**
     * Created lazily by the timed getRoundsRequest, then kept for the life of this singleton.
     */
    RequestCache<String> cacheControllerRounds;

    private final ApiClient contentApi;

    @Inject
    PlayoffsRequestProvider(ApiClient contentApi) {
        this.contentApi = contentApi;
    }

    /**
     * A non-null body gives exactly one onNext followed by onComplete. A null body gives only
     * onError with the given message.
     */
    private void validateResponse(Emitter<String> emitter, String response, String errorMessage) {
        if (response != null) {
            emitter.onNext(response);
            emitter.onComplete();
        } else {
            emitter.onError(new IllegalStateException(errorMessage));
        }
    }

    Observable<String> getBracketRequest(String season) {
        return Observable.<String>create(emitter -> {
            String response = contentApi.getPlayoffs(season, BRACKET_EXPAND);
            validateResponse(emitter, response, "contentApi.getPlayoffs() is null for " + season);
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.computation());
    }

    Observable<String> getRoundsRequest(String season) {
        return Observable.<String>create(emitter -> {
            String response = contentApi.getPlayoffs(season, ROUND_EXPAND);
            validateResponse(emitter,
                    response,
                    String.format("contentApi.getPlayoffs() is null for %s", season));
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.computation());
    }

    Observable<String> getSeriesDetailRequest(String season, int round, String seriesCode) {
        return Observable.<String>create(emitter -> {
            // The round is sent as a string, for example 2 becomes "2", and the fourth argument is
            // left null.
            final String response = contentApi.getPlayoffs(season, String.valueOf(round), seriesCode, null, SERIES_DETAIL_EXPAND);
            validateResponse(emitter,
                    response,
                    "contentApi.getPlayoffs() is null for " + season + ", " + String.valueOf(round) + ", and " + seriesCode);
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.computation());
    }

    Observable<String> getSeriesHeadersRequest(String season, int round) {
        return Observable.<String>create(emitter -> {
            // Same five-argument call as the series detail, with the series code also left null.
            final String response = contentApi.getPlayoffs(season, String.valueOf(round), null, null, SERIES_HEADER_EXPAND);
            validateResponse(emitter,
                    response,
                    "contentApi.getPlayoffs() is null for " + season + ", and " + String.valueOf(round));
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.computation());
    }

    /**
     * Double-checked creation lets concurrent first callers share one cache. After that, season,
     * timeDuration and timeUnit are ignored, so a later call with another season still gets the
     * first season's request.
     */
    Observable<String> getRoundsRequest(
            String season,
            long timeDuration,
            TimeUnit timeUnit
    ) {
        if (cacheControllerRounds == null) {
            synchronized (this) {
                if (cacheControllerRounds == null) {
                    Observable<String> request = getRoundsRequest(season);
                    cacheControllerRounds = new RequestCache<>(request, timeDuration, timeUnit);
                }
            }
        }
        return cacheControllerRounds.get();
    }
}
