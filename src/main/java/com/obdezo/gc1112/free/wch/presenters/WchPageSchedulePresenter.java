package com.obdezo.gc1112.free.wch.presenters;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.core.model.ScoreboardCalendar;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.gc1112.free.wch.interactors.WchPageScheduleInteractor;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WchPageSchedulePresenter {

    public interface WchPresenterView {
        void onRetrievedSchedule(Schedule schedule, List<Game> gameList, int previouslySelectedPosition);
        void onFailed();
    }

    /**
     * Seconds between schedule polls while a game falls on today's date.
     */
    private static final int REFRESH_INTERVAL = 30;

    private static final String TAG = WchPageSchedulePresenter.class.getSimpleName();
    /**
     * Window size used by getGamesToDisplay.
     */
    private final int maxNumberOfGames = 4;
    private WchPageScheduleInteractor interactor;
    private Subscription dataSubscription;

    private WchPresenterView viewListener;

    public WchPageSchedulePresenter(WchPageScheduleInteractor interactor) {
        this.interactor = interactor;
    }

    public void setScheduleListener(WchPresenterView view) {
        viewListener = view;
    }

    public void unbindScheduleListener() {
        stopActiveUpdates();
        viewListener = null;
    }

    /**
     * One schedule fetch decides the mode. If any game is dated today, the fetch is replaced by
     * polling that fetches immediately and then every REFRESH_INTERVAL seconds until
     * stopActiveUpdates(). Otherwise the single result is emitted once.
     */
    public void startActiviteUpdates() {
        subscribeToDataObservable(getDataObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap(new Func1<Schedule, Observable<Schedule>>() {
                    @Override
                    public Observable<Schedule> call(final Schedule schedule) {
                        Observable<Schedule> result;
                        // A null schedule is passed on, and onNext then reports it as onFailed.
                        if (schedule == null) {
                            result = Observable.just(schedule);
                        } else {
                            LocalDate today = new LocalDate();
                            boolean onGoingGame = false;
                            List<Game> gamesList = schedule.getGameList();

                            if (gamesList != null) {
                                Game game;
                                Iterator<Game> iterator = gamesList.iterator();
                                while (iterator.hasNext()) {
                                    game = iterator.next();
                                    // Compares only the calendar day in the device's default zone,
                                    // so a finished game dated today still keeps polling on.
                                    if (today.equals(new LocalDate(game.getGameDate()))) {
                                        onGoingGame = true;
                                        break;
                                    }
                                }

                                if (onGoingGame) { // a game is scheduled or in progress for current date
                                    result = Observable.interval(0, REFRESH_INTERVAL, TimeUnit.SECONDS)
                                            .flatMap(new Func1<Long, Observable<Schedule>>() {
                                                @Override
                                                public Observable<Schedule> call(Long aLong) {
                                                    return getDataObservable();
                                                }
                                            });
                                } else {
                                    result = Observable.just(schedule);
                                }
                            } else {
                                result = Observable.just(schedule);
                            }
                        }
                        return result;
                    }
                }));
    }

    public void stopActiveUpdates() {
        if (dataSubscription != null) {
            dataSubscription.unsubscribe();
        }
    }

    private Observable<Schedule> getDataObservable() {
        return interactor.getWchSchedule();
    }

    private void subscribeToDataObservable(Observable<Schedule> dataObservable) {
        // Only one subscription is held at a time, so calling start again restarts the stream
        // rather than doubling polls.
        if (dataSubscription != null) {
            dataSubscription.unsubscribe();
        }

        dataSubscription = dataObservable
                .subscribeOn(Schedulers.computation())
                .subscribe(new Subscriber<Schedule>() {
                    @Override
                    public void onCompleted() {
                        // Nothing needed
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.e(TAG, "Error parsing schedule", e);
                        // viewListener can become null after unbindScheduleListener, so it is
                        // checked on every callback.
                        if (viewListener != null) {
                            viewListener.onFailed();
                        }
                    }

                    @Override
                    public void onNext(Schedule schedule) {
                        if (viewListener != null && schedule != null) {
                            try {
                                int previouslySelectedPosition = 0;

                                final List<Game> gameList = schedule.getGameList();
                                // An empty or null game list produces no callback at all, neither
                                // success nor failure.
                                if (gameList != null && gameList.size() > 0) {
                                    int upcomingGamePosition = getUpcomingGamePosition(gameList, interactor.getSbCalendar());
                                    final Game upcomingGame = gameList.get(upcomingGamePosition);
                                    final List<Game> gameListResult = getGamesToDisplay(gameList, upcomingGamePosition);
                                    String upcomingGameStringId = upcomingGame.getGamePk().getValue();

                                    // Finds the upcoming game inside the trimmed window by game
                                    // id, giving the view an index relative to gameListResult. It
                                    // falls back to 0 if not found.
                                    for (int i = 0; i < gameListResult.size(); i++) {
                                        String gameId = gameListResult.get(i).getGamePk().getValue();

                                        if (upcomingGameStringId.equals(gameId)) {
                                            previouslySelectedPosition = i;
                                            break;
                                        }
                                    }
                                    viewListener.onRetrievedSchedule(schedule, gameListResult, previouslySelectedPosition);
                                }

                            } catch (Exception e) {
                                LogHelper.e(TAG, "Error parsing schedule", e);
                                viewListener.onFailed();
                            }
                        } else if (viewListener != null) {
                            viewListener.onFailed();
                        }
                    }
                });
    }

    /**
     * Builds a sub list of games to display in mini-score. We always aim for the game list being
     * composed of 4 games with the needed adjustments when needed. The goal is, for example, to
     * avoid displaying a list where the active game is on the first position
     *
     * @param gameList the list of games that does not need adjustment
     * @param upcomingGamePosition position of the upcoming game in the list
     * @return the adjust list of games
     */
    public List<Game> getGamesToDisplay(List<Game> gameList, int upcomingGamePosition) {
        // Lists of four games or fewer are returned as is, not copied. The sublists returned below
        // are views backed by gameList.
        List<Game> result = gameList;

        if (gameList.size() > maxNumberOfGames) {
            int startIndex, endIndex;

            // Example with 6 games: position 0 gives indices 0..3, position 4 or 5 gives 2..5, and
            // position 2 gives 1..4.
            if (upcomingGamePosition - 1 < 0) {
                ///< algorithm does not apply here, as we are already too close to the beginning, include first 4 games
                result = gameList.subList(0, maxNumberOfGames);
            } else if (upcomingGamePosition + 2 >= gameList.size()) {
                ///< algorithm does not apply here, as we are already too close to the end, include last 4 games
                result = gameList.subList(gameList.size() - maxNumberOfGames, gameList.size());
            } else {
                // <<algorithm>> for the next game
                startIndex = upcomingGamePosition - 1;
                // endIndex is inclusive, so the window is exactly maxNumberOfGames long: one game
                // before the upcoming one and two after it.
                endIndex = startIndex + 3;
                result = gameList.subList(startIndex, endIndex + 1);
            }
        }

        return result;
    }

    /**
     * Returns the position of the game relative to the calendar date. If the calendar is set to a game date
     * that game's position will be returned. If the calendar is set to a date prior to a game the returned
     * position will be that game's. If the calendar is after all games, the last position is returned.
     *
     * @param gameList a list of games representation the schedule
     * @param calendar the scoreboard calendar representing the time the game relates to
     * @return the position of the game relative to the calendar
     */
    public int getUpcomingGamePosition(List<Game> gameList, ScoreboardCalendar calendar) {
        final int result;

        LocalDate selectedDate = calendar.getCalendar();
        Game currentGame;
        int i;

        // Assumes gameList is sorted by date. The scan stops at the first game on or after the
        // selected day.
        for (i = 0; i < gameList.size(); i++) {
            currentGame = gameList.get(i);
            final LocalDate currentGameLocalDate = new LocalDate(currentGame.getGameDate());

            if (selectedDate.isBefore(currentGameLocalDate) || selectedDate.isEqual(currentGameLocalDate)) {
                // Fancy logic around double-headers. Be sure that the day is not finished...
                Game nextGame;

                if (gameList.size() > i + 1) {
                    nextGame = gameList.get(i + 1);
                } else {
                    nextGame = null;
                }

                final LocalDate nextGameLocalDate = nextGame != null ? new LocalDate(nextGame.getGameDate()) : null;
                // Same-day pair: if the first game is neither pre-game, live nor scheduled, it is
                // treated as done, and the next game is chosen.
                if (nextGame != null &&
                        nextGameLocalDate != null &&
                        currentGameLocalDate.isEqual(nextGameLocalDate) &&
                        !currentGame.getStatus().isPreGameOrLive() && !currentGame.getStatus().isScheduled()
                        ) {
                    // Both branches advance to the next game, so the result does not depend on
                    // this test.
                    if (currentGame.getStatus().isPreGameOrLive() || nextGame.getStatus().isScheduled()) {
                        i++;
                        break;
                    } else {
                        i = i + 1;
                        break;
                    }
                }

                break;
            }

        }

        // When no game is on or after the selected date, the last index is used. With an empty
        // list this gives -1, so callers must pass a non-empty list.
        if (i == gameList.size()) {
            i--;
        }

        result = i;
        return result;
    }

}
