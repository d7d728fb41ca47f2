package com.obdezo.core.standings;

import com.calvetra.config.strings.StringProvider;
import com.google.gson.GsonBuilder;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.standings.StandingsData;
import com.obdezo.core.model.standings.StandingsDeserializer;
import com.obdezo.core.model.standings.StandingsRowModel;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.content.IContentApi;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.LocalDate;

/**
 * The league's standings feeds (regular season, wild card, post season) from the content API, and
 * whether today has games (the standings then change during the day).
 */
public class StandingsRepository {

    private final IContentApi api;
    private final StringProvider strings;

    @Inject
    public StandingsRepository(IContentApi api, StringProvider strings) {
        this.api = api;
        this.strings = strings;
    }

    /** True when today's schedule lists at least one game. */
    public Observable<Boolean> isGameDay() {
        return Observable.fromCallable(() -> {
            Schedule schedule = api.getSchedule(new LocalDate(), "", "", false);
            return schedule != null && schedule.getGameList() != null && !schedule.getGameList().isEmpty();
        }).subscribeOn(Schedulers.io());
    }

    /** Regular season: the division, conference and league lists share this feed. */
    public Observable<List<StandingsRowModel>> getStandings() {
        return fetch(R.string.standings_type_r, "");
    }

    public Observable<List<StandingsRowModel>> getWildCardStandings() {
        return fetch(R.string.standings_type_wc, "");
    }

    public Observable<List<StandingsRowModel>> getPlayoffStandings() {
        return fetch(R.string.standings_type_p, strings.getString(R.string.standings_post_season_expand));
    }

    private Observable<List<StandingsRowModel>> fetch(int typeId, String expand) {
        return Observable.fromCallable(() -> api.getStandings(strings.getString(R.string.nhl_league_id), strings.getString(typeId), expand))
                .map(json -> new GsonBuilder().registerTypeAdapter(StandingsData.class, new StandingsDeserializer()).create()
                        .fromJson(json, StandingsData.class).getStandings())
                .subscribeOn(Schedulers.io());
    }
}
