/*
 * Keeps an external score display in step with the team chosen for the watch: each start request
 * looks up that team's game for today or its next game, turns it into an NhlGameScore, and either
 * pushes it to SportsLockContext or clears the display. The next-game date kept in
 * samsungPreferenceHelper is the state shared between runs. The range search writes it, and a
 * later run reads it to decide whether a cheaper single-day query is enough. The score is built by
 * one of three builders, chosen by the game's status, and each builder uses setTeamNames for the
 * abbreviations.
 */
package com.obdezo.gc1112.free.samsung.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.model.ScoreboardCalendar;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.utils.DateUtil;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.samsung.NHLSamsungWatchHelper;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.sec.nhlsportslock.SportsLockContext;
import com.sec.nhlsportslock.game.NhlGameScore;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class SamsungWatchUpdateService extends IntentService {
    private static String TAG = SamsungWatchUpdateService.class.getSimpleName();

    @Inject
    OverrideStrings overrideStrings;
    @Inject
    ClubListManager clubListManager;
    @Inject
    NHLSamsungWatchHelper nhlSamsungWatchHelper;
    @Inject
    NHLSamsungHelper samsungPreferenceHelper;
    @Inject
    IContentApi contentApi;
    @Inject
    ConfigManager configManager;
    @Inject
    ScheduleInteractor scheduleInteractor;


    public static void startService(Context context){
      context.startService(new Intent(context, SamsungWatchUpdateService.class));
    }

    public SamsungWatchUpdateService() {
        super("SamsungWatchUpdateService");

        // Fields are injected when the service is constructed, so they are set before
        // onHandleIntent reads configManager or any other dependency.
        DaggerInjector.getInstance().getComponent().inject(this);
    }


    @Override
    protected void onHandleIntent(Intent workIntent) {
        //the config may not be loaded yet, so refresh it if missing
        if(configManager.getAppConfig() == null) {
            // A failed refresh is only printed, and the run goes on. getNextGame then builds its
            // ScoreboardCalendar from whatever getAppConfig returns.
            try {
                configManager.refresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        LogHelper.d(TAG, "Recieved update intent " + DateTime.now().toString());
        // The result arrives only through this subscriber. onCompleted does nothing, so an empty
        // observable, such as the single-day query finding no game list, leaves the current
        // display unchanged.
        getNextGame(samsungPreferenceHelper.getWatchSelectedTeam()).subscribe(new Subscriber<Game>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogHelper.d(TAG, "Clearing Screen. No data to show");
                SportsLockContext.instance().clearScoreInfo();
            }

            @Override
            public void onNext(Game game) {
                NhlGameScore score = toNHLGameScore(game);
                // The score is null when the range search found no game, when a team lookup fails,
                // or when the status fits none of the three states. Each of these clears the
                // screen.
                if (score != null) {
                    LogHelper.d(TAG, "Sending gameScore to watch " + score.mHomeTeamAbv + " " + score.mAwayTeamAbv + "::" + score.mHomeTeamScore + " " + score.mAwayTeamScore + "::" + score.mRemainingTime);
                    SportsLockContext.instance().setGameScoreInfo(score);
                } else {
                    LogHelper.d(TAG, "Clearing Screen. No data to show");
                    SportsLockContext.instance().clearScoreInfo();
                }
            }
        });
    }

    private Observable<Game> getNextGame(Team selectedWatchTeam){
        ScoreboardCalendar scoreboardCalendar = new ScoreboardCalendar(configManager.getAppConfig());
        LocalDate todayDate =  scoreboardCalendar.getCalendar();
        LocalDate nextGameDate = samsungPreferenceHelper.getNextGameDate();

        // Exceptions thrown while building the observable are caught below and returned as an
        // error observable, so the subscriber clears the screen.
        Observable<Game> nextGameObservable = Observable.empty();
        try{
            // The single-day query is used only when the stored date equals today. A null, past or
            // future stored date takes the range search. For example, if the stored date is
            // yesterday, the range search runs; if it finds a game today, it stores today, and the
            // next run uses the single-day path.
            if(nextGameDate != null && nextGameDate.equals(todayDate)) {//the last requested next game date is today, trying to get a game for today
                LogHelper.d(TAG, "Getting game for today "+ DateTime.now().toString());
                nextGameObservable = getGameForToday(todayDate, selectedWatchTeam);
            }else{///trying to find next game
                LogHelper.d(TAG, "Getting next game date "+ DateTime.now().toString());

                nextGameObservable = getNextGameFromRange(selectedWatchTeam, scoreboardCalendar, todayDate);
            }
        }catch (Exception e){
            LogHelper.d(TAG, "Could not find a game to show");
            nextGameObservable = Observable.error(e);
        }

        return nextGameObservable;
    }

    private Observable<Game> getNextGameFromRange(Team selectedWatchTeam, ScoreboardCalendar scoreboardCalendar, final LocalDate todayDate) throws Exception {
        // The first two elements are passed to the schedule query as the start and end of the
        // range, so the array must hold at least two dates.
        LocalDate[] range = scoreboardCalendar.getScheduleQueryDates();

        return scheduleInteractor.getSchedule(selectedWatchTeam.getId(), range[0], range[1], overrideStrings.getString(R.string.samsung_watch_schedule_expand)).flatMap(new Func1<Schedule, Observable<Game>>() {
                @Override
                public Observable<Game> call(Schedule schedule) {
                    Game nextGame = null;
                    // Relies on the schedule's list order. The first game dated on or after today
                    // is taken, even if a later entry is earlier.
                    for(Game aGame: schedule.getGameList()){//first game on or after today
                        LocalDate gameDate = new LocalDate(aGame.getGameDate());
                        if(gameDate.isAfter(todayDate) || gameDate.equals(todayDate)) {
                            nextGame = aGame;
                            break;
                        }
                    }

                    // The stored date is overwritten only when a game is found. Otherwise the
                    // previously stored date is kept.
                    if(nextGame != null){ //got a new game?
                        LocalDate nextGameDate = new LocalDate(nextGame.getGameDate());
                        LogHelper.d(TAG, "Next game is on " + nextGameDate.toString());
                        samsungPreferenceHelper.setNextGameDate(nextGameDate);
                    }

                    // When no game qualifies, this emits null. onNext turns the null into a null
                    // score, and the screen is cleared.
                    return Observable.just(nextGame);
                }
            });
    }

    private Observable<Game> getGameForToday(LocalDate localDate, Team selectedWatchTeam) throws Exception {
        return scheduleInteractor.getSchedule(selectedWatchTeam.getId(), localDate, overrideStrings.getString(R.string.samsung_watch_schedule_expand)).flatMap(new Func1<Schedule, Observable<Game>>() {
            @Override
            public Observable<Game> call(Schedule schedule) {
                Observable<Game> nextGameObservable = Observable.empty();
                // Only the first game in the list is shown. A null list yields an empty
                // observable, which leaves the display untouched.
                if(schedule.getGameList() != null && schedule.getGameList().get(0) != null){
                        nextGameObservable =  Observable.just(schedule.getGameList().get(0));
                }

                return nextGameObservable;
            }
        });
    }

    private NhlGameScore toNHLGameScore(Game game) {
        if(game == null)
            return null;

        NhlGameScore gameScore = null;

        Team awayTeam, homeTeam;
        try{
            // Both teams must resolve through the club list by id. A missing team or any exception
            // during the lookup returns null, so nothing partial is sent.
            awayTeam = clubListManager.getTeamWithId(game.getAwayTeam().getTeam().getId().getValue());
            homeTeam = clubListManager.getTeamWithId(game.getHomeTeam().getTeam().getId().getValue());
            if(awayTeam == null || homeTeam == null)
                return gameScore;
        }catch (Exception ex){
            LogHelper.d(TAG, "Could not retrieve one or both teams");
            return gameScore;
        }

        // The checks run in this order, and the first match decides the builder. A status that
        // matches none of them leaves the score null.
        if(game.getStatus().isScheduled()){
            gameScore = scheduledState(game, awayTeam, homeTeam);
        }else if(game.getStatus().isPreGameOrLive()){
            gameScore = liveState(game,awayTeam, homeTeam);
        }else if(game.getStatus().isFinished()){
            gameScore = finalState(game, awayTeam, homeTeam);
        }

        return gameScore;
    }

    private NhlGameScore finalState(Game game, Team awayTeam, Team homeTeam) {
        NhlGameScore gameScore = new NhlGameScore();
        setTeamNames(gameScore, awayTeam, homeTeam);

        gameScore.mAwayTeamScore = String.valueOf(game.getAwayTeam().getScore());
        gameScore.mHomeTeamScore = String.valueOf(game.getHomeTeam().getScore());
        // A finished game has no segment. The remaining-time slot carries the final label instead
        // of a clock.
        gameScore.mSegment = "";
        gameScore.mRemainingTime = overrideStrings.getString(R.string.game_final);

        return gameScore;
    }

    private NhlGameScore liveState(Game game, Team awayTeam, Team homeTeam) {
        NhlGameScore gameScore = new NhlGameScore();
        setTeamNames(gameScore, awayTeam, homeTeam);

        gameScore.mAwayTeamScore = String.valueOf(game.getAwayTeam().getScore());
        gameScore.mHomeTeamScore = String.valueOf(game.getHomeTeam().getScore());

        // With a line score, the current period ordinal and its time remaining are shown. Without
        // one, the score still shows, but only with a generic live label.
        if(game.getLineScore() != null) {
            gameScore.mSegment = game.getLineScore().getCurrentPeriodOrdinal();
            gameScore.mRemainingTime = game.getLineScore().getCurrentPeriodTimeRemaining();
        }else{
            gameScore.mSegment = "";
            gameScore.mRemainingTime =  overrideStrings.getString(R.string.game_live);
        }

        return gameScore;
    }

    private NhlGameScore scheduledState(Game game, Team awayTeam, Team homeTeam) {
        NhlGameScore gameScore = new NhlGameScore();
        setTeamNames(gameScore, awayTeam, homeTeam);

        // Scores and segment are blank before the game starts. The time slot instead holds the
        // start date and time in "MMM dd, hh:mm a" form, for example "Oct 05, 07:00 PM".
        gameScore.mAwayTeamScore = "";
        gameScore.mHomeTeamScore = "";
        gameScore.mSegment = "";

        gameScore.mRemainingTime = DateUtil.getDisplayTime(game.getGameDate(), "MMM dd, hh:mm a");

        return gameScore;
    }

    private void setTeamNames(NhlGameScore gameScore, Team awayTeam, Team homeTeam) {
        // Abbreviations are upper-cased before they are sent, whatever case the club list stores
        // them in.
        gameScore.mAwayTeamAbv = awayTeam.getAbbreviation().toUpperCase();
        gameScore.mHomeTeamAbv = homeTeam.getAbbreviation().toUpperCase();
    }

}
