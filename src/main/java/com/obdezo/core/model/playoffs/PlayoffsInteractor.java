/*
 * Turns playoff JSON responses into view models for the bracket, a single round, the default
 * round, series headers and series detail. Each public method takes a string Observable from
 * PlayoffsRequestProvider, parses it with JsonPath inside map, and hands the document or raw
 * string to PlayoffsDeserializer. The season is read from the app config on each call. Default
 * round, round and playoff series detail share one cached rounds request, while bracket, headers
 * and non-playoff detail each make their own call.
 */
package com.obdezo.core.model.playoffs;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.ReadContext;
import com.obdezo.core.model.config.ConfigManager;

import dagger.Reusable;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Data model for the playoffs matchup (top-level summary) and detail screens.
 */
@Reusable
public class PlayoffsInteractor {

    /**
     * Lifetime handed to the rounds cache; the provider uses it only when it first builds that
     * cache.
     */
    private static final int DEFAULT_CACHE_EXPIRATION_IN_MILLIS = 1000;
    private static final String DEFAULT_ROUND_PATH = "$.defaultRound";

    private final PlayoffsDeserializer deserializer;
    private final PlayoffsRequestProvider playoffsRequestProvider;
    private final ConfigManager configManager;

    @Inject
    PlayoffsInteractor(PlayoffsDeserializer deserializer,
                              PlayoffsRequestProvider playoffsRequestProvider,
                              ConfigManager configManager) {
        this.deserializer = deserializer;
        this.playoffsRequestProvider = playoffsRequestProvider;
        this.configManager = configManager;
    }

    /**
     * The season is read on each call, but the provider keeps the cache it built first, so later
     * seasons and lifetimes do not change what is cached.
     */
    private Observable<String> getDefaultRoundsRequest() {
        return playoffsRequestProvider.getRoundsRequest(
                configManager.getAppConfig().getPlayoffSeason(),
                DEFAULT_CACHE_EXPIRATION_IN_MILLIS,
                TimeUnit.MILLISECONDS
        );
    }

    /**
     * True returns the shared rounds payload, and the deserializer must find the series inside it;
     * false requests just the one series by round and code.
     */
    private Observable<String> getSeriesDetailRequest(int round, String seriesCode, boolean loadGames) {
        if (loadGames) {
            return getDefaultRoundsRequest();
        } else {
            return playoffsRequestProvider.getSeriesDetailRequest(
                    configManager.getAppConfig().getPlayoffSeason(),
                    round,
                    seriesCode
            );
        }
    }

    /**
     * Loads the matchup view data.
     */
    public Observable<BracketViewModel> getBracket() {
        return playoffsRequestProvider.getBracketRequest(
                configManager.getAppConfig().getPlayoffSeason()
        ).map(response -> {
            BracketViewModel result = new BracketViewModel();
            // Parsed once so the default-round read and the matchup deserialization work on the
            // same document.
            ReadContext readContext = JsonPath.parse(response);
            // Any read failure, such as a missing defaultRound key or a non-integer value, falls
            // back to round 4 instead of failing the stream.
            try {
                result.setDefaultRound(readContext.read(DEFAULT_ROUND_PATH, Integer.class));
            } catch (Exception e) {
                result.setDefaultRound(4);
            }
            result.setBracketMatchupViewModelList(deserializer.getBracketViewsFromResponse(readContext));
            return result;
        });
    }

    /**
     * Loads the first open round when the user opens playoff screen.
     */
    public Observable<Integer> getDefaultRound() {
        // No fallback here: a missing or non-integer defaultRound throws inside map and reaches
        // subscribers as onError.
        return getDefaultRoundsRequest()
                .map(response -> JsonPath.parse(response).read(DEFAULT_ROUND_PATH, Integer.class));
    }

    public Observable<List<RoundGameViewModel>> getRound(int round) {
        // There is no round-specific request; the deserializer picks the round out of the full
        // rounds payload.
        return getDefaultRoundsRequest().map(response -> deserializer.getRoundGamesFromPlayoffsResponse(response, round));
    }

    /**
     * Loads data for the playoff series detail screen.
     *
     * @param round     the 1-based round number containing the series
     * @param seriesCode the series code (ex. NSH-EDM)
     * @return the series detail data
     */
    public Observable<PlayoffsSeriesDetail> getSeriesDetail(int round, String seriesCode, boolean isPlayoffs) {
        // isPlayoffs is passed on as loadGames, and the deserializer applies round and seriesCode
        // in both cases.
        return getSeriesDetailRequest(round, seriesCode, isPlayoffs)
                .map(response -> {
                    DocumentContext jsonContext = JsonPath.parse(response);
                    return deserializer.getSeriesDetailFromRoot(jsonContext, round, seriesCode);
                });
    }

    public Observable<List<PlayoffsSeriesHeader>> getSeriesHeaders(int round) {
        return playoffsRequestProvider.getSeriesHeadersRequest(
                configManager.getAppConfig().getPlayoffSeason(),
                round
        ).map(response -> {
            DocumentContext jsonContext = JsonPath.parse(response);
            return deserializer.getSeriesHeadersFromRoot(jsonContext, round);
        });
    }
}
