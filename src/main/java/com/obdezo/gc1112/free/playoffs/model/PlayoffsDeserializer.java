/*
 * Turns a playoffs JSON response, read through Jayway JsonPath into Gson arrays, into view models
 * for bracket cells, per-round game rows, series headers and series detail screens. The public
 * entry points pick rounds or series by round number using the path templates held in the fields.
 * Each series or schedule element is then re-parsed as its own ReadContext and handed to a builder
 * for that one item. Where elimination is shown, the round's required win count is looked up first
 * and passed down so the builder can flag the losing team. Optional parts of the JSON are read
 * inside nested try blocks, so a missing path leaves fields unset rather than dropping the item,
 * and the constructor's user decides which broadcast entries are kept.
 */
package com.obdezo.gc1112.free.playoffs.model;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.PathNotFoundException;
import com.jayway.jsonpath.ReadContext;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.JsonUtil;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Status;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Instances keep only the constructor's context and user, which no method changes, so the same
 * instance serves every call.
 */
public class PlayoffsDeserializer {

    private static final String TAG = "PlayoffsDeserializer";
    /**
     * Used only to resolve the fallback conference-name strings in getSeriesHeadersFromRoot.
     */
    private Context context;
    /**
     * Consulted only inside the broadcast try blocks to choose a filter, so a null user there ends
     * those blocks without affecting other fields.
     */
    private User user;

    /**
     * %s takes the round number; because the path holds a filter, JsonPath returns a JSON array of
     * the series of every matching round, even when just one round matches.
     */
    private final String SERIES_FOR_ROUND_NUM_FROM_ROOT = "$.rounds[?(@.number==%s)].series[*]";
    /**
     * The first %s is the round number and the second the series code, which sits inside single
     * quotes in the filter; the caller takes element 0 of the resulting array.
     */
    private final String SERIES_FOR_CODE_AND_ROUND_NUM_FROM_ROOT = "$.rounds[?(@.number==%s)].series[?(@.seriesCode=='%s')]";
    /**
     * Filtered path, so the result is an array with one number per matching round; callers read
     * element 0.
     */
    private final String WINS_NEEDED_FOR_ROUND_NUM_FROM_ROOT = "$.rounds[?(@.number==%s)].format.numberOfWins";
    /**
     * Also yields an array; getRoundGamesFromPlayoffsResponse reads element 0 as the round's
     * display name.
     */
    private final String ROUND_NAME = "$.rounds[?(@.number==%s)].names.name";
    /**
     * Round number whose series fall back to the finals header string when they carry no
     * conference.
     */
    private final int FINAL_ROUND = 4;
    /**
     * Relative to a single round object rather than the root, so it is read after each round
     * element has been parsed on its own.
     */
    private final String ROUND_WINS_COUNT_FOR_ADVANCE = "$.format.numberOfWins";

    public PlayoffsDeserializer(Context context, User user) {
        this.context = context;
        this.user = user;
    }

    /**
     * Flattens the series of every round into one list, in JSON order, round by round; each series
     * is built by getBracketViewModelFromContext with the win count of the round it belongs to.
     */
    public List<BracketMatchupViewModel> getBracketViewsFromResponse(ReadContext ctx){
        List<BracketMatchupViewModel> retVal = new ArrayList<>();

        //Start by pulling all of the rounds into an open array
        JsonArray newRounds = ctx.read("$.rounds", JsonArray.class);

        // A null rounds result gives an empty list instead of an error.
        if (newRounds == null || newRounds.isJsonNull()) {
            return retVal;
        }
        //iterate over each round
        for (int i = 0; i < newRounds.size(); i++) {

            //get a reference to the current round
            JsonElement curRound = newRounds.get(i);
            //get the rounds advance numberOfWins
            Integer roundRequiredWins = JsonPath.parse(curRound).read(ROUND_WINS_COUNT_FOR_ADVANCE, Integer.class);

            //get a reference to the current round's series
            JsonArray currentSeries = JsonPath.parse(curRound).read("$.series", JsonArray.class);

            //iterate over each series and hydrate
            for (int j = 0; j < currentSeries.size(); j++) {
                // Example: a round with numberOfWins 4 and two series adds two bracket models,
                // both testing wins against 4.
                JsonElement curSeries = currentSeries.get(j);
                retVal.add(getBracketViewModelFromContext(JsonPath.parse(curSeries), roundRequiredWins));
            }

        }

        return retVal;
    }

    /**
     * Parses the raw body, then builds one RoundGameViewModel per series of the given round. The
     * round must exist: its name and win count come from element 0 of filtered arrays, and an
     * empty result throws to the caller.
     */
    public List<RoundGameViewModel> getRoundGamesFromPlayoffsResponse(String body, int round){

        ReadContext ctx = JsonPath.parse(body);

        List<RoundGameViewModel> retVal = new ArrayList<>();

        //grab all of the series for a round
        JsonArray roundsArray = ctx.read(String.format(SERIES_FOR_ROUND_NUM_FROM_ROOT, round), JsonArray.class);

        //grab the round name
        String roundName = ctx.read(String.format(ROUND_NAME, round), JsonArray.class).get(0).getAsString();

        //grab the number of wins for each series to advance
        int wins = ctx.read(String.format(WINS_NEEDED_FOR_ROUND_NUM_FROM_ROOT, round), JsonArray.class).get(0).getAsInt();

        //open each series and grab game data
        for (int i =0; i < roundsArray.size(); i++){
            // A fresh model per series already carries the round name and number;
            // getRoundGameFromSeriesReadContext fills in the series data and returns this same
            // object.
            RoundGameViewModel game = new RoundGameViewModel();
            game.setRoundName(roundName);
            game.setRoundNumber(round);
            retVal.add(getRoundGameFromSeriesReadContext(JsonPath.parse(roundsArray.get(i)), game, wins));
        }


        return retVal;
    }

    /**
     * From a playoffs series, get a game.
     * @param curSeries reference to the current series in the playoffs
     * @param game current game data. this will already contain most everything but series specific data
     * @return game status from series data
     */
    public RoundGameViewModel getRoundGameFromSeriesReadContext(ReadContext curSeries, RoundGameViewModel game, int reqWins){

        // An empty series object serializes as "{}", which is two characters, so it is returned
        // untouched; anything longer is treated as a series to fill in.
        if(curSeries.jsonString().length() > 2) {

            // seriesCode is read outside any try, so a series without it throws out of this method
            // to the caller.
            game.setSeriesId(curSeries.read("$.seriesCode", String.class));

            // Conference data is optional: a PathNotFoundException leaves the conference fields
            // unset, and if only the name is missing, the id stays set without a name or color.
            try{
                game.setConferenceId(curSeries.read("$.conference.id", Integer.class));
                game.setConferenceName(curSeries.read("$.conference.name", String.class));

                // A conference id of 6 selects one header color resource and any other id selects
                // the other; the id is read a second time here.
                if(curSeries.read("$.conference.id", Integer.class) == 6) {
                    game.setConferenceHeaderColor(R.color.rogers_red);
                } else {
                    game.setConferenceHeaderColor(R.color.samsung_blue);
                }

            }catch (PathNotFoundException e){
                //series without a conference
            }

            // Without names the game is returned at once with only the series and conference
            // fields set, skipping the schedule, elimination and slug reads.
            try{
                game.setGameHeader(curSeries.read("$.names.matchupName", String.class));
                game.setTeamCodeA(curSeries.read("$.names.teamAbbreviationA", String.class));
                game.setTeamCodeB(curSeries.read("$.names.teamAbbreviationB", String.class));
            }catch(Exception e){
                LogHelper.d(TAG, "NO MATCHUP NAME FOR SERIES");

                return game;

            }

            // A failure in any unguarded read of this block (gamePk, game number, schedule team
            // ids, date, label, status) jumps to the fallback below; the nested blocks catch their
            // own failures, so they never trigger it.
            try{
                game.setGamePk(curSeries.read("$.currentGame.seriesSummary.gamePk", String.class));

                //normalize the scheduleIndex Value since schedule block is a 0-based array
                int scheduleIndex = curSeries.read("$.currentGame.seriesSummary.gameNumber", Integer.class);
                // Example: gameNumber 3 becomes scheduleIndex 2, so schedule[2] is read, while
                // setGameNumber is given 3 again.
                scheduleIndex = scheduleIndex - 1;

                game.setGameNumber(scheduleIndex+1);

                // Only the first date and the first game of the chosen schedule entry are read,
                // here and in every schedule path below.
                game.setHomeTeamId(curSeries.read(String.format("$.schedule[%s].dates[0].games[0].teams.home.team.id", scheduleIndex), Integer.class));
                game.setAwayTeamId(curSeries.read(String.format("$.schedule[%s].dates[0].games[0].teams.away.team.id", scheduleIndex), Integer.class));
                game.setGameTime(new DateTime(curSeries.read(String.format("$.schedule[%s].dates[0].games[0].gameDate", scheduleIndex), String.class)));

                game.setGameLabel(curSeries.read("$.currentGame.seriesSummary.gameLabel", String.class));
                game.setGameSubHeader(curSeries.read("$.currentGame.seriesSummary.seriesStatus", String.class));

                //load score data
                try{
                    // Scores and states are optional as a group; a failure partway keeps whatever
                    // was set before it and only logs.
                    game.setHomeTeamScore(curSeries.read(String.format("$.schedule[%s].dates[0].games[0].teams.home.score", scheduleIndex), Integer.class));
                    game.setAwayTeamScore(curSeries.read(String.format("$.schedule[%s].dates[0].games[0].teams.away.score", scheduleIndex), Integer.class));
                    game.setGameStatusDetailedState(curSeries.read(String.format("$.schedule[%s].dates[0].games[0].status.detailedState", scheduleIndex), String.class));
                    game.setGameStatusAbstractState(curSeries.read(String.format("$.schedule[%s].dates[0].games[0].status.abstractGameState", scheduleIndex), String.class));
                }catch(Exception e){
                    LogHelper.d(TAG, "FAILED TO LOAD SCORE DATA");
                }

                //hydrate game
                try{
                    // The whole first game is converted to a Game through the shared Gson
                    // instance; an empty array leaves the game unset.
                    JsonArray temp = curSeries.read(String.format("$.schedule[%s].dates[0].games[*]", scheduleIndex), JsonArray.class);
                    if(temp != null && temp.size() > 0){
                        game.setGame(GsonFactory.getInstance().fromJson(temp.get(0), Game.class));
                    }
                }catch(Exception e){
                    LogHelper.e(TAG, "COULD NOT FIND GAME", e);
                }

                //load linescore data
                try{
                    // Linescore fields are optional; the first missing one leaves the rest of this
                    // block unread.
                    game.setCurrentPeriod(curSeries.read(String.format("$.schedule[%s].dates[0].games[0].linescore.currentPeriod", scheduleIndex), Integer.class));
                    game.setCurrentPeriodOrdinal(curSeries.read(String.format("$.schedule[%s].dates[0].games[0].linescore.currentPeriodOrdinal", scheduleIndex), String.class));
                    game.setCurrentPeriodTimeRemaining(curSeries.read(String.format("$.schedule[%s].dates[0].games[0].linescore.currentPeriodTimeRemaining", scheduleIndex), String.class));
                }catch(Exception e){
                    LogHelper.d(TAG, "NO LINESCORE FOUND");
                }

                //load game broadcast
                try{

                    JsonArray broadcaster;

                    // Flagged users get a filter on site plus a language chosen by the French
                    // flag; all others get a site-only filter.
                    if(user.isRogersUser()){
                        if(user.isUserLanguageFrench()){
                            broadcaster = curSeries.read(String.format("$.schedule[%s].dates[0].games[0].broadcasts[?(@.site=='nhlCA'&&@.language=='fr')]", scheduleIndex), JsonArray.class);
                        } else {
                            broadcaster = curSeries.read(String.format("$.schedule[%s].dates[0].games[0].broadcasts[?(@.site=='nhlCA'&&@.language=='en')]", scheduleIndex), JsonArray.class);
                        }
                    }else{
                        broadcaster = curSeries.read(String.format("$.schedule[%s].dates[0].games[0].broadcasts[?(@.site=='nhl')]", scheduleIndex), JsonArray.class);
                    }

                    // A filter result is an array, so an empty match reaches get(0), which throws
                    // into the empty catch and leaves the broadcaster name unset.
                    if(broadcaster != null) {
                        if(broadcaster.size() > 1) {
                            StringBuilder sb = new StringBuilder();
                            for(int k = 0; k < broadcaster.size(); k++) {
                                sb.append(broadcaster.get(k).getAsJsonObject().get("name").getAsString()).append(", ");
                            }
                            // Example: names A and B build "A, B, ", and dropping the last two
                            // characters gives "A, B".
                            game.setBroadcasterName(sb.substring(0, sb.length() - 2)); // this strips out a trailing ', '
                        }
                        else {
                            game.setBroadcasterName(broadcaster.get(0).getAsJsonObject().get("name").getAsString());
                        }
                    }
                }catch (Exception e){
                }
            }catch (Exception e){
                // Fallback when there is no current game; if these team ids are missing as well,
                // the game is returned without elimination flags or slug.
                try{
                    //put the team ids in if there is no game yet
                    game.setHomeTeamId(curSeries.read("$.matchupTeams[0].team.id", Integer.class));
                    game.setAwayTeamId(curSeries.read("$.matchupTeams[1].team.id", Integer.class));
                }catch(Exception ee){
                    LogHelper.d(TAG, "NO MATCHUP NAME FOR SERIES");
                    return game;
                }
            }

            //check to see if either team has been eliminated
            try{
                Integer awayTeamWins = JsonUtil.read(curSeries, "$.matchupTeams[0].seriesRecord.wins", Integer.class, 0);
                Integer homeTeamWins = JsonUtil.read(curSeries, "$.matchupTeams[1].seriesRecord.wins", Integer.class, 0);

                // The flag goes to the other team's side: matchupTeams[0] is home when its id is
                // the home id set above (from the schedule, or matchupTeams[0] when there is no
                // game yet). The else-if means only one series result is set per call, with
                // matchupTeams[0] checked first.
                boolean firstTeamHome = JsonUtil.read(curSeries, "$.matchupTeams[0].team.id", Integer.class, 0) == game.getHomeTeamId();
                // Example: with reqWins 4 and wins of 4 and 2, the first branch runs; wins of 3
                // and 3 set neither flag.
                if(awayTeamWins >= reqWins){
                    game.setAwayTeamLostSeries(firstTeamHome);
                    game.setHomeTeamLostSeries(!firstTeamHome);
                }else if(homeTeamWins >= reqWins){
                    game.setHomeTeamLostSeries(firstTeamHome);
                    game.setAwayTeamLostSeries(!firstTeamHome);
                }
            }catch(Exception e){
                LogHelper.d(TAG, "NO MATCHUP NAME FOR SERIES");
                return game;
            }

            // The slug is optional; when it is absent it stays unset.
            try{
                game.setSeriesSlug(curSeries.read("$.names.seriesSlug", String.class));
            }catch(Exception e){

            }

        }
        // The caller gets back the instance it passed in, whether filled, partly filled or
        // untouched.
        return game;
    }

    /**
     * Builds one header per non-empty series of the round, in JSON order, with no win count
     * involved. A missing seriesCode throws out of the method, while missing names leave partial
     * headers that are still added.
     */
    public List<PlayoffsSeriesHeader> getSeriesHeadersFromRoot(ReadContext ctx, int round){
        List<PlayoffsSeriesHeader> retVal = new ArrayList<>();

        //grab all of the series objects
        JsonArray series = ctx.read(String.format(SERIES_FOR_ROUND_NUM_FROM_ROOT, round), JsonArray.class);

        //hydrate each series
        for(int i =0; i < series.size(); i++){
            ReadContext curSeries = JsonPath.parse(series.get(i));
            // The same two-character test as in getRoundGameFromSeriesReadContext skips series
            // that are empty objects.
            if(curSeries != null && curSeries.jsonString().length() > 2){
                PlayoffsSeriesHeader psh = new PlayoffsSeriesHeader();

                psh.setOneBasedRoundNum(round);

                // Only a PathNotFoundException triggers the fallback: round 4 (FINAL_ROUND) gets
                // the finals header string, and every other round gets the default conference
                // name.
                try{
                    psh.setConferenceName(curSeries.read("$.conference.name", String.class));
                }catch(PathNotFoundException e){
                    if (round == FINAL_ROUND){
                        psh.setConferenceName(context.getString(R.string.stanley_cup_finals_header));
                    }else {
                        psh.setConferenceName(context.getString(R.string.default_playoffs_conference_name));
                    }
                }

                psh.setSeriesCode(curSeries.read("$.seriesCode", String.class));

                // Names are read in order; a failure keeps those set so far, is logged, and the
                // header is still added.
                try{
                    psh.setSeriesName(curSeries.read("$.names.matchupName", String.class));
                    psh.setSeriesShortName(curSeries.read("$.names.matchupShortName", String.class));

                    psh.setTeamAbbreviationA(curSeries.read("$.names.teamAbbreviationA", String.class));
                    psh.setTeamAbbreviationB(curSeries.read("$.names.teamAbbreviationB", String.class));

                    psh.setSeriesSlug(curSeries.read("$.names.seriesSlug", String.class));
                }catch (Exception e){
                    LogHelper.e(TAG, "FAILED TO LOAD SERIES HEADER", e);
                }

                retVal.add(psh);
            }

        }


        return retVal;
    }

    /**
     * Builds the detail of one series chosen by round and code. Both must exist, since element 0
     * of each filtered result is taken unchecked, and the three names are read outside any try, so
     * missing ones throw to the caller.
     */
    public PlayoffsSeriesDetail getSeriesDetailFromRoot(ReadContext ctx, int round, String seriesCode){
        PlayoffsSeriesDetail retVal = new PlayoffsSeriesDetail();

        //need to get the number of wins required to advance here.


        JsonArray winsNeeded = ctx.read(String.format(WINS_NEEDED_FOR_ROUND_NUM_FROM_ROOT, round), JsonArray.class);
        int wins = winsNeeded.get(0).getAsInt();

        ReadContext curSeries = JsonPath.parse(ctx.read(String.format(SERIES_FOR_CODE_AND_ROUND_NUM_FROM_ROOT, round, seriesCode), JsonArray.class).get(0));

        retVal.setTeamAbbreviationA(curSeries.read("$.names.teamAbbreviationA", String.class));
        retVal.setTeamAbbreviationB(curSeries.read("$.names.teamAbbreviationB", String.class));
        retVal.setMatchupName(curSeries.read("$.names.matchupName", String.class));

        // Everything from here on is one guarded block: the first failure logs and leaves the rest
        // unset, including the game list.
        try{
            retVal.setSeriesSummary(curSeries.read("$.currentGame.seriesSummary.seriesStatus", String.class));
            retVal.setCurrentGameTime(new DateTime(curSeries.read("$.currentGame.seriesSummary.gameTime", String.class)));
            retVal.setCurrentGameNum(curSeries.read("$.currentGame.seriesSummary.gameNumber", Integer.class));

            retVal.setSeriesSlug(curSeries.read("$.names.seriesSlug", String.class));
            retVal.setSeriesCode(curSeries.read("$.seriesCode", String.class));

            JsonArray detailGames = curSeries.read("$.schedule", JsonArray.class);

            try{
                // Team ids are optional within the block; matchupTeams[0] is stored as home and
                // matchupTeams[1] as away.
                retVal.setHomeTeamId(curSeries.read("$.matchupTeams[0].team.id", Integer.class));
                retVal.setAwayTeamId(curSeries.read("$.matchupTeams[1].team.id", Integer.class));
            }catch(Exception e){
                LogHelper.e(TAG, "FAILED TO LOAD TEAM ID FOR SERIES DETAIL");
            }

            Integer awayTeamWins = JsonUtil.read(curSeries, "$.matchupTeams[0].seriesRecord.wins", Integer.class, 0);
            Integer homeTeamWins = JsonUtil.read(curSeries, "$.matchupTeams[1].seriesRecord.wins", Integer.class, 0);

            // matchupTeams[0] reaching the win count sets the away-lost flag; otherwise
            // matchupTeams[1] reaching it sets the home-lost flag, so at most one flag is set.
            if(awayTeamWins >= wins){
                retVal.setAwayTeamLostSeries(true);
            }else if(homeTeamWins >= wins){
                retVal.setHomeTeamLostSeries(true);
            }

            // Games come from every schedule entry in order, and entries whose gamePk reads 0 are
            // left out.
            List<PlayoffsSeriesDetailGame> games = new ArrayList<>();
            for(int i = 0; i < detailGames.size(); i++){
                PlayoffsSeriesDetailGame game = getSeriesDetailGameFromScheduleContext(JsonPath.parse(detailGames.get(i)));
                if(game != null && game.getGamePk() != 0){
                    games.add(game);
                }
            }
            retVal.setGameList(games);

        }catch(Exception e){
            LogHelper.d(TAG, "NO GAME DATA FOR SERIES " + seriesCode);

        }

        return retVal;
    }

    /**
     * Fills one schedule entry from its first date and first game. Fields are read in order inside
     * one try, so the first missing required path logs and returns the object with only the
     * earlier fields set; linescore, the full game and broadcasts are each optional.
     */
    public PlayoffsSeriesDetailGame getSeriesDetailGameFromScheduleContext(ReadContext ctx){
        PlayoffsSeriesDetailGame retVal = new PlayoffsSeriesDetailGame();

        try{
            // The date string becomes a LocalDate, kept apart from the full DateTime game time set
            // below.
            retVal.setTbdGameDate(new LocalDate(ctx.read("$.dates[0].date", String.class)));
            retVal.setOneBasedGameNumber(ctx.read("$.dates[0].games[0].seriesSummary.gameNumber", Integer.class));

            retVal.setAwayTeamName(ctx.read("$.dates[0].games[0].teams.away.team.name", String.class));
            retVal.setAwayTeamScore(ctx.read("$.dates[0].games[0].teams.away.score", Integer.class));
            retVal.setAwayTeamId(ctx.read("$.dates[0].games[0].teams.away.team.id", Integer.class));

            retVal.setHomeTeamName(ctx.read("$.dates[0].games[0].teams.home.team.name", String.class));
            retVal.setHomeTeamScore(ctx.read("$.dates[0].games[0].teams.home.score", Integer.class));
            retVal.setHomeTeamId(ctx.read("$.dates[0].games[0].teams.home.team.id", Integer.class));

            retVal.setGameTime(new DateTime(ctx.read("$.dates[0].games[0].gameDate", String.class)));
            retVal.setGamePk(ctx.read("$.dates[0].games[0].gamePk", Integer.class));

            Status status = new Status();
            status.setAbstractGameState(ctx.read("$.dates[0].games[0].status.abstractGameState", String.class));
            status.setCodedGameState(ctx.read("$.dates[0].games[0].status.codedGameState", String.class));
            status.setDetailedState(ctx.read("$.dates[0].games[0].status.detailedState", String.class));
            status.setStatusCode(ctx.read("$.dates[0].games[0].status.statusCode", String.class));
            retVal.setStatus(status);
            // necessary is required like the fields above it, so its absence skips the linescore,
            // game and broadcast blocks.
            retVal.setNecessary(ctx.read("$.dates[0].games[0].seriesSummary.necessary", Boolean.class));

            try{
                retVal.setCurrentPeriod(ctx.read("$.dates[0].games[0].linescore.currentPeriod", Integer.class));
                retVal.setCurrentPeriodOrdinal(ctx.read("$.dates[0].games[0].linescore.currentPeriodOrdinal", String.class));
                retVal.setCurrentPeriodTimeRemaining(ctx.read("$.dates[0].games[0].linescore.currentPeriodTimeRemaining", String.class));
            }catch(Exception e){
                LogHelper.e(TAG, "NO LINESCORE FOUND");
            }

            //hydrate game
            try{
                JsonArray temp = ctx.read("$.dates[0].games[*]", JsonArray.class);
                if(temp != null && temp.size() > 0){
                    retVal.setGame(GsonFactory.getInstance().fromJson(temp.get(0), Game.class));
                }
            }catch(Exception e){
                LogHelper.e(TAG, "COULD NOT FIND GAME", e);
            }

            //hydrate broadcasters
            try{
                // The list is set only after the loop completes, so any failure inside it, such as
                // a broadcast missing a field, drops the whole list.
                List<PlayoffsBroadcast> broadcasters = new ArrayList<>();
                JsonArray broadcastRecords;
                // Same three-way filter choice as in getRoundGameFromSeriesReadContext.
                if(user.isRogersUser()){
                    if(user.isUserLanguageFrench()) {
                        broadcastRecords = ctx.read("$.dates[0].games[0].broadcasts[?(@.site=='nhlCA' && @.language=='fr')]", JsonArray.class);
                    }else{
                        broadcastRecords = ctx.read("$.dates[0].games[0].broadcasts[?(@.site=='nhlCA' && @.language=='en')]", JsonArray.class);
                    }
                }else{
                    broadcastRecords = ctx.read("$.dates[0].games[0].broadcasts[?(@.site=='nhl')]", JsonArray.class);
                }

                if(broadcastRecords != null){
                    for (int i = 0; i < broadcastRecords.size(); i++){
                        PlayoffsBroadcast temp = getBroadcastFromBroadcastContext(JsonPath.parse(broadcastRecords.get(i)));
                        if(temp != null){
                            broadcasters.add(temp);
                        }
                    }
                }
                retVal.setBroadcasts(broadcasters);
            }catch (Exception e){
                LogHelper.d(TAG, "FAILED TO LOAD BROADCASTERS FOR SERIES DETAIL");
            }


        }catch(Exception e){
            LogHelper.e(TAG, "FAILED TO DESERIALIZE SERIES DETAIL", e);
        }

        return retVal;
    }

    /**
     * Copies four string fields; none is guarded, so a missing one throws to the caller.
     */
    public PlayoffsBroadcast getBroadcastFromBroadcastContext(ReadContext ctx){
        PlayoffsBroadcast retVal = new PlayoffsBroadcast();
        retVal.setName(ctx.read("$.name", String.class));
        retVal.setType(ctx.read("$.type", String.class));
        retVal.setSite(ctx.read("$.site", String.class));
        retVal.setLanguage(ctx.read("$.language", String.class));
        return retVal;
    }


    /**
     * Builds a bracket cell from one series, with team 1 taken from matchupTeams[0] and team 2
     * from matchupTeams[1]. A missing seriesCode leaves the model empty apart from the log, while
     * a later failure keeps what was set and names the series code in the log.
     */
    public BracketMatchupViewModel getBracketViewModelFromContext(ReadContext series, int wins) {
        BracketMatchupViewModel retVal = new BracketMatchupViewModel();

        try{
            retVal.setSeriesCode(series.read("$.seriesCode", String.class));

            try {
                retVal.setTeam1Code(series.read("$.names.teamAbbreviationA", String.class));
                retVal.setTeam2Code(series.read("$.names.teamAbbreviationB", String.class));

                retVal.setTeam1Rank(series.read("$.matchupTeams[0].seed.type", String.class));
                retVal.setTeam2Rank(series.read("$.matchupTeams[1].seed.type", String.class));

                retVal.setTeam2Id(series.read("$.matchupTeams[1].team.id", Integer.class));
                retVal.setTeam1Id(series.read("$.matchupTeams[0].team.id", Integer.class));

                retVal.setSeriesStatus(series.read("$.currentGame.seriesSummary.seriesStatusShort", String.class));

                Integer awayTeamWins = JsonUtil.read(series, "$.matchupTeams[0].seriesRecord.wins", Integer.class, 0);
                Integer homeTeamWins = JsonUtil.read(series, "$.matchupTeams[1].seriesRecord.wins", Integer.class, 0);

                // matchupTeams[0] reaching the win count sets the team-two-lost flag; otherwise
                // matchupTeams[1] reaching it sets team-one-lost. Example: wins of 4 and 1 against
                // 4 set only team two's flag.
                if(awayTeamWins >= wins){
                    retVal.setTeamTwoLostSeries(true);
                }else if(homeTeamWins >= wins){
                    retVal.setTeamOneLostSeries(true);
                }

            }catch (Exception e) {
                LogHelper.d(TAG, "NO GAME DATA FOUND FOR SERIES " + retVal.getSeriesCode());
            }
        }catch(Exception e){
            LogHelper.e(TAG, "FAILED TO DESERIALIZE SERIES FOR BRACKET VIEW MODEL", e);
        }

        // Returned even after failures, so callers always get a model, possibly holding only the
        // series code.
        return retVal;
    }
}
