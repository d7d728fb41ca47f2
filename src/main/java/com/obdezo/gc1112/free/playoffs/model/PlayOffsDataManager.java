package com.obdezo.gc1112.free.playoffs.model;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.jayway.jsonpath.JsonPath;
import com.obdezo.core.model.User;
import com.obdezo.core.model.playoffs.PlayoffsDeserializer;
import com.obdezo.core.model.playoffs.PlayoffsSeriesDetail;
import com.obdezo.core.model.playoffs.PlayoffsSeriesHeader;
import com.obdezo.core.model.playoffs.RoundGameViewModel;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.content.IContentApi;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The playoffs data of the round, series and series header screens: each call reads the league's
 * playoffs feed of the current season through the content API (off the main thread) and the
 * deserializer picks out what the screen shows.
 */
public class PlayOffsDataManager {
    static final String ROUND_EXPAND = "round.series,series.schedule,schedule.game.seriesSummary,schedule.broadcasts,schedule.linescore,schedule.teams,team.playoffs";
    static final String SERIES_HEADER_EXPAND = "round.series";

    private final IContentApi contentApi;
    private final OverrideStrings overrideStrings;
    private final PlayoffsDeserializer deserializer;

    public PlayOffsDataManager(IContentApi contentApi, Context context, User user, OverrideStrings overrideStrings) {
        this.contentApi = contentApi;
        this.overrideStrings = overrideStrings;
        this.deserializer = new PlayoffsDeserializer(context, user);
    }

    /**
     * A missing response fails the stream, so subscribers get either the feed or onError.
     */
    private Observable<String> getPlayoffs(final String round, final String seriesCode, final String expand) {
        return Observable.fromCallable(() -> {
            String season = overrideStrings.getString(R.string.current_season);
            String response = contentApi.getPlayoffs(season, round, seriesCode, null, expand);
            if (response == null) {
                throw new IllegalStateException("contentApi.getPlayoffs() is null for " + season + ", " + round + ", " + seriesCode);
            }
            return response;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * All rounds come in one response; the games of the given (1-based) round are picked out.
     */
    public Observable<List<RoundGameViewModel>> getRound(final int round) {
        return getPlayoffs(null, null, ROUND_EXPAND)
                .map(response -> deserializer.getRoundGamesFromPlayoffsResponse(response, round));
    }

    public Observable<PlayoffsSeriesDetail> getSeriesDetail(final int round, final String seriesCode) {
        return getPlayoffs(String.valueOf(round), seriesCode, ROUND_EXPAND)
                .map(response -> deserializer.getSeriesDetailFromRoot(JsonPath.parse(response), round, seriesCode));
    }

    public Observable<List<PlayoffsSeriesHeader>> getSeriesHeaders(final int round) {
        return getPlayoffs(String.valueOf(round), null, SERIES_HEADER_EXPAND)
                .map(response -> deserializer.getSeriesHeadersFromRoot(JsonPath.parse(response), round));
    }
}
