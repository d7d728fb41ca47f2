package com.obdezo.core.model.clocks;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Status;

import io.reactivex.Flowable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * Controller for the list of clocks
 */
@Singleton
public class ClockManager {

    private Map<String, GameClock> clocks; // map of clock GamePK IDS with a clock instance
    private Disposable ticker;

    @Inject
    public ClockManager() {
        clocks = new ConcurrentHashMap<>();
    }

    /**
     * Adds the logic around creating a new clock, including some clock population logic
     *
     * @return true if there is a new clock created
     */
    boolean addGameClock(Game game) {
        // A clock is created only when the game is live and has a remaining period time. The new
        // clock replaces any existing entry for the same key and is then synced from the game.
        LineScore lineScore = game.getLineScore();
        Status gameStatus = game.getStatus();
        // only live games should have clocks
        if (lineScore != null && lineScore.getCurrentPeriodTimeRemaining() != null && gameStatus != null && gameStatus.isLive()) {
            GameClock clock = new GameClock(game);
            if(clocks == null) {
                clocks = new ConcurrentHashMap<>();
            }
            clocks.put(game.getGamePk().getValue(), clock);
            clock.updateClock(game);
            game.getGamePk().toString();
            return true;
        }
        return false;
    }

    public GameClock getClock(String gamePkId) {
        if (clocks != null)
            return clocks.get(gamePkId);
        else {
            return null;
        }
    }

    Map<String, GameClock> getClocks() {
        return clocks;
    }

    /**
     * check to see how many clocks we might have
     *
     * @return number of current clock items
     */
    public int getClocksCount() {
        if (clocks != null) {
            return clocks.keySet().size();
        } else {
            return 0;
        }
    }

    public io.reactivex.Observable<GameClock.ClockFrame> getGameClockUpdates(String gamePkStr) {
        if (clocks != null) {
            if (clocks.containsKey(gamePkStr)) {
                return clocks.get(gamePkStr).getClockUpdates();
            }
        }
        return null;
    }

    public boolean hasValidClock(String gamePkStr) {
        GameClock gameClock = getClock(gamePkStr);
        if (gameClock != null && gameClock.getCurrentPeriodClock() != null) {
            return true;
        } else
            return false;
    }

    /**
     * The clock is completed before it leaves the map so that its update stream is closed for
     * subscribers.
     */
    public void removePeriodClock(String gamePkStr) {
        if (clocks != null && clocks.containsKey(gamePkStr)) {
            // THIS IS IMPORTANT
            clocks.get(gamePkStr).completeClock();
            clocks.remove(gamePkStr);
        }
    }

    public void startClocks() {
        // A new ticker starts only when none exists or the old one was disposed. Calling this
        // while ticking does nothing.
        if (ticker == null || (ticker.isDisposed() && clocks != null)) {
            // Emits every second after a one-second delay on the library's computation scheduler.
            // The tick iterates the map, which is a concurrent map so that it may change from
            // another thread during a tick.
            ticker = Flowable.interval(1, 1, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.computation())
                    .forEach(new Consumer<Long>() {
                        @Override
                        public void accept(final Long tick) throws Exception {
                            // advance every clock once per tick
                            if (clocks.keySet().size() > 0) {
                                for (GameClock gameClock : clocks.values()) {
                                    gameClock.advanceClocks();
                                }
                            }
                        }
                    });
        }
    }

    public void stopClocks() {
        if (ticker != null && !ticker.isDisposed()) {
            ticker.dispose();
        }
        // Nulled so that a later startClocks call always builds a fresh ticker.
        ticker = null;
    }

    public void updateGameClock(Game game) {
        if (clocks == null) {
            clocks = new ConcurrentHashMap<>();
        }
        String gamePkStr = game.getGamePk().getValue();
        LineScore lineScore = game.getLineScore();

        if (lineScore != null) {
            // Clean up clock state on finished games
            if (lineScore.isHasShootout() || lineScore.isFinal()) {
                if (clocks.containsKey(gamePkStr)) {
                    clocks.get(gamePkStr).completeSituationClocks();
                    removePeriodClock(gamePkStr);
                    return;
                }
            } else if (game.getStatus().isFinished()) {
                removePeriodClock(gamePkStr);
            } else if (!hasValidClock(gamePkStr)) {
                addGameClock(game);
            } else {
                // process the existing clock
                GameClock gameClock = clocks.get(gamePkStr);
                if (gameClock != null) {
                    gameClock.updateClock(game);
                }
            }
        }
    }
}
