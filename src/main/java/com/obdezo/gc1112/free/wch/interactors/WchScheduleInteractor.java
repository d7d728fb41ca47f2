/*
 * Loads the world-championship schedule for a date range and adds placeholder games whose teams
 * are not yet known. getSchedule fetches the fixed exhibition, preliminary and final game types.
 * It removes games listed in AppConfig's hide list, then in a flatMap appends ScheduleDates built
 * by parseTBDGames from the tournament bracket. Bracket parsing walks rounds, then series, then
 * games. It keeps only games with a TBD side, tags them with a game type and matchup label, sorts
 * them by date and groups same-day games together.
 */
package com.obdezo.gc1112.free.wch.interactors;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.common.annotations.VisibleForTesting;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jayway.jsonpath.JsonPath;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.gc1112.free.core.utils.JsonUtil;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.core.model.games.SeriesSummary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WchScheduleInteractor {

    private IContentApi contentApi;

    private OverrideStrings ostrings;

    private AppConfig appConfig;

    private String TAG = WchScheduleInteractor.class.getSimpleName();

    public WchScheduleInteractor(final IContentApi contentApi, final AppConfig appConfig, final OverrideStrings ostrings) {
        this.contentApi = contentApi;
        this.appConfig = appConfig;
        this.ostrings = ostrings;
    }

    public Observable<List<ScheduleDate>> getSchedule(
            final LocalDate start,
            final LocalDate end,
            final String expand
    ) {
        // Work runs on the io scheduler once per subscription. A null schedule is turned into an
        // error, so the flatMap step below always receives a Schedule.
        return Observable.create(new Observable.OnSubscribe<Schedule>() {
            @Override
            public void call(final Subscriber<? super Schedule> subscriber) {
                try {
                    StringBuilder gt = new StringBuilder();
                    gt.append("WCOH_EXH")
                      .append(",")
                      .append("WCOH_PRELIM")
                      .append(",")
                      .append("WCOH_FINAL");
                    // The fourth argument is passed as null, unlike the empty string the page
                    // schedule interactor sends through ScheduleInteractor.
                    Schedule scheduleContent = contentApi.getSchedule(start,
                                                                      end,
                                                                      gt.toString(),
                                                                      null,
                                                                      expand
                    );

                    if (scheduleContent == null) {
                        LogHelper.e(TAG, "NULL SCHEDULE FOR DATE RANGE" + (start) + "<->" + (end));
                        subscriber.onError(new NullPointerException());
                    } else {
                        // Hidden games are removed in place before emission, and only from the
                        // fetched dates; the TBD games added later are not filtered.
                        scheduleContent = filterHiddenGamesFromSchedule(scheduleContent);
                        subscriber.onNext(scheduleContent);
                        LogHelper.e(TAG, "DONE LOADING SCHEDULE FOR DATE RANGE" + (start) + "<->" + (end));
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    LogHelper.e(TAG, "ERROR LOADING SCHEDULE FOR DATE RANGE" + (start) + "<->" + (end), e);
                    subscriber.onError(e);
                }
            }
        }).flatMap(new Func1<Schedule, Observable<List<ScheduleDate>>>() {
            @Override
            public Observable<List<ScheduleDate>> call(final Schedule schedule) {
                // The fetched dates are copied into a mutable list so the tournament dates can be
                // appended. They come after the fetched dates and are not re-sorted together with
                // them.
                List<ScheduleDate> dates = new ArrayList<ScheduleDate>();
                ScheduleDate[] scheduleArray = schedule.getDates();
                int length = scheduleArray.length;

                for (int i = 0; i < length; i++) {
                    dates.add(scheduleArray[i]);
                }

                Arrays.asList(schedule.getDates());

                // A failed tournament fetch or parse is only logged, so the subscriber still gets
                // the regular schedule without TBD entries.
                try {
                    String wchTourney = contentApi.getWchTournament(ostrings.getString(R.string.current_season), ostrings.getString(R.string.wch_tourney_expand));
                    List<ScheduleDate> tbdDatesTemp = parseTBDGames(wchTourney);
                    dates.addAll(tbdDatesTemp);
                } catch (Exception e) {
                    LogHelper.e(TAG, "FAILED TO LOAD WCH TOURNEY INFO", e);
                }
                return Observable.just(dates);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Returns ScheduleDates holding only games with a TBD side. The dates themselves are not set;
     * each entry carries only its games. A round without a "number" throws out of this method, and
     * getSchedule catches that. Per-game problems are skipped inside getGames.
     */
    @VisibleForTesting
    public List<ScheduleDate> parseTBDGames(String tourneyContent) {
        List<ScheduleDate> dates = new ArrayList<ScheduleDate>();
        List<Game> seriesSummaryTbdGames = new ArrayList<Game>();
        // Absent rounds yield null, and the method then returns an empty list.
        JsonArray rounds = JsonUtil.read(JsonPath.parse(tourneyContent), "$.rounds[*]", JsonArray.class, null);
        if (rounds != null && rounds.size() > 0) {
            for (int i = 0; i < rounds.size(); i++) {
                JsonObject currentRound = rounds.get(i).getAsJsonObject();
                int roundNumber = currentRound.get("number").getAsInt();
                if (currentRound.has("series")) {
                    JsonArray games = currentRound.get("series").getAsJsonArray();
                    if (games != null && games.size() > 0) {
                        for (int j = 0; j < games.size(); j++) {
                            JsonObject currentSeries = games.get(j).getAsJsonObject();
                            if (currentSeries.has("names")) {
                                // A series is read only when it has "names". The matchup name
                                // becomes each kept game's series label.
                                String matchupName = ((JsonPrimitive) JsonPath.read(currentSeries, "$.names.matchupName")).getAsString();
                                if (currentSeries.has("games")) {
                                    JsonArray gamesInSeries = currentSeries.get("games").getAsJsonArray();
                                    getGames(gamesInSeries, matchupName, roundNumber, seriesSummaryTbdGames);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Sorting first is what lets the loop below group same-day games by comparing each game
        // only with the previous one.
        if (seriesSummaryTbdGames != null && seriesSummaryTbdGames.size() > 0) {
            Collections.sort(seriesSummaryTbdGames,
                             new Comparator<Game>() {
                                 @Override
                                 public int compare(Game lhs, Game rhs) {
                                     // A game without gameDate has a null date here; such games
                                     // are ordered after all dated games.
                                     Date l = lhs.getGameDate();
                                     Date r = rhs.getGameDate();
                                     if (l == null || r == null) {
                                         return l == r ? 0 : (l == null ? 1 : -1);
                                     }
                                     return l.compareTo(r);
                                 }
                             });

            // lastDate tracks the date of the group being filled. dateToDisplay is null only
            // before the first game.
            Date lastDate = null;
            ScheduleDate dateToDisplay = null;

            // Example: games at 10:00 and 19:00 on one day and one the next day give two
            // ScheduleDates holding 2 and 1 games. Undated games, sorted last, share one final
            // group because sameDay treats two nulls as equal.
            for (Game currentGame : seriesSummaryTbdGames) {
                // Games on the same calendar day share one ScheduleDate.
                if (dateToDisplay != null && sameDay(lastDate, currentGame.getGameDate())) {
                    dateToDisplay.getGames().add(currentGame);
                } else {
                    lastDate = currentGame.getGameDate();
                    dateToDisplay = new ScheduleDate();
                    dateToDisplay.setGames(new ArrayList<Game>());
                    dateToDisplay.getGames().add(currentGame);
                    dates.add(dateToDisplay);
                }
            }
        }

        return dates;
    }

    /**
     * Appends to cachedList each game in the array that has at least one TBD side. Every game is
     * parsed in its own try, so a game with missing "teams", a bad date or an unset side is logged
     * and skipped without stopping the rest.
     */
    private void getGames(final JsonArray tbdGames, final String matchupName, final int roundNumber, final List<Game> cachedList) {
        for (int i = 0; i < tbdGames.size(); i++) {
            try {
                JsonObject game = tbdGames.get(i).getAsJsonObject();
                Game newTbdGame = new Game();
                // gameDate is optional. Without it, the game keeps a null date and sorts after
                // dated games.
                if (game.has("gameDate")) {
                    String date = game.get("gameDate").getAsString();
                    DateTime gameDate = new DateTime(date);
                    newTbdGame.setGameDate(gameDate.toDate());
                }

                JsonArray teams = game.get("teams").getAsJsonArray();

                if (teams != null && teams.size() > 0) {
                    for (JsonElement team : teams) {
                        JsonObject individualTeam = team.getAsJsonObject();
                        Team parsedTeam = getTeamFromJson(individualTeam);
                        // Any designation other than "away" sets the home team. If two entries
                        // share a side, the later one wins.
                        String designation = individualTeam.get("teamDesignation").getAsString();
                        if (designation.equals("away")) {
                            newTbdGame.setAwayTeam(parsedTeam);
                        } else {
                            newTbdGame.setHomeTeam(parsedTeam);
                        }
                    }
                } else {
                    newTbdGame.setAwayTeam(getTBDTeam());
                    newTbdGame.setHomeTeam(getTBDTeam());
                }

                // The name check is case-insensitive, so both placeholder teams and bracket teams
                // named "TBD" qualify. Games with two known teams are dropped.
                if (newTbdGame.getAwayTeam().getTeam().getTeamName().equalsIgnoreCase("TBD") ||
                    newTbdGame.getHomeTeam().getTeam().getTeamName().equalsIgnoreCase("TBD")) {
                    addGameMetaData(newTbdGame, matchupName, roundNumber);
                    cachedList.add(newTbdGame);
                }
            } catch (Exception e) {
                LogHelper.e(TAG, "FAILED TO PARSE WCH TOURNAMENT GAME", e);
            }
        }
    }

    /**
     * Compares calendar days in the default time zone through Joda LocalDate, so times on the same
     * day match. Two nulls count as the same day; one null does not.
     */
    private static boolean sameDay(final Date a, final Date b) {
        if (a == null || b == null) {
            return a == b;
        }
        return new LocalDate(a).equals(new LocalDate(b));
    }

    /**
     * Only entries with an "id" are read as real teams, and they must then have teamName and
     * abbreviation. An entry without an id becomes the TBD placeholder.
     */
    private Team getTeamFromJson(final JsonObject team) {
        Team tbd;
        if (team.has("id")) {
            tbd = new Team();
            tbd.setTeamName(team.get("teamName").getAsString());
            tbd.setAbbreviation(team.get("abbreviation").getAsString());
        } else {
            tbd = getTBDTeam();
        }

        return tbd;
    }

    /**
     * A fresh instance each call, so setting both sides with it never shares one Team object
     * between them.
     */
    private Team getTBDTeam() {
        Team teamTbd = new Team();
        teamTbd.setTeamName("TBD");
        teamTbd.setAbbreviation("");
        return teamTbd;
    }

    private void addGameMetaData(final Game game, final String seriesName, final int roundNumber) {
        // Only round number 3 is labelled a final; every other round number, including unexpected
        // ones, becomes preliminary.
        switch (roundNumber) {
            case 3:
                game.setGameType("WCOH_FINAL");
                break;
            default:
                game.setGameType("WCOH_PRELIM");
                break;
        }
        if (game.getSeriesSummary() == null) {
            game.setSeriesSummary(new SeriesSummary());
        }
        game.getSeriesSummary().setGameLabel(seriesName);
    }

    /**
     * Mutates the schedule's own ScheduleDates and returns the same object. A null or empty hide
     * list leaves it untouched. Matching uses the gamePk value with List.contains, so the hide
     * list entries must equal those values exactly.
     */
    private Schedule filterHiddenGamesFromSchedule(final Schedule schedule) {
        List<String> hiddenGames = appConfig.getHideGames();
        if (hiddenGames != null && hiddenGames.size() > 0) {
            ScheduleDate[] scheduleDates = schedule.getDates();
            if (scheduleDates != null && scheduleDates.length > 0) {
                int numDates = scheduleDates.length;
                for (int i = 0; i < numDates; i++) {
                    List<Game> games = scheduleDates[i].getGames();
                    if (games != null && games.size() > 0) {
                        int j = 0;
                        // The index only advances when nothing was removed
                        while (j < games.size()) {
                            // Since j stays put after a removal, the loop ends only as removeGame
                            // shrinks the list that getGames returned.
                            if (hiddenGames.contains(games.get(j).getGamePk().getValue())) {
                                scheduleDates[i].removeGame(games.get(j));
                                continue;
                            }
                            j++;
                        }
                    }
                }
            }

        }
        return schedule;
    }
}
