/*
 * Loads schedules from the content API as RxJava Observables and keeps one live, polled schedule
 * for the current scoreboard date. Each one-shot getSchedule call hits the API when subscribed, on
 * an io thread, and turns a null result into a NullPointerException error. It then strips games
 * listed in the config's hide list on a computation thread. getLiveScheduleUpdates loads the day's
 * schedule and, if any game is pre-game or live, seeds a BehaviorSubject and starts an interval
 * poll that pushes fresh schedules into it until the date changes, play ends or nobody observes.
 * liveSchedule, refreshingSubscriber, refreshingObservable and refreshDate are shared by these
 * calls and the polling thread; cleanup resets all but refreshDate.
 */
package com.obdezo.gc1112.free.schedule.interactors;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.model.ScoreboardCalendar;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.WchConfig;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScheduleDate;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import javax.inject.Inject;

public class ScheduleInteractor {
    private ConfigManager configManager;

    /**
     * Subject the live poll feeds; null whenever no poll is running, which makes the next
     * getLiveScheduleUpdates call load again.
     */
    private BehaviorSubject<Schedule> liveSchedule;
    private IContentApi contentApi;
    private Observable<Schedule> refreshingObservable;
    private Subscriber<Schedule> refreshingSubscriber;
    /**
     * Scoreboard date the live state belongs to; it survives cleanup and is compared with the
     * current date on each call and each poll tick.
     */
    private LocalDate refreshDate;
    private OverrideStrings overrideStrings;

    private String TAG = ScheduleInteractor.class.getSimpleName();
    /**
     * Used when the configured live poll period is below 1.
     */
    private final int defaultRefreshRate = 10; //seconds

    @Inject
    public ScheduleInteractor(IContentApi contentApi, ConfigManager configManager, OverrideStrings overrideStrings) {
        this.contentApi = contentApi;
        this.configManager = configManager;
        this.overrideStrings = overrideStrings;
    }

    /**
     * Returns the running live stream for today, a single null item when there is no app config,
     * or a new stream that loads today's schedule and goes live only if games are in progress.
     */
    public Observable<Schedule> getLiveScheduleUpdates() {
        LocalDate currentDate = new ScoreboardCalendar(configManager.getAppConfig()).getCalendar();

        Observable<Schedule> returnObservable = null;
        // Reuse needs both a subject and an unchanged date; after cleanup the subject is null, so
        // the same day is fetched again.
        if (liveSchedule != null && currentDate.equals(refreshDate)) {
            returnObservable = liveSchedule.asObservable().share();
        } else if (configManager.getAppConfig() == null) {
            returnObservable = Observable.just(null);
        } else {
            refreshDate = currentDate;

            final String gameType;
            final WchConfig wch = configManager.getAppConfig().getWch();
            // The window excludes both ends: with a start on the 1st and an end on the 10th,
            // refreshDate on the 1st or 10th gets the empty game type, while the 2nd through 9th
            // get the listed types.
            if (wch != null
                    && wch.getStartDate().isBefore(refreshDate)
                    && wch.getEndDate().isAfter(refreshDate)) {
                gameType = "WCOH_EXH,WCOH_PRELIM,WCOH_FINAL,PR,R,E";
            } else {
                gameType = "";
            }

            final String expand = overrideStrings.getString(R.string.schedule_update_expand);

            //stop any tasks related to an old refreshingSubscriber
            if (refreshingSubscriber != null && !refreshingSubscriber.isUnsubscribed()) {
                refreshingSubscriber.unsubscribe();
            }

            if (liveSchedule != null) {
                //let all existing subscribers know we're done
                liveSchedule.onCompleted();
            }
            // Runs after the old poll is stopped and the old subject's observers are completed, so
            // nothing more reaches them before the references are cleared and the flatMap below
            // builds a fresh subject, subscriber and poll.
            cleanup();

            // The first load uses forceRefresh false. A null or failed load reaches the caller as
            // an error, because the flatMap below runs only for a loaded schedule.
            returnObservable = getSchedule(refreshDate, gameType, expand, false)
                    .flatMap(new Func1<Schedule, Observable<Schedule>>() {
                        @Override
                        public Observable<Schedule> call(Schedule schedule) {
                            Observable<Schedule> loadedObservable;
                            // Goes live only when the schedule has items and at least one game is
                            // pre-game or live; an empty or finished day is emitted once with no
                            // polling.
                            if (schedule != null && schedule.getTotalItems() > 0
                                    && gamesInProgress(schedule.getGameList())) {
                                //setup & return the live listener
                                if (liveSchedule == null) {
                                    // Seeding the BehaviorSubject with this schedule gives each
                                    // new subscriber this schedule at once, before the first poll
                                    // result.
                                    liveSchedule = BehaviorSubject.create(schedule);
                                }

                                if (refreshingSubscriber == null) {
                                    // Bridges the poll into the subject: each polled schedule is
                                    // forwarded, and an error goes to the subject's observers when
                                    // a subject exists.
                                    refreshingSubscriber = new Subscriber<Schedule>() {
                                        @Override
                                        public void onCompleted() {
                                            if (!isUnsubscribed()) {
                                                unsubscribe();
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            if (liveSchedule != null) {
                                                liveSchedule.onError(e);

                                                if (!isUnsubscribed()) {
                                                    unsubscribe();
                                                }
                                            }

                                            // Dropping these makes the next getLiveScheduleUpdates
                                            // call start over rather than share a failed subject.
                                            liveSchedule = null;
                                            refreshingObservable = null;
                                        }

                                        @Override
                                        public void onNext(Schedule schedule) {
                                            if (liveSchedule != null) {
                                                liveSchedule.onNext(schedule);
                                            }
                                        }
                                    };
                                }

                                if (refreshingObservable == null) {
                                    // fall back to the default poll period when none is configured
                                    int refreshRate = configManager.getAppConfig().getLiveNowPollPeriod();
                                    // Example: a configured period of 0 polls every 10 seconds; a
                                    // period of 30 polls every 30 seconds.
                                    if (refreshRate < 1) {
                                        refreshRate = defaultRefreshRate;
                                    }
                                    // The first tick comes at 0 seconds, so a forced network load
                                    // starts right away rather than after one period.
                                    refreshingObservable = Observable.interval(0, refreshRate, TimeUnit.SECONDS)
                                            .map(new Func1<Long, Schedule>() {
                                                @Override
                                                public Schedule call(Long aLong) {
                                                    Schedule schedule = null;
                                                    try {
                                                        LogHelper.d(TAG, "LOADING NEW SCHEDULE FROM NETWORK " + expand);
                                                        schedule = getScheduleFromApi(refreshDate, gameType, expand, true);
                                                        if (schedule != null) {
                                                            filterHiddenGamesFromSchedule(schedule);
                                                        }
                                                    } catch (Exception e) {
                                                        LogHelper.e(TAG, "FAILED TO LOAD NEW SCHEDULE", e);
                                                    }

                                                    // A failed load returns null here, and the filter
                                                    // below drops it, so one bad tick doesn't end the
                                                    // poll.
                                                    return schedule;
                                                }
                                            })
                                            .filter(new Func1<Schedule, Boolean>() {
                                                @Override
                                                public Boolean call(Schedule schedule) {
                                                    return schedule != null;
                                                }
                                            })
                                            .takeUntil(new Func1<Schedule, Boolean>() {
                                                // takeUntil emits the schedule that meets the stop
                                                // condition before completing, so the last result,
                                                // such as one where every game is final, still
                                                // reaches the subject.
                                                @Override
                                                public Boolean call(Schedule schedule) {
                                                    // Stop polling if the date changes, no games are in progress anymore or no one is observing anymore
                                                    return !refreshDate.equals(new ScoreboardCalendar(configManager.getAppConfig()).getCalendar())
                                                            || !gamesInProgress(schedule.getGameList())
                                                            || !liveSchedule.hasObservers();
                                                }
                                            })
                                            .doAfterTerminate(new Action0() {
                                                @Override
                                                public void call() {
                                                    // Runs after completion or an error has reached
                                                    // refreshingSubscriber, so the shared state is
                                                    // cleared on both paths.
                                                    cleanup();
                                                }
                                            })
                                            .doOnCompleted(new Action0() {
                                                @Override
                                                public void call() {
                                                    // On normal completion the subject's observers get
                                                    // onCompleted before the references are dropped.
                                                    if (liveSchedule != null) {
                                                        liveSchedule.onCompleted();
                                                    }

                                                    cleanup();
                                                }
                                            });

                                    //poll off the UI thread
                                    refreshingObservable.subscribeOn(Schedulers.io())
                                            .subscribe(refreshingSubscriber);
                                }

                                // The poll starts inside this flatMap, so it begins only when the
                                // caller subscribes to the returned observable; the caller then
                                // gets the subject's stream, which first replays its latest
                                // schedule.
                                loadedObservable = liveSchedule.asObservable().share();
                            } else {
                                //no games in progress, return the schedule as is
                                loadedObservable = Observable.just(schedule).share();
                            }

                            return loadedObservable;
                        }
                    });
        }

        return returnObservable;
    }

    /**
     * Emits the subject's latest schedule once when a live poll exists; otherwise it emits
     * whatever getLiveScheduleUpdates emits, which may start a new poll.
     */
    public Observable<Schedule> getLiveScheduleSnapshot() {
        if (liveSchedule != null) {
            Schedule snapshot = liveSchedule.getValue();
            return Observable.just(snapshot);
        } else {
            return getLiveScheduleUpdates()
                    .flatMap(new Func1<Schedule, Observable<Schedule>>() {
                        @Override
                        public Observable<Schedule> call(Schedule schedule) {
                            return Observable.just(schedule);
                        }
                    });
        }
    }

    public Observable<Schedule> getSchedule(final LocalDate date, final String gameType, final String expand) {
        // Uses forceRefresh false.
        return getSchedule(date, gameType, expand, false);
    }

    public Observable<Schedule> getSchedule(final LocalDate date,
                                            final String gameType,
                                            final String expand,
                                            final boolean forceRefresh) {

        // Observable.create defers the API call until subscription, and each subscriber triggers
        // its own request.
        return Observable.create(new Observable.OnSubscribe<Schedule>() {
            @Override
            public void call(Subscriber<? super Schedule> subscriber) {
                try {
                    Schedule schedule = getScheduleFromApi(date, gameType, expand, forceRefresh);
                    if (schedule == null) {
                        LogHelper.e(TAG, "NULL SCHEDULE FOR DATE " + date);
                        // A null result becomes an error rather than a null item, so later steps
                        // can count on a schedule.
                        subscriber.onError(new NullPointerException());
                    } else {
                        subscriber.onNext(schedule);
                        subscriber.onCompleted();
                        LogHelper.e(TAG, "DONE LOADING SCHEDULE FOR DATE " + date);
                    }
                } catch (Exception e) {
                    LogHelper.e(TAG, "ERROR LOADING SCHEDULE FOR DATE " + date, e);
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap(new Func1<Schedule, Observable<Schedule>>() {
            @Override
            public Observable<Schedule> call(Schedule schedule) {
                // Hidden games are removed from the loaded schedule in place.
                return filterHiddenGamesFromSchedule(schedule);
            }
        });
    }

    /**
     * API exceptions pass straight through to the caller: the create blocks here or the poll's
     * catch.
     */
    private Schedule getScheduleFromApi(LocalDate date, String gameType, String expand, boolean forceRefresh) throws Exception {
        return contentApi.getSchedule(date, gameType, expand, forceRefresh);
    }

    /**
     * Date-range load with a field selector; null, error and hidden-game handling match the
     * single-date load, with no forceRefresh option.
     */
    public Observable<Schedule> getSchedule(final LocalDate startDate, final LocalDate endDate, final String gameType, final String fields, final String expand) {

        return Observable.create(new Observable.OnSubscribe<Schedule>() {
                @Override
                public void call(Subscriber<? super Schedule> subscriber) {
                    try {
                        Schedule schedule = contentApi.getSchedule(startDate, endDate, gameType, fields, expand);
                        if (schedule == null) {
                            LogHelper.e(TAG, "NULL SCHEDULE FOR DATE RANGE"+ startDate + "<->" + endDate);
                            subscriber.onError(new NullPointerException());
                        } else {
                            subscriber.onNext(schedule);
                            subscriber.onCompleted();
                            LogHelper.e(TAG, "DONE LOADING SCHEDULE FOR DATE RANGE"+ startDate + "<->" + endDate);
                        }
                    } catch (Exception e) {
                        LogHelper.e(TAG,"ERROR LOADING SCHEDULE FOR DATE RANGE"+ startDate + "<->" + endDate);
                        subscriber.onError(e);
                    }
                }
            })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap(new Func1<Schedule, Observable<Schedule>>() {
                    @Override
                    public Observable<Schedule> call(Schedule schedule) {
                        return filterHiddenGamesFromSchedule(schedule);
                    }
                });
    }

    /**
     * Team schedule over a date range; the API's second argument is passed as an empty string.
     */
    public Observable<Schedule> getSchedule(final TeamId teamId, final LocalDate startDate, final LocalDate endDate, final String expand) {

        return Observable.create(new Observable.OnSubscribe<Schedule>() {
            @Override
            public void call(Subscriber<? super Schedule> subscriber) {
                try {
                    Schedule schedule = contentApi.getSchedule(teamId, "", startDate, endDate, expand);

                    if (schedule == null) {
                        LogHelper.e(TAG, "NULL SCHEDULE FOR TEAM & DATE RANGE" + startDate + "<->" + endDate);
                        subscriber.onError(new NullPointerException());
                    } else {
                        subscriber.onNext(schedule);
                        subscriber.onCompleted();
                        LogHelper.e(TAG, "DONE LOADING SCHEDULE FOR TEAM & DATE RANGE" + startDate + "<->" + endDate);
                    }
                } catch (Exception e) {
                    LogHelper.e(TAG, "ERROR LOADING SCHEDULE FOR DATE TEAM & RANGE" + startDate + "<->" + endDate);
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap(new Func1<Schedule, Observable<Schedule>>() {
                    @Override
                    public Observable<Schedule> call(Schedule schedule) {
                        return filterHiddenGamesFromSchedule(schedule);
                    }
                });
    }

    /**
     * Team schedule for one date, with the same null, error and filtering handling.
     */
    public Observable<Schedule> getSchedule(final TeamId teamId, final LocalDate localDate, final String expand) {

        return Observable.create(new Observable.OnSubscribe<Schedule>() {
            @Override
            public void call(Subscriber<? super Schedule> subscriber) {
                try {
                    Schedule schedule = contentApi.getSchedule(teamId, "", localDate, expand);
                    if (schedule == null) {
                        LogHelper.e(TAG, "NULL SCHEDULE FOR TEAM & DATE " + localDate);
                        subscriber.onError(new NullPointerException());
                    } else {
                        subscriber.onNext(schedule);
                        subscriber.onCompleted();
                        LogHelper.e(TAG, "DONE LOADING SCHEDULE FOR TEAM & DATE " + localDate);
                    }
                } catch (Exception e) {
                    LogHelper.e(TAG, "ERROR LOADING SCHEDULE FOR DATE TEAM & DATE " + localDate);
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap(new Func1<Schedule, Observable<Schedule>>() {
                    @Override
                    public Observable<Schedule> call(Schedule schedule) {
                        return filterHiddenGamesFromSchedule(schedule);
                    }
                });
    }

    /**
     * Mutates the given schedule by removing each game whose gamePk value is in the config's hide
     * list, then wraps that same object in a one-item Observable. A missing or empty hide list
     * leaves the schedule as it is.
     */
    private Observable<Schedule> filterHiddenGamesFromSchedule(Schedule schedule) {
        List<String> filterGames = configManager.getAppConfig().getHideGames();
        if (filterGames != null && filterGames.size() > 0) {
            ScheduleDate[] dates = schedule.getDates();
            if (dates != null && dates.length > 0) {
                for (int i = 0; i < dates.length; i++) {
                    List<Game> games = dates[i].getGames();
                    if (games != null && games.size() > 0) {
                        // the index only advances when nothing was removed
                        for (int j = 0; j < games.size(); ) {
                            // Example, when removeGame shrinks the list getGames returned: games
                            // A, B, C with A and B hidden; at j = 0 A is removed, B moves to 0 and
                            // is removed, then C is kept, j becomes 1 and the loop ends.
                            String id = games.get(j).getGamePk().getValue();
                            if (filterGames.contains(id)) {
                                dates[i].removeGame(games.get(j));
                            } else {
                                j++;
                            }
                        }
                    }
                }
            }
        }

        return Observable.just(schedule);
    }

    /**
     * True as soon as one game is pre-game or live; a null or empty list gives false.
     */
    private boolean gamesInProgress(List<Game> list) {
        boolean gamesInProgress = false;
        if (list != null) {
            Iterator<Game> iterator = list.iterator();
            while (iterator.hasNext()) {
                Game game = iterator.next();
                if (game.getStatus().isPreGameOrLive()) {
                    gamesInProgress = true;
                    break;
                }
            }
        }

        return gamesInProgress;
    }

    /**
     * Stops the poll and drops the subject, subscriber and poll but keeps refreshDate. Observers
     * are not completed here, so callers complete the subject first where they need to.
     */
    private void cleanup() {
        //let all subscribers & thread know they're done
        if (refreshingSubscriber != null && !refreshingSubscriber.isUnsubscribed()) {
            refreshingSubscriber.unsubscribe();
        }

        //remove all our references
        liveSchedule = null;
        refreshingSubscriber = null;
        refreshingObservable = null;
    }
}
