/*
 * Turns a playoffs JSON document into view models for the bracket, the per-round game list, the
 * series detail screen and the series headers, using JsonPath queries. Each public entry point
 * picks rounds or series out of the root with filter paths. It re-parses each selected node as its
 * own read context and hands it to a package-level builder that reads fields relative to that
 * node. Reads sit in nested try blocks, so an unreadable section leaves the rest of the model
 * filled. The injected user decides which broadcasts are read, and the injected context supplies
 * fallback header strings. Neither is changed here, so the methods can be called in any order.
 */
package com.obdezo.core.model.playoffs;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.google.gson.JsonArray;
import com.jayway.jsonpath.PathNotFoundException;
import com.jayway.jsonpath.ReadContext;
import com.obdezo.core.R;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.MatchupTeam;
import com.obdezo.core.model.games.Status;

import dagger.Reusable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import unnamed.JsonPathReader;
import unnamed.Logger;

import static com.jayway.jsonpath.JsonPath.parse;
import static java.lang.String.format;

/**
 * Parses the playoff round/series/game data from a JSON string to give playoff game data for the
 * playoff round/game list view (RoundGameViewModel), the series detail view (PlayoffsSeriesDetail), and playoffs bracket view (BracketMatchupViewModel, PlayoffsSeriesHeader).
 *
 * Deserializers will load a partial model if could not properly deserialize the entire model.
 */
@Reusable
public class PlayoffsDeserializer {
    /**
     * The %s slots are filled through format with the one-based round number and, in the series
     * path, also the series code. Because these paths contain filters, JsonPath returns an array
     * of matches, which is why callers read them as JsonArray and take get(0).
     */
    private static final String ROUND_NAME = "$.rounds[?(@.number==%s)].names.name";
    private static final String SERIES_FOR_ROUND_NUM_FROM_ROOT = "$.rounds[?(@.number==%s)].series[*]";
    private static final String SERIES_FOR_CODE_AND_ROUND_NUM_FROM_ROOT = "$.rounds[?(@.number==%s)].series[?(@.seriesCode=='%s')]";
    /**
     * These two paths are relative to a single round node, unlike the FROM_ROOT paths, which start
     * at the whole document.
     */
    private static final String ROUND_WINS_COUNT_FOR_ADVANCE = "$.format.numberOfWins";
    private static final String ROUND_NUMBER = "$.number";
    private static final String WINS_NEEDED_FOR_ROUND_NUM_FROM_ROOT = "$.rounds[?(@.number==%s)].format.numberOfWins";
    /**
     * Compared against the round number in getSeriesHeadersFromRoot to choose the finals header
     * when a series has no conference name.
     */
    private static final int FINAL_ROUND = 4;

    /**
     * Used only to load string resources for the conference-name fallbacks in
     * getSeriesHeadersFromRoot.
     */
    private Context context;
    /**
     * Read only for its flags, which pick the broadcast filter in both game builders.
     */
    private User user;

    @Inject
    public PlayoffsDeserializer(Context context, User user) {
        this.context = context;
        this.user = user;
    }


    /**
     * @param seriesReadContext  A read context that contains the series information.
     * @param numOfWinsForAdvance The number of wins a team needs to advance from the round.
     * @return series data to be used in the bracket views.
     */
    BracketMatchupViewModel getBracketViewModelFromContext(ReadContext seriesReadContext, int numOfWinsForAdvance) {
        // The model is created before the try, so the caller always gets an object back; an
        // exception keeps whichever fields were already set.
        BracketMatchupViewModel bracketView = new BracketMatchupViewModel();
        try {
            // readString returns null rather than throwing when the code is missing, and its third
            // argument is not a default value, so a missing code stays null.
            String seriesCodeForLoggingFallback = readString("$.seriesCode", seriesReadContext, "-");
            bracketView.setSeriesCode(seriesCodeForLoggingFallback);

            bracketView.setTeam1Code(readString("$.names.teamAbbreviationA", seriesReadContext, seriesCodeForLoggingFallback));
            bracketView.setTeam2Code(readString("$.names.teamAbbreviationB", seriesReadContext, seriesCodeForLoggingFallback));

            // Each seed prefers its type and falls back to its rank only when the type is missing;
            // matchup team 0 feeds team 1 and matchup team 1 feeds team 2.
            String team1Rank = getRank("$.matchupTeams[0].seed.type", "$.matchupTeams[0].seed.rank", seriesReadContext, seriesCodeForLoggingFallback);
            String team2Rank = getRank("$.matchupTeams[1].seed.type", "$.matchupTeams[1].seed.rank", seriesReadContext, seriesCodeForLoggingFallback);

            bracketView.setTeam1Rank(team1Rank);
            bracketView.setTeam2Rank(team2Rank);

            // readInt yields 0 for a missing or unreadable id.
            bracketView.setTeam2Id(readInt("$.matchupTeams[1].team.id", seriesReadContext, seriesCodeForLoggingFallback));
            bracketView.setTeam1Id(readInt("$.matchupTeams[0].team.id", seriesReadContext, seriesCodeForLoggingFallback));

            bracketView.setSeriesStatus(readString("$.currentGame.seriesSummary.seriesStatusShort", seriesReadContext, seriesCodeForLoggingFallback));
            bracketView.setGamePk(readString("$.currentGame.seriesSummary.gamePk", seriesReadContext, seriesCodeForLoggingFallback));

            int team1Wins = readInt("$.matchupTeams[0].seriesRecord.wins", seriesReadContext, seriesCodeForLoggingFallback);
            int team2Wins = readInt("$.matchupTeams[1].seriesRecord.wins", seriesReadContext, seriesCodeForLoggingFallback);
            // Example: with numOfWinsForAdvance 4, wins of 4 and 2 mark team two as lost, wins of
            // 1 and 4 mark team one, and 3 and 3 mark neither. Team 1 is checked first, so if both
            // reached the threshold only team two is marked. Missing wins read as 0.
            if (team1Wins >= numOfWinsForAdvance) {
                bracketView.setTeamTwoLostSeries(true);
            } else if (team2Wins >= numOfWinsForAdvance) {
                bracketView.setTeamOneLostSeries(true);
            }
            return bracketView;
        } catch (Exception parsingException) {
            // The error is logged and swallowed, so one bad series does not stop the bracket list
            // from being built.
            Logger.error(parsingException, "FAILED TO DESERIALIZE SERIES FOR BRACKET VIEW MODEL");
        }

        return bracketView;
    }

    /**
     * @param bracketJsonResponse The entire playoffs bracket JSON.
     * @return Bracket view data model used for the bracket view.
     */
    public List<BracketMatchupViewModel> getBracketViewsFromResponse(ReadContext bracketJsonResponse) {
        List<BracketMatchupViewModel> result = new ArrayList<>();
        // The rounds are read as a raw array, and each element is re-parsed so the per-round paths
        // can start at $.
        JsonArray rounds = bracketJsonResponse.read("$.rounds", JsonArray.class);
        if (rounds != null && !rounds.isJsonNull()) {
            for (int i = 0; i < rounds.size(); ++i) {
                // Only rounds whose number is above 0 are included; any other round adds no
                // entries.
                if (parse(rounds.get(i)).read(ROUND_NUMBER, Integer.class) > 0) {
                    // The round's numberOfWins becomes the threshold for every series in that
                    // round.
                    int minWinsToWinSeries = parse(rounds.get(i)).read(ROUND_WINS_COUNT_FOR_ADVANCE, Integer.class);
                    JsonArray series = parse(rounds.get(i)).read("$.series", JsonArray.class);
                    for (int sIdx = 0; sIdx < series.size(); ++sIdx) {
                        // getBracketViewModelFromContext catches its own errors, so every series
                        // in an included round adds exactly one entry. The round-level reads here
                        // have no catch, so a failure there leaves this method.
                        BracketMatchupViewModel bracketViewModelFromContext = getBracketViewModelFromContext(parse(series.get(sIdx)), minWinsToWinSeries);
                        result.add(bracketViewModelFromContext);

                    }
                }

            }
        }
        return result;
    }

    /**
     * @param broadcastReadContext The read context that contains the playoff series game's broadcast info.
     * @return A subset of broadcast info for the given series.
     */
    PlayoffsBroadcast getBroadcastFromBroadcastContext(ReadContext broadcastReadContext) {
        // None of these reads is guarded. An exception goes to the caller, and in
        // getSeriesDetailGameFromScheduleContext that means the broadcast list is not set.
        PlayoffsBroadcast broadcast = new PlayoffsBroadcast();
        broadcast.setName(broadcastReadContext.read("$.name", String.class));
        broadcast.setType(broadcastReadContext.read("$.type", String.class));
        broadcast.setSite(broadcastReadContext.read("$.site", String.class));
        broadcast.setLanguage(broadcastReadContext.read("$.language", String.class));

        return broadcast;
    }

    /**
     * @param seriesReadContext  A read context for the given series.
     * @param gameViewModel      The game view model to load parsed data into.
     * @param numOfWinsForLocate The number of wins a team needs to win the series.
     * @return give round series game data for the playoff round view.
     */
    RoundGameViewModel getRoundGameFromSeriesReadContext(ReadContext seriesReadContext, RoundGameViewModel gameViewModel, int numOfWinsForLocate) {
        // When we cannot find the given node we get an empty string "[]" from JsonPath.
        if (seriesReadContext.jsonString().length() > 2) {
            // seriesCode is read before any try, so a failure here leaves this method instead of
            // giving a partial model.
            gameViewModel.setSeriesId(seriesReadContext.read("$.seriesCode", String.class));

            try {
                // Conference id 6 gets R.color.east_red and any other id gets R.color.west_blue.
                // Only PathNotFoundException is caught, and it skips the remaining conference
                // setters.
                gameViewModel.setConferenceId(seriesReadContext.read("$.conference.id", Integer.class));
                gameViewModel.setConferenceName(seriesReadContext.read("$.conference.name", String.class));
                gameViewModel.setConferenceHeaderColor(
                        seriesReadContext.read("$.conference.id", Integer.class) == 6 ? R.color.east_red : R.color.west_blue
                );
            } catch (PathNotFoundException pathNotFoundException) {
                // Conference info not found; it is optional, so errors here are ignored.
            }

            try {
                // A failure in the header or the team codes jumps to the outermost catch. That
                // skips every later step, including the series-record block.
                gameViewModel.setGameHeader(seriesReadContext.read("$.names.matchupName", String.class));

                gameViewModel.setTeamCodeA(seriesReadContext.read("$.names.teamAbbreviationA", String.class));
                gameViewModel.setTeamCodeB(seriesReadContext.read("$.names.teamAbbreviationB", String.class));

                try {
                    // Only failures in this first run of reads reach the catch that fills team ids
                    // from matchupTeams; the nested blocks below catch their own errors.
                    gameViewModel.setGamePk(seriesReadContext.read("$.currentGame.seriesSummary.gamePk", String.class));

                    int gameNumber = seriesReadContext.read("$.currentGame.seriesSummary.gameNumber", Integer.class);
                    // Schedule entries are zero-based while gameNumber is one-based, so game 3
                    // reads $.schedule[2]. Teams, date and status all come from the first date and
                    // first game of that entry.
                    int index = gameNumber - 1;
                    gameViewModel.setGameNumber(gameNumber);
                    gameViewModel.setHomeTeamId(seriesReadContext.read(String.format("$.schedule[%s].dates[0].games[0].teams.home.team.id", index), Integer.class));
                    gameViewModel.setAwayTeamId(seriesReadContext.read(String.format("$.schedule[%s].dates[0].games[0].teams.away.team.id", index), Integer.class));
                    gameViewModel.setGameTime(new DateTime(seriesReadContext.read(String.format("$.schedule[%s].dates[0].games[0].gameDate", index), String.class)));
                    gameViewModel.setGameLabel(seriesReadContext.read("$.currentGame.seriesSummary.gameLabel", String.class));
                    gameViewModel.setGameSubHeader(seriesReadContext.read("$.currentGame.seriesSummary.seriesStatus", String.class));

                    try {
                        // Score and status are read in order, so a failure stops at the first
                        // missing field and keeps those already set.
                        gameViewModel.setHomeTeamScore(seriesReadContext.read(String.format("$.schedule[%s].dates[0].games[0].teams.home.score", index), Integer.class));
                        gameViewModel.setAwayTeamScore(seriesReadContext.read(String.format("$.schedule[%s].dates[0].games[0].teams.away.score", index), Integer.class));
                        gameViewModel.setGameStatusDetailedState(seriesReadContext.read(String.format("$.schedule[%s].dates[0].games[0].status.detailedState", index), String.class));
                        gameViewModel.setGameStatusAbstractState(seriesReadContext.read(String.format("$.schedule[%s].dates[0].games[0].status.abstractGameState", index), String.class));
                        gameViewModel.setGameStatusCode(seriesReadContext.read(String.format("$.schedule[%s].dates[0].games[0].status.statusCode", index), String.class));
                    } catch (Exception ignored) {
                        // We swallow game status exceptions if we cannot parse them.
                    }

                    try {

                        // The wildcard path returns an array, and only its first game is mapped to
                        // Game through the shared Gson instance.
                        JsonArray games = seriesReadContext.read(String.format("$.schedule[%s].dates[0].games[*]", index), JsonArray.class);
                        if (games != null && games.size() > 0) {
                            gameViewModel.setGame(GsonFactory.getInstance().fromJson(games.get(0), Game.class));
                        }
                    } catch (Exception e) {
                        Logger.error(e, "COULD NOT FIND GAME");
                    }

                    try {
                        // Each matchup team is mapped through Gson in JSON order. An empty or
                        // absent array still sets an empty list; only an exception from the read
                        // leaves the field unset.
                        JsonArray matchupTeams = seriesReadContext.read("$.matchupTeams", JsonArray.class);
                        List<MatchupTeam> matchupTeamsList = new ArrayList<>();
                        if (matchupTeams != null && matchupTeams.size() > 0) {
                            for(int matchupTeamIndex = 0; matchupTeamIndex < matchupTeams.size(); matchupTeamIndex++) {
                                matchupTeamsList.add(GsonFactory.getInstance().fromJson(matchupTeams.get(matchupTeamIndex), MatchupTeam.class));
                            }
                        }
                        gameViewModel.setMatchupTeams(matchupTeamsList);
                    } catch (Exception e) {
                            Logger.error(e, "Playoffs Deserializer could not find MatchupTeams");
                    }

                    try {
                        gameViewModel.setCurrentPeriod(seriesReadContext.read(String.format("$.schedule[%s].dates[0].games[0].linescore.currentPeriod", index), Integer.class));
                        gameViewModel.setCurrentPeriodOrdinal(seriesReadContext.read(String.format("$.schedule[%s].dates[0].games[0].linescore.currentPeriodOrdinal", index), String.class));
                        gameViewModel.setCurrentPeriodTimeRemaining(seriesReadContext.read(String.format("$.schedule[%s].dates[0].games[0].linescore.currentPeriodTimeRemaining", index), String.class));
                    } catch (Exception ignored) {
                        // We swallow game period exceptions if we cannot parse them.
                    }

                    try {
                        JsonArray broadcasts;
                        // The user flags choose one of three site and language filters; the two
                        // nested branches differ only in the language value.
                        if (user.isRogersUser()) {
                            if (user.isUserLanguageFrench()) {
                                broadcasts = seriesReadContext.read(String.format("$.schedule[%s].dates[0].games[0].broadcasts[?(@.site=='nhlCA'&&@.language=='fr')]", index), JsonArray.class);

                            } else {
                                broadcasts = seriesReadContext.read(String.format("$.schedule[%s].dates[0].games[0].broadcasts[?(@.site=='nhlCA'&&@.language=='en')]", index), JsonArray.class);
                            }

                        } else {
                            broadcasts = seriesReadContext.read(String.format("$.schedule[%s].dates[0].games[0].broadcasts[?(@.site=='nhl')]", index), JsonArray.class);
                        }
                        if (broadcasts != null) {
                            // Several matches are joined with a comma and space, and the trailing
                            // two characters are trimmed: names A and B build "A, B, " and become
                            // "A, B". A single match is used as is. An empty match list throws at
                            // get(0), which the catch absorbs, leaving the name unset.
                            if (broadcasts.size() > 1) {

                                StringBuilder stringBuilder = new StringBuilder();
                                for (int i = 0; i < broadcasts.size(); i++) {
                                    stringBuilder.append(broadcasts.get(i).getAsJsonObject().get("name").getAsString() + ", ");
                                }
                                gameViewModel.setBroadcasterName(stringBuilder.substring(0, stringBuilder.length() - 2));
                            } else {
                                gameViewModel.setBroadcasterName(broadcasts.get(0).getAsJsonObject().get("name").getAsString());
                            }

                        }
                    } catch (Exception ignored) {
                        // We swallow the broadcaster exception if we cannot parse it.
                    }


                } catch (Exception e) {
                    // Identify if path exists before reading from it.
                    gameViewModel.setHomeTeamId(seriesReadContext.read("$.matchupTeams[0].team.id", Integer.class));
                    // In this fallback, team 0 is taken as home and team 1 as away. If these reads
                    // also fail, the outermost catch returns the model without running the
                    // series-record step.
                    gameViewModel.setAwayTeamId(seriesReadContext.read("$.matchupTeams[1].team.id", Integer.class));
                }

                try {
                    int minWinsToEliminate = numOfWinsForLocate;

                    int team1Wins = JsonPathReader.readOrDefault(seriesReadContext, "$.matchupTeams[0].seriesRecord.wins", Integer.class, 0);
                    int team2Wins = JsonPathReader.readOrDefault(seriesReadContext, "$.matchupTeams[1].seriesRecord.wins", Integer.class, 0);
                    // The side that loses is the other team's: team 1 is home when its id is the
                    // home id set above (from the schedule, or team 0 in the fallback). Missing
                    // wins default to 0 and mark nobody.
                    boolean team1Home = JsonPathReader.readOrDefault(seriesReadContext, "$.matchupTeams[0].team.id", Integer.class, 0) == gameViewModel.getHomeTeamId();
                    // Example: with min wins 4, team 0 has id 10 and the home id is 10, so
                    // team1Home is true. If team 0 has 4 wins, the away side is marked lost and
                    // the home side is marked not lost.
                    if (team1Wins >= minWinsToEliminate) {
                        gameViewModel.setAwayTeamLostSeries(team1Home);
                        gameViewModel.setHomeTeamLostSeries(!team1Home);
                    } else if (team2Wins >= minWinsToEliminate) {
                        gameViewModel.setHomeTeamLostSeries(team1Home);
                        gameViewModel.setAwayTeamLostSeries(!team1Home);
                    }

                    // The slug is read last in this block, so any earlier failure in the block
                    // leaves it unset.
                    gameViewModel.setSeriesSlug(seriesReadContext.read("$.names.seriesSlug", String.class));
                } catch (Exception ignored) {
                    // We swallow series record exceptions if we cannot parse them.
                }
            } catch (Exception parsingException) {
                // A partially filled model is returned.
            }
        }

        // The model is returned whether or not the context held a series; in the empty case only
        // the fields the caller filled beforehand are set.
        return gameViewModel;
    }

    /**
     * @param playoffsJsonResponse The entire JSON response from the playoffs endpoint.
     * @param oneBasedRoundNum     the one based round number of the requested series
     * @return series data to support the playoff round view.
     */
    public List<RoundGameViewModel> getRoundGamesFromPlayoffsResponse(String playoffsJsonResponse, int oneBasedRoundNum) {
        ReadContext root = parse(playoffsJsonResponse);
        // Round name and wins needed are read once and shared by every series of the round.
        List<RoundGameViewModel> roundGames = new ArrayList<>();
        JsonArray rootPlayoffSeries = root.read(format(SERIES_FOR_ROUND_NUM_FROM_ROOT, oneBasedRoundNum), JsonArray.class);
        // Nothing here is wrapped in try. A round number with no matching round gives an empty
        // array, get(0) throws, and the exception leaves this method.
        String roundName = root.read(format(ROUND_NAME, oneBasedRoundNum), JsonArray.class).get(0).getAsString();
        int numOfWinsForLocate = root.read(format(WINS_NEEDED_FOR_ROUND_NUM_FROM_ROOT, oneBasedRoundNum), JsonArray.class).get(0).getAsInt();
        for (int seriesIndex = 0; seriesIndex < rootPlayoffSeries.size(); seriesIndex++) {

            // A fresh model per series gets the round name and number before the builder fills the
            // rest, so these two fields survive a partial parse.
            RoundGameViewModel gameViewModel = new RoundGameViewModel();
            gameViewModel.setRoundName(roundName);
            gameViewModel.setRoundNumber(oneBasedRoundNum);
            roundGames.add(getRoundGameFromSeriesReadContext(parse(rootPlayoffSeries.get(seriesIndex)), gameViewModel, numOfWinsForLocate));
        }
        return roundGames;
    }


    /**
     * @param rootContext      The read context whose root is the entire playoffs JSON object.
     * @param oneBasedRoundNum The one based round number of the requested series.
     * @param seriesCode       The series code that uniquely identifies the series.
     * @return Snapshot value object used by Playoff Series Detail View.
     */
    public PlayoffsSeriesDetail getSeriesDetailFromRoot(ReadContext rootContext, int oneBasedRoundNum, String seriesCode) {
        PlayoffsSeriesDetail seriesDetail = new PlayoffsSeriesDetail();

        // The wins threshold, round name, series lookup and matchup names sit outside the try, so
        // a missing round or series code fails out of this method.
        int roundWinsCount = rootContext.read(String.format(WINS_NEEDED_FOR_ROUND_NUM_FROM_ROOT, oneBasedRoundNum), JsonArray.class).get(0).getAsInt();

        String roundName = rootContext.read(String.format(ROUND_NAME, oneBasedRoundNum), JsonArray.class).get(0).getAsString();
        seriesDetail.setRoundName(roundName);

        // The filter matches on both round number and series code, and the first match is used.
        JsonArray series = rootContext.read(String.format(SERIES_FOR_CODE_AND_ROUND_NUM_FROM_ROOT, oneBasedRoundNum, seriesCode), JsonArray.class);
        ReadContext seriesContext = parse(series.get(0));

        seriesDetail.setTeamAbbreviationA(seriesContext.read("$.names.teamAbbreviationA", String.class));
        seriesDetail.setTeamAbbreviationB(seriesContext.read("$.names.teamAbbreviationB", String.class));
        seriesDetail.setMatchupName(seriesContext.read("$.names.matchupName", String.class));
        // From here on, any failure silently abandons the rest of the try and keeps the fields
        // already set; for example, a missing schedule leaves the game list unset.
        try {
            seriesDetail.setSeriesSummary(seriesContext.read("$.currentGame.seriesSummary.seriesStatusShort", String.class));
            seriesDetail.setCurrentGameTime(new DateTime(seriesContext.read("$.currentGame.seriesSummary.gameTime", String.class)));
            seriesDetail.setCurrentGameNum(seriesContext.read("$.currentGame.seriesSummary.gameNumber", Integer.class));
            seriesDetail.setSeriesSlug(seriesContext.read("$.names.seriesSlug", String.class));
            seriesDetail.setSeriesCode(seriesContext.read("$.seriesCode", String.class));
            JsonArray schedule = seriesContext.read("$.schedule", JsonArray.class);
            try {
                // In this method team 0 is home and team 1 is away. The round view instead takes
                // sides from the current game's schedule entry.
                seriesDetail.setHomeTeamId(seriesContext.read("$.matchupTeams[0].team.id", Integer.class));
                seriesDetail.setAwayTeamId(seriesContext.read("$.matchupTeams[1].team.id", Integer.class));
            } catch (Exception ignored) {
                Logger.error(ignored, "FAILED TO LOAD TEAM ID FOR SERIES DETAIL");
            }

            int team1Wins = JsonPathReader.readOrDefault(seriesContext, "$.matchupTeams[0].seriesRecord.wins", Integer.class, 0);
            int team2Wins = JsonPathReader.readOrDefault(seriesContext, "$.matchupTeams[1].seriesRecord.wins", Integer.class, 0);
            // Example: with a threshold of 4, wins of 4 to 1 mark the away side (team 1) as lost,
            // which matches the team ids set above.
            if (team1Wins >= roundWinsCount) {
                seriesDetail.setAwayTeamLostSeries(true);
            } else if (team2Wins >= roundWinsCount) {
                seriesDetail.setHomeTeamLostSeries(true);
            }

            try {

                JsonArray matchupTeams = seriesContext.read("$.matchupTeams", JsonArray.class);
                List<MatchupTeam> matchupTeamsList = new ArrayList<>();
                if (matchupTeams != null && matchupTeams.size() > 0) {
                    for(int matchupTeamIndex = 0; matchupTeamIndex < matchupTeams.size(); matchupTeamIndex++) {
                        matchupTeamsList.add(GsonFactory.getInstance().fromJson(matchupTeams.get(matchupTeamIndex), MatchupTeam.class));
                    }
                }
                seriesDetail.setMatchupTeams(matchupTeamsList);
            } catch (Exception e) {
                Logger.error(e, "Playoffs Deserializer could not find MatchupTeams");
            }

            List<PlayoffsSeriesDetailGame> seriesDetailGames = new ArrayList<>();
            // Each schedule entry goes through getSeriesDetailGameFromScheduleContext, which
            // returns its model even after a failure. Entries reporting gamePk 0 are left out of
            // the list.
            for (int i = 0; i < schedule.size(); i++) {
                PlayoffsSeriesDetailGame seriesDetailGame = getSeriesDetailGameFromScheduleContext(parse(schedule.get(i)));
                if (seriesDetailGame != null && seriesDetailGame.getGamePk() != 0) {
                    seriesDetailGames.add(seriesDetailGame);
                }
            }
            seriesDetail.setGameList(seriesDetailGames);
        } catch (Exception ignored) {

        }

        return seriesDetail;
    }

    /**
     * @param rootContext      the root read context whose root is the entire playoffs json object.
     * @param oneBasedRoundNum the one based round number that contains the requested series.
     * @return a list of headers that contain round information about a requested series, this is used in the bracket view.
     */
    public List<PlayoffsSeriesHeader> getSeriesHeadersFromRoot(ReadContext rootContext, int oneBasedRoundNum) {
        List<PlayoffsSeriesHeader> playoffsSeriesHeaders = new ArrayList<>();
        JsonArray series = rootContext.read(format(SERIES_FOR_ROUND_NUM_FROM_ROOT, oneBasedRoundNum), JsonArray.class);
        for (int seriesIndex = 0; seriesIndex < series.size(); seriesIndex++) {
            ReadContext seriesContext = parse(series.get(seriesIndex));
            // A node serialized as two characters or fewer, such as "[]" or "{}", has no data and
            // gets no header.
            if (seriesContext != null && seriesContext.jsonString().length() > 2) {
                PlayoffsSeriesHeader playoffsSeriesHeader = new PlayoffsSeriesHeader();
                playoffsSeriesHeader.setOneBasedRoundNum(oneBasedRoundNum);
                try {
                    // When the conference name is missing, round 4 falls back to the finals header
                    // resource and any other round to the default conference name resource. Only
                    // PathNotFoundException is handled here.
                    playoffsSeriesHeader.setConferenceName(seriesContext.read("$.conference.name", String.class));
                } catch (PathNotFoundException e) {
                    if (oneBasedRoundNum == FINAL_ROUND) {
                        playoffsSeriesHeader.setConferenceName(context.getString(R.string.stanley_cup_finals_header));
                    } else {
                        playoffsSeriesHeader.setConferenceName(context.getString(R.string.default_playoffs_conference_name));
                    }
                }

                // seriesCode is not guarded, so a failure reading it leaves this method and
                // discards the headers already built.
                playoffsSeriesHeader.setSeriesCode(seriesContext.read("$.seriesCode", String.class));

                try {
                    // Names are read in order. The first failure is logged and the later name
                    // fields stay unset, but the header is still added.
                    playoffsSeriesHeader.setSeriesName(seriesContext.read("$.names.matchupName", String.class));
                    playoffsSeriesHeader.setSeriesShortName(seriesContext.read("$.names.matchupShortName", String.class));
                    playoffsSeriesHeader.setTeamAbbreviationA(seriesContext.read("$.names.teamAbbreviationA", String.class));
                    playoffsSeriesHeader.setTeamAbbreviationB(seriesContext.read("$.names.teamAbbreviationB", String.class));
                    playoffsSeriesHeader.setSeriesSlug(seriesContext.read("$.names.seriesSlug", String.class));
                } catch (Exception ignored) {
                    Logger.error(ignored, "FAILED TO LOAD SERIES HEADER");
                }

                playoffsSeriesHeaders.add(playoffsSeriesHeader);
            }

        }

        return playoffsSeriesHeaders;
    }

    /**
     * @param seriesGameContext The read context that contains playoff total series game data.
     * @return a game snapshot for the series detail.
     */
    PlayoffsSeriesDetailGame getSeriesDetailGameFromScheduleContext(ReadContext seriesGameContext) {
        PlayoffsSeriesDetailGame seriesDetailGame = new PlayoffsSeriesDetailGame();
        // This block holds the fields the detail list needs. Any failure logs and returns at once,
        // skipping the period, game and broadcast sections. gamePk is set only after the teams,
        // scores and date have been read.
        try {
            seriesDetailGame.setTbdGameDate(new LocalDate(seriesGameContext.read("$.dates[0].date", String.class)));
            seriesDetailGame.setOneBasedGameNumber(seriesGameContext.read("$.dates[0].games[0].seriesSummary.gameNumber", Integer.class));
            seriesDetailGame.setAwayTeamName(seriesGameContext.read("$.dates[0].games[0].teams.away.team.name", String.class));
            seriesDetailGame.setAwayTeamScore(seriesGameContext.read("$.dates[0].games[0].teams.away.score", Integer.class));
            seriesDetailGame.setAwayTeamId(seriesGameContext.read("$.dates[0].games[0].teams.away.team.id", Integer.class));
            seriesDetailGame.setHomeTeamName(seriesGameContext.read("$.dates[0].games[0].teams.home.team.name", String.class));
            seriesDetailGame.setHomeTeamScore(seriesGameContext.read("$.dates[0].games[0].teams.home.score", Integer.class));
            seriesDetailGame.setHomeTeamId(seriesGameContext.read("$.dates[0].games[0].teams.home.team.id", Integer.class));
            seriesDetailGame.setGameTime(new DateTime(seriesGameContext.read("$.dates[0].games[0].gameDate", String.class)));
            seriesDetailGame.setGamePk(seriesGameContext.read("$.dates[0].games[0].gamePk", Integer.class));
            Status status = new Status();
            status.setAbstractGameState(seriesGameContext.read("$.dates[0].games[0].status.abstractGameState", String.class));
            status.setCodedGameState(seriesGameContext.read("$.dates[0].games[0].status.codedGameState", String.class));
            status.setDetailedState(seriesGameContext.read("$.dates[0].games[0].status.detailedState", String.class));
            status.setStatusCode(seriesGameContext.read("$.dates[0].games[0].status.statusCode", String.class));
            seriesDetailGame.setStatus(status);


            // necessary is read last, so a game lacking it keeps its gamePk and status but returns
            // before the optional sections.
            seriesDetailGame.setNecessary(seriesGameContext.read("$.dates[0].games[0].seriesSummary.necessary", Boolean.class));
        } catch (Exception parsingException) {
            Logger.error(parsingException, "FAILED TO DESERIALIZE SERIES DETAIL");
            return seriesDetailGame;
        }
        try {

            // Period fields are optional; a failure keeps those already set and moves on.
            seriesDetailGame.setCurrentPeriod(seriesGameContext.read("$.dates[0].games[0].linescore.currentPeriod", Integer.class));
            seriesDetailGame.setCurrentPeriodOrdinal(seriesGameContext.read("$.dates[0].games[0].linescore.currentPeriodOrdinal", String.class));
            seriesDetailGame.setCurrentPeriodTimeRemaining(seriesGameContext.read("$.dates[0].games[0].linescore.currentPeriodTimeRemaining", String.class));

        } catch (Exception ignored) {

        }

        try {

            // Only the first game of the first date is mapped to Game.
            JsonArray games = seriesGameContext.read("$.dates[0].games[*]", JsonArray.class);
            if (games != null && games.size() > 0) {
                seriesDetailGame.setGame(GsonFactory.getInstance().fromJson(games.get(0), Game.class));
            }
        } catch (Exception e) {
            // The inner try guards only the logging call. The method continues after a failed game
            // read, and it returns early, without broadcasts, only if logging itself throws.
            try {
                Logger.error(e, "COULD NOT FIND GAME");
            } catch (Exception ex) {
                Logger.error(ex, "FAILED TO DESERIALIZE SERIES DETAIL");
                return seriesDetailGame;
            }
        }

        JsonArray broadcasts;

        try {
            List<PlayoffsBroadcast> broadcastList = new ArrayList<>();
            // These are the same three filters as the round view, written with spaces around &&.
            // Each match becomes a PlayoffsBroadcast.
            if (user.isRogersUser()) {
                if (user.isUserLanguageFrench()) {
                    broadcasts = seriesGameContext.read("$.dates[0].games[0].broadcasts[?(@.site=='nhlCA' && @.language=='fr')]", JsonArray.class);

                } else {
                    broadcasts = seriesGameContext.read("$.dates[0].games[0].broadcasts[?(@.site=='nhlCA' && @.language=='en')]", JsonArray.class);
                }

            } else {
                broadcasts = seriesGameContext.read("$.dates[0].games[0].broadcasts[?(@.site=='nhl')]", JsonArray.class);
            }

            // A null read still sets an empty list. Any exception, including one from
            // getBroadcastFromBroadcastContext, leaves the broadcasts unset.
            if (broadcasts != null) {
                for (int i = 0; i < broadcasts.size(); i++) {
                    PlayoffsBroadcast broadcast = getBroadcastFromBroadcastContext(parse(broadcasts.get(i)));
                    if (broadcast != null) {
                        broadcastList.add(broadcast);
                    }
                }
            }

            seriesDetailGame.setBroadcasts(broadcastList);
        } catch (Exception ignored) {

        }

        return seriesDetailGame;
    }


    /**
     * Returns 0 on any exception, so callers such as the bracket builder cannot tell a real 0 from
     * a missing value.
     */
    int readInt(String path, ReadContext context, String seriesCodeForLoggingContext) {
        try {
            return context.read(path, Integer.class);
        } catch (Exception e) {
            // Missing or unreadable values fall back to 0.
        }

        return 0;
    }

    /**
     * Callers such as getRank rely on the null result to detect a missing value.
     */
    String readString(String path, ReadContext context, String seriesCodeForLoggingContext) {
        try {
            return context.read(path, String.class);
        } catch (Exception e) {
            // Missing or unreadable values fall back to null.
        }

        return null;
    }

    /**
     * Example: a seed with both type and rank yields the type, one with only a rank yields the
     * rank, and one with neither yields null.
     */
    private String getRank(String typePath, String rankPath, ReadContext seriesReadContext, String seriesCodeForLoggingFallback) {
        String team1Rank = readString(typePath, seriesReadContext, seriesCodeForLoggingFallback);
        if (team1Rank == null) {
            team1Rank = readString(rankPath, seriesReadContext, seriesCodeForLoggingFallback);
        }
        return team1Rank;
    }

}
