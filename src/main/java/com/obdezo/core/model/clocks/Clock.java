package com.obdezo.core.model.clocks;

import com.obdezo.core.model.games.Game;

import java.util.Locale;

/**
 * Internal model object to back either a game or a power play (overall) clock
 */
public class Clock {
    /**
     * Ensure a clock never runs behind api time by more than this amount
     */
    static final int TIME_DIFF_SLOP_SECS = 20;
    /**
     * Once the drift between the two hits this amount, do a time warp
     */
    static final int TIME_DIFF_MAX_DRIFT_SECS = TIME_DIFF_SLOP_SECS + 9;
    final protected Game game;
    int currentTime;
    String formattedTime = "";
    String label;
    int ceiling; // limit the clock runs toward
    int targetTime;
    private final boolean tickUp; // should the clock count up or down toward the ceiling

    /**
     * Parses clockTime as "mm:ss", e.g. "12:34" gives 754 seconds, and starts the target equal to
     * it. Input without a colon leaves both times at 0. Non-numeric parts throw
     * NumberFormatException.
     */
    public Clock(Game game, String clockTime, String label, boolean tickUp, int ceiling) {
        this.game = game;
        this.label = (label == null) ? "" : label;
        this.tickUp = tickUp;
        this.ceiling = ceiling;
        String[] splitParts;
        if (clockTime != null && clockTime.contains(":")) {
            splitParts = clockTime.split(":");
            if (splitParts.length == 2) {
                currentTime = Integer.valueOf(splitParts[0]) * 60 + Integer.valueOf(splitParts[1]);
                targetTime = currentTime; // set this to current time, too
                formattedTime = getFormattedTime();
            }
        }
        this.toString();
    }

    public Clock(Game game, int initCurrTime, int initTgtTime, boolean atob, int ceiling, String label) {
        this.game = game;
        this.currentTime = initCurrTime;
        this.targetTime = initTgtTime;
        this.label = (label == null) ? "" : label;
        this.tickUp = atob;
        this.ceiling = ceiling;
        formattedTime = getFormattedTime();
        this.toString();
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Called once per second. A clock running more than 20 seconds from a target that equals the
     * ceiling snaps to the ceiling. Drift beyond 29 seconds jumps to 20 seconds short of the
     * target. Otherwise the clock steps one second toward the target.
     */
    void advanceClock() {
        int timeDiffSecs = 0;
        if (canDrift()) {
            timeDiffSecs = Math.abs(currentTime - targetTime); // diff of current time versus api time
        }
        if (targetTime == ceiling && timeDiffSecs > TIME_DIFF_SLOP_SECS) {
            currentTime = ceiling;
            this.toString();
        } else if (timeDiffSecs > TIME_DIFF_MAX_DRIFT_SECS) {
            // this is the time warp code, if applicable
            currentTime = targetTime + (tickUp ? 0 - TIME_DIFF_SLOP_SECS : TIME_DIFF_SLOP_SECS);
            this.toString();
        } else if (currentTime != targetTime) {
            // since clocks at intermission (clock will be stopped but walked back to 00:00)
            // and at period start (clock will be IN intermission state but walked back to 20:00)
            // the tick up vs. tick down doesn't matter here
            currentTime += (currentTime < targetTime ? 1 : -1);
            this.toString();
        }
        // ALWAYS
        formattedTime = getFormattedTime();
    }

    /**
     * The comparison runs in the direction of counting, so a countdown clock is done at or below
     * its ceiling.
     */
    boolean clockIsDone() {
        return (!tickUp && currentTime <= ceiling) || (tickUp && currentTime >= ceiling);
    }

    private String getFormattedTime() {
        return getFormattedTime(currentTime);
    }

    String getFormattedTime(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    void setTargetTime(int timeInSeconds) {
        targetTime = timeInSeconds;
        toString();
    }

    /**
     * A missing or colon-free value means the clock should head to its ceiling. A colon string
     * with any other part count leaves the target unchanged.
     */
    void setTargetTime(String timeStr) {
        String[] splitParts;
        if (timeStr != null && timeStr.contains(":")) {
            splitParts = timeStr.split(":");
            // parse mm:ss
            if (splitParts.length == 2) {
                targetTime = Integer.valueOf(splitParts[0]) * 60 + Integer.valueOf(splitParts[1]);
            }
        } else {
            targetTime = ceiling;
        }
        toString();
    }

    @Override
    public String toString() {
        // Throws if the game or its GamePk is null.
        return "Clock{" + "gamePk='" + game.getGamePk().getValue() + '\'' +
                ", ceiling=" + ceiling +
                ", targetTime=" + targetTime +
                ", currentTime=" + currentTime +
                ", formattedTime='" + formattedTime + '\'' +
                ", label='" + label + '\'' +
                ", tickUp=" + tickUp +
                '}';
    }

    /**
     * The GameClock replaces this, play clocks and intermission timers do drift
     */
    protected boolean canDrift() {
        return true;
    }
}
