/*
 * Fetches a team's schedule through the interactor, picks the game to feature and a window of
 * games around it, and reports both to a ClubPageScheduleListener. startActiveUpdates fetches
 * once; if any game in that result falls on today's system date, it switches to polling every 30
 * seconds. Otherwise it emits the fetched schedule or one of the team's stored next or previous
 * schedules. subscribeToDataObservable keeps one live subscription, and its onNext runs
 * getUpcomingGamePosition, then getGamesToDisplay, then locates the featured game inside the
 * window. getView chooses a preview or live page by game status and by phone or tablet type.
 * Results are delivered only while a listener is set, and unbindScheduleListener stops polling
 * before clearing it.
 */
package com.obdezo.gc1112.free.club.presenters;

import androidx.viewpager.widget.ViewPager;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.club.adapters.GameViewType;
import com.obdezo.gc1112.free.club.interactors.ClubPageScheduleInteractor;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.ScoreboardCalendar;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.gc1112.free.games.views.GameLiveView;
import com.obdezo.gc1112.free.games.views.GamePage;
import com.obdezo.gc1112.free.games.views.GamePreviewView;
import com.obdezo.gc1112.free.games.views.TabletClubScheduleGameLiveView;
import com.obdezo.gc1112.free.games.views.TabletGamePreviewView;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ClubPageSchedulePresenter {
    private final static String TAG = ClubPageSchedulePresenter.class.getSimpleName();

    /**
     * Polling uses an initial delay of 0, so the first refetch happens as soon as polling starts.
     */
    private static final int REFRESH_INTERVAL = 30; // In seconds


    // Shifts the selected game's slot within the displayed range of games.
    private static final int TABLET_SLOT_SUBTRACTION = 0;
    /**
     * With maxNumberOfGames 8, phone puts three games before the featured one and four after,
     * while tablet puts four before and three after.
     */
    private static final int PHONE_SLOT_SUBTRACTION = 1;

    /**
     * Selects both the slot subtraction in getGamesToDisplay and the view classes in getView.
     */
    private final GameViewType viewType;
    private ClubPageScheduleInteractor interactor;
    private Team team;

    private ClubPageScheduleListener listener;
    /**
     * Replaced on each subscribe so that at most one schedule stream delivers to the listener.
     */
    private Subscription dataSubscription;

    //TODO: improve on design to remove this field
    private int maxNumberOfGames;

    // ----------------------------------------------------------------- CONSTRUCTOR / DESTRUCTOR

    public ClubPageSchedulePresenter(ClubPageScheduleInteractor interactor, final Team team,
                                     GameViewType viewType, int maxNumberOfGames) {
        this.interactor = interactor;
        this.team = team;
        this.viewType = viewType;
        this.maxNumberOfGames = maxNumberOfGames;
    }

    // ----------------------------------------------------------------- PUBLIC METHODS

    public void setScheduleListener(ClubPageScheduleListener listener) {
        this.listener = listener;
    }

    public void unbindScheduleListener(){
        // Stopping first means no further polled result is processed after the listener is
        // dropped.
        stopActiveUpdates();
        listener = null;
    }

    /**
     * The first fetch subscribes on the io scheduler, and the decision in flatMap runs on the
     * computation scheduler.
     */
    public void startActiveUpdates() {
        // Poll the schedule periodically while the team has a game today
        subscribeToDataObservable(
                getDataObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .flatMap(new Func1<Schedule, Observable<Schedule>>() {
                            @Override
                            public Observable<Schedule> call(Schedule schedule) {
                                if (schedule != null && schedule.getTotalItems() > 0) {
                                    LocalDate today = new LocalDate();

                                    List<Game> gameList = schedule.getGameList();

                                    if (gameList != null) {
                                        for (Game game : gameList) {
                                            LocalDate gameDate = new LocalDate(game.getGameDate());
                                            if (today.equals(gameDate)) {
                                                // The schedule is fetched again at tick 0, right
                                                // after the fetch that found today's game. Each
                                                // polled schedule is emitted as fetched, without the
                                                // four-item fallback below, and polling runs until
                                                // the subscription is cancelled.
                                                return Observable.interval(0, REFRESH_INTERVAL, TimeUnit.SECONDS)
                                                        .flatMap(new Func1<Long, Observable<Schedule>>() {
                                                            @Override
                                                            public Observable<Schedule> call(Long aLong) {
                                                                return getDataObservable();
                                                            }});
                                            }
                                        }
                                    }
                                }
                                // With no game today: a fetched schedule of 4 or more items is
                                // used as is. Otherwise the team's next schedule is used if it has
                                // 4 or more items, and the previous schedule otherwise, whatever
                                // its size and even if it is null. For example, if 3 games are
                                // fetched and the next schedule has 5, the next schedule is shown;
                                // if the next schedule has 2, the previous one is shown.
                                if (schedule.getTotalItems() >= 4) {
                                    return Observable.just(schedule);
                                } else {
                                    if (team.getNextGameSchedule() != null && team.getNextGameSchedule().getTotalItems() >= 4) {
                                        return Observable.just(team.getNextGameSchedule());
                                    } else {
                                        return Observable.just(team.getPreviousGameSchedule());
                                    }
                                }
                            }}));
    }

    public void stopActiveUpdates() {
        if (dataSubscription != null) {
            dataSubscription.unsubscribe();
        }
    }

    private Observable<Schedule> getDataObservable() {
        // Each call builds a new fetch, so every polling tick issues its own request.
        return interactor.getClubSchedule(team);
    }

    private void subscribeToDataObservable(Observable<Schedule> observable) {
        if (dataSubscription != null) {
            // Cancelling the old stream before replacing it stops an earlier poll from still
            // calling the listener.
            dataSubscription.unsubscribe();
        }
        // Nothing here moves delivery to the main thread, so listener callbacks run on a
        // background scheduler.
        dataSubscription = observable.subscribeOn(Schedulers.computation()).subscribe(new Subscriber<Schedule>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                // onError ends the stream, so after any error polling stops until
                // startActiveUpdates is called again.
                LogHelper.e(TAG, "Error parsing schedule", e);
                if (listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void onNext(Schedule schedule) {
                // A null schedule reports a failure. A schedule with an empty or null game list
                // reports nothing at all.
                if ((listener != null) && (schedule != null)) {
                    try {
                        List<Game> games = schedule.getGameList();
                        if ((games != null) && (games.size() > 0)) {
                            // Find the game that actually occurred closest to today's date
                            int selectedGamePosition = getUpcomingGamePosition(games, interactor.getSbCalendar());
                            Game gameOfPriority = games.get(selectedGamePosition);
                            List<Game> gamesToDisplay = getGamesToDisplay(games, selectedGamePosition);
                            // Now we need to find where the game is within the gamesToDisplay list so we
                            // update our index variable
                            String scheduledGameId = gameOfPriority.getGamePk().getValue();
                            // Stays 0 if the featured game's id is not found in the window.
                            int indexOfUpcomingGameInGamesToDisplay = 0;
                            for (int i = 0; i < gamesToDisplay.size(); i++) {
                                String currentIterationGameId = gamesToDisplay.get(i).getGamePk().getValue();
                                if (scheduledGameId.equals(currentIterationGameId)) {
                                    indexOfUpcomingGameInGamesToDisplay = i;
                                    break;
                                }
                            }
                            listener.onRetrievedSchedule(schedule, gamesToDisplay,
                                    indexOfUpcomingGameInGamesToDisplay);
                        }
                    } catch (Exception e) {
                        // Any exception while choosing the games, such as a game with no status or
                        // id, is reported as a failure instead of ending the subscription.
                        LogHelper.e(TAG, "Error parsing schedule", e);
                        listener.onFailed();
                    }
                }  else if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    /**
     * Lists no longer than maxNumberOfGames are returned unchanged; longer ones are cut with
     * subList, which returns a view backed by the input list. Phone, max 8, 20 games: startIndex 3
     * and endIndex 4. Selected 10 gives games 7 to 14; selected 2 gives the first 8; selected 17
     * hits 17 + 4 >= 20 and gives the last 8, games 12 to 19.
     */
    public List<Game> getGamesToDisplay(List<Game> games, int selectedGamePosition) {
        if (games.size() > maxNumberOfGames) {
            int slotSubtraction = viewType == GameViewType.PHONE_SCHEDULE ? PHONE_SLOT_SUBTRACTION : TABLET_SLOT_SUBTRACTION;
            int startIndex = maxNumberOfGames / 2 - slotSubtraction;
            int endIndex = maxNumberOfGames - 1 - startIndex;
            // True when fewer than startIndex games come before the selected one, which pins the
            // window to the start of the list.
            boolean featuredPositionIsUnderFour = (selectedGamePosition - startIndex) < 0;
            if (featuredPositionIsUnderFour) {
                games = games.subList(0, maxNumberOfGames);
            } else if ((selectedGamePosition + endIndex) >= games.size()) {
                games = games.subList(games.size() - maxNumberOfGames, games.size());
            } else {
                games = games.subList(selectedGamePosition - startIndex, selectedGamePosition + endIndex + 1);
            }
        }
        return games;
    }

    /**
     * Returns the first index, in list order, whose date is on or after the scoreboard date, so it
     * relies on the list being sorted by date. With the scoreboard on June 5 and games dated June
     * 3, June 5 (final), June 5 (scheduled) and June 7, index 1 matches. Its same-day successor
     * makes it return 2. If no game is on or after the date, it returns the last index, which is
     * -1 for an empty list.
     */
    public int getUpcomingGamePosition(List<Game> games, ScoreboardCalendar sbCalendar) {
        // Find the first game on or after the scoreboard date
        LocalDate today = sbCalendar.getCalendar();
        for (int i = 0; i < games.size(); i++) {
            Game game = games.get(i);
            LocalDate gameDate = new LocalDate(game.getGameDate());
            if ((today.isBefore(gameDate)|| today.isEqual(gameDate))) {
                Game future = null;
                LocalDate futureGameDate = null;
                if (games.size() > (i + 1)) {
                    future = games.get(i + 1);
                }
                if (future != null) {
                    futureGameDate = new LocalDate(future.getGameDate());
                }
                if (future != null && futureGameDate != null) {
                    if (gameDate.isEqual(futureGameDate)) {
                        // Moves on by at most one game, so only the next game on the same day can
                        // replace the first match.
                        if (!game.getStatus().isPreGameOrLive() && !game.getStatus().isScheduled()) {
                            // this game is already finished, so the next game on the same day is displayed
                            i++;
                        }
                    }
                }
                return i;
            }
        }
        // Handle end of season scenario
        return games.size() - 1;
    }

    /**
     * Scheduled or pre-game games get a preview page; every other status gets a live page. Only
     * TABLET_SCHEDULE gets the tablet classes, and any other view type gets the phone ones.
     */
    public GamePage getView(Game game, ViewPager parent) {
        GamePage view;
        if(game.getStatus().isScheduled() || game.getStatus().isPreGame()) {
            view = viewType == GameViewType.TABLET_SCHEDULE ?
                                new TabletGamePreviewView(parent.getContext()) :
                                new GamePreviewView(parent.getContext());
        } else {
            view = viewType == GameViewType.TABLET_SCHEDULE ?
                                new TabletClubScheduleGameLiveView(parent.getContext()) :
                                new GameLiveView(parent.getContext());
        }
        return view;
    }

    // ----------------------------------------------------------------- INNER CLASSES
    public interface ClubPageScheduleListener {
        /**
         * games is the trimmed window, and indexOfUpcomingGame indexes into that window, not into
         * the schedule's full list.
         */
        void onRetrievedSchedule(Schedule schedule, List<Game> games, int indexOfUpcomingGame);
        /**
         * Called on a stream error, a null schedule, or an exception while choosing games.
         */
        void onFailed();
    }
}
