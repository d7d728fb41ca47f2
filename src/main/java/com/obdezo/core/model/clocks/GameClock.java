/*
 * Keeps a period clock, an optional current and queued situation clock, and an optional
 * intermission clock in step with successive Game snapshots, and publishes their combined state as
 * ClockFrame values through an RxJava BehaviorSubject. updateClock takes each new snapshot and
 * resyncs the clocks in order: period first, then situation, then intermission. advanceClocks is
 * the tick: it advances the clocks, promotes the queued situation clock when the current one is
 * done, and emits a frame. Frames are emitted only once getClockUpdates has created the subject,
 * and completeClock or completeSituationClocks end that stream until getClockUpdates is called
 * again.
 */
package com.obdezo.core.model.clocks;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

@SuppressWarnings({"WeakerAccess", "unused"})
public class GameClock {

    private Game game;
    // Situation clock waiting behind the current one; it becomes current when the current clock is
    // done, or at once if the period clock has already reached its syncTime.
    private SituationClock nextSituationClock;
    private Clock currentPeriodClock;
    private SituationClock currentSituationClock;
    private IntermissionClock currentIntermissionClock;
    // Created only by getClockUpdates, so advanceClocks builds no frames before the first call.
    private BehaviorSubject<ClockFrame> clockFrameSubject;

    // Without a line score no period clock exists; updateClock creates it once a snapshot carries
    // one.
    GameClock(Game game) {
        this.game = game;
        LineScore lineScore = game.getLineScore();
        if (lineScore != null) {
            initPeriodClock(game, lineScore);
        }
    }

    // Sum of the period clock's target and the situation's elapsed time, e.g. target 600 and
    // elapsed 45 give 645; -1 when there is no power-play info.
    private int getSyncTime(LineScore.PowerPlayInfo powerPlayInfo) {
        return powerPlayInfo != null ? currentPeriodClock.targetTime + powerPlayInfo.getSituationTimeElapsed() : -1;
    }

    // The clock's label is later compared with the line score's period ordinal to detect a new
    // period.
    private void initPeriodClock(Game game, LineScore lineScore) {
        currentPeriodClock = new Clock(game,
                lineScore.getCurrentPeriodTimeRemaining(),
                lineScore.getCurrentPeriodOrdinal(),
                false, 0);
    }

    // Null intermission info leaves the clock untouched; leaving intermission drops it, and
    // entering creates it.
    private void updateIntermissionClocks(Game game, LineScore lineScore) {
        LineScore.IntermissionInfo intermissionInfo = lineScore.getIntermissionInfo();
        if (intermissionInfo != null) {
            if (!intermissionInfo.isInIntermission()) {

                if (currentIntermissionClock != null) {
                    currentIntermissionClock = null;
                }

            } else if (currentIntermissionClock == null) {
                currentIntermissionClock = new IntermissionClock(0, game, lineScore, lineScore.getIntermissionInfo());
            } else {
                // only resync the intermission clock when it is more than 20 off
                int newEstimate = lineScore.getIntermissionInfo().getIntermissionTimeRemaining();
                if (Math.abs(newEstimate - currentIntermissionClock.getCurrentTime()) > 20) {
                    currentIntermissionClock.setCurrentTime(newEstimate);
                }
            }
        }
    }

    private void updatePeriodClock(String timeRemaining) {
        currentPeriodClock.setTargetTime(timeRemaining);
    }

    // The outcome depends on whether power-play info exists, whether the game is in a situation,
    // and whether syncTime and label match the running clock.
    private void updateSituationClocks(Game game, LineScore lineScore) {
        LineScore.PowerPlayInfo powerPlayInfo = lineScore.getPowerPlayInfo();
        String newSituationLabel = lineScore.getPowerPlayStrength();

        if (powerPlayInfo == null) {
            if (currentSituationClock != null) {
                if (currentSituationClock.clockIsDone()) {
                    currentSituationClock = null;
                } else {
                    // With no power-play info, target and ceiling are pinned at the present target
                    // so the clock stops there.
                    currentSituationClock.setTargetAndCeilingTime(currentSituationClock.targetTime);
                }
            }
        } else {
            if (game.isInSituation()) {

                int syncTime = getSyncTime(powerPlayInfo);

                if (currentSituationClock == null) {

                    currentSituationClock = new SituationClock(syncTime, game, lineScore, powerPlayInfo);

                    // fast-forward condition
                    if (currentPeriodClock.currentTime < currentSituationClock.syncTime) {
                        // Fast-forward: with syncTime 645 and period current 630, the new clock's
                        // current time drops by 15.
                        currentSituationClock.currentTime -= currentSituationClock.syncTime - currentPeriodClock.currentTime;
                    }

                } else if (currentSituationClock.syncTime == syncTime && currentSituationClock.label.equals(newSituationLabel)) {
                    // Same syncTime and same label mean the same situation, so only the target is
                    // refreshed.
                    currentSituationClock.setTargetTime(powerPlayInfo.getSituationTimeRemaining());

                    if (!currentSituationClock.label.equals(newSituationLabel)) {
                        currentSituationClock.label = newSituationLabel;

                        currentSituationClock.awayPP = lineScore.getAwayTeam().hasPowerPlay();
                        currentSituationClock.awaySkaters = lineScore.getAwayTeam().getNumSkaters();
                        currentSituationClock.homePP = lineScore.getHomeTeam().hasPowerPlay();
                        currentSituationClock.homeSkaters = lineScore.getHomeTeam().getNumSkaters();
                    }

                } else {
                    // A different syncTime or label means a new situation, which is queued rather
                    // than replacing the running one.
                    if (nextSituationClock == null) {

                        // create situation to be used/updated on next puck drop
                        nextSituationClock = new SituationClock(syncTime, game, lineScore, powerPlayInfo);

                        // fast-forward condition
                        if (currentPeriodClock.currentTime <= nextSituationClock.syncTime) {
                            // The period clock has already reached the new syncTime, so the old
                            // clock is replaced immediately, after the same fast-forward.
                            nextSituationClock.currentTime -= nextSituationClock.syncTime - currentPeriodClock.currentTime;
                            currentSituationClock = nextSituationClock;
                            nextSituationClock = null;
                        }

                    } else {
                        nextSituationClock.setTargetTime(powerPlayInfo.getSituationTimeRemaining());
                    }

                    if (nextSituationClock != null) {
                        // Caps the running clock while the next one waits: period current 700,
                        // syncTime 645 and elapsed 45 give elapsed 100; current 80 with target 60
                        // gives drift 80; delta 60 - 80 clamps to 0.
                        int origCurrent = currentSituationClock.targetTime;
                        int elapsed = currentPeriodClock.currentTime - syncTime + powerPlayInfo.getSituationTimeElapsed();
                        int drift = elapsed - (currentSituationClock.currentTime - currentSituationClock.targetTime);
                        int delta = origCurrent - drift;
                        currentSituationClock.setTargetAndCeilingTime(delta >= 0 ? delta : 0);
                    }
                }

            } else {
                if (currentSituationClock != null) {
                    if (currentSituationClock.clockIsDone()) {
                        currentSituationClock = null;
                    } else {
                        // Example: elapsed 45 plus period target 600 gives 645; period current 650
                        // gives drift 5; situation current 70 gives target and ceiling 65.
                        int elapsedUntil = powerPlayInfo.getSituationTimeElapsed() + currentPeriodClock.targetTime;
                        int drift = currentPeriodClock.currentTime - elapsedUntil;
                        int delta = currentSituationClock.currentTime - drift;
                        currentSituationClock.setTargetAndCeilingTime(delta >= 0 ? delta : 0);
                    }
                }
            }
        }
    }

    // One tick; clockIsDone comes from the period clock alone and is passed to the frame as
    // shouldShowEnd.
    void advanceClocks() {

        boolean clockIsDone = false;
        boolean clockFrameDirty = false;

        if (currentPeriodClock != null) {

            currentPeriodClock.advanceClock();
            clockIsDone = currentPeriodClock.clockIsDone();

            if (currentSituationClock != null) {

                if (currentSituationClock != null && currentPeriodClock.currentTime != currentSituationClock.syncTime) {

                    // The situation clock runs only while the period clock reads below its
                    // syncTime and holds otherwise.
                    if (currentPeriodClock.currentTime < currentSituationClock.syncTime) {
                        currentSituationClock.advanceClock();

                        // A done clock is dropped when no usable clock is queued, otherwise
                        // replaced by the queued one.
                        if (currentSituationClock.clockIsDone()) {

                            // swap in next situation clock
                            if (nextSituationClock == null || nextSituationClock.clockIsDone()) {
                                currentSituationClock = null;
                            } else if (!currentSituationClock.equals(nextSituationClock)) {
                                currentSituationClock = nextSituationClock;
                                nextSituationClock = null;
                            }
                        }
                    }
                }
            }

            clockFrameDirty = true;
        }

        if (currentIntermissionClock != null) {
            currentIntermissionClock.advanceClock();
            currentIntermissionClock.clockIsDone();
            clockFrameDirty = true;
        }

        // A frame is emitted whenever a period or intermission clock exists and the subject has
        // been created.
        if (clockFrameDirty && clockFrameSubject != null) {
            clockFrameSubject.onNext(new ClockFrame(game, currentPeriodClock, currentSituationClock, currentIntermissionClock, clockIsDone));
        }
    }

    // Ends the whole frame stream; a later getClockUpdates call makes a new subject.
    void completeClock() {
        if (clockFrameSubject != null) {
            clockFrameSubject.onComplete();
        }
    }

    // Moves the situation target to its ceiling, then completes the entire frame stream, not just
    // the situation part.
    void completeSituationClocks() {
        if (currentSituationClock != null) {
            currentSituationClock.setTargetTime(currentSituationClock.ceiling);
            completeClock();
        }
    }

    // A completed subject cannot emit again, so a new one is created, seeded with the current
    // frame. Without a period clock it starts empty until the first frame is emitted.
    Observable<ClockFrame> getClockUpdates() {
        if (clockFrameSubject == null || clockFrameSubject.hasComplete()) {
            clockFrameSubject = currentPeriodClock == null ? BehaviorSubject.<ClockFrame>create()
                    : BehaviorSubject.createDefault(new ClockFrame(game, currentPeriodClock, currentSituationClock, currentIntermissionClock, currentPeriodClock.clockIsDone()));
        }
        return clockFrameSubject;
    }

    public IntermissionClock getCurrentIntermissionClock() {
        return currentIntermissionClock;
    }

    public Clock getCurrentPeriodClock() {
        return currentPeriodClock;
    }

    // The period clock is updated first because getSyncTime and the situation update read it, and
    // it is non-null whenever a line score exists.
    void updateClock(Game game) {
        this.game = game;
        LineScore lineScore = game.getLineScore();
        if (lineScore != null) {
            lineScore.toString();

            // A changed period ordinal means a new period, so the clock is rebuilt rather than
            // retargeted.
            if (currentPeriodClock == null || !currentPeriodClock.label.equals(lineScore.getCurrentPeriodOrdinal())) {
                initPeriodClock(game, lineScore);
            } else {
                updatePeriodClock(lineScore.getCurrentPeriodTimeRemaining());
            }

            updateSituationClocks(game, lineScore);
            updateIntermissionClocks(game, lineScore);
        }
    }

    // Immutable display snapshot of the clocks, built once per tick or at subscription.
    @SuppressWarnings("unused")
    public static class ClockFrame {
        private Game game;
        private boolean isInSituation;
        private String intermissionClockTime;
        private int intermissionTimeSecs;
        private String periodClockLabel;
        private String periodClockTime;
        private String situationClockTime;
        private String situationStrength;
        private boolean shouldShowEnd;
        private boolean isInIntermission;
        private boolean homeEmptyNet;
        private boolean awayEmptyNet;
        private boolean awayPP;
        private int awaySkaters;
        private boolean homePP;
        private int homeSkaters;

        @SuppressWarnings("unused")
        public ClockFrame(Game game, Clock periodClock, SituationClock situationClock, IntermissionClock intermissionClock, boolean clockIsDone) {

            // During an intermission the period time is blank and the label falls back to the last
            // period ordinal.
            if (periodClock != null && intermissionClock == null) {
                this.periodClockTime = periodClock.formattedTime;
                this.periodClockLabel = periodClock.label;
            } else {
                this.periodClockTime = "";
                this.periodClockLabel = intermissionClock != null ? intermissionClock.getLastPeriodOrdinal() : "";
            }

            if (intermissionClock != null) {
                this.intermissionClockTime = intermissionClock.formattedTime;
                this.intermissionTimeSecs = intermissionClock.currentTime;
                this.isInIntermission = intermissionClock.isIntermission;
                this.game = intermissionClock.game;

                if (situationClock != null) {
                    setSituationClock(situationClock);
                }
            } else if (situationClock == null || periodClock == null || periodClock.currentTime > situationClock.syncTime || situationClock.clockIsDone()) {
                this.situationClockTime = "";
                this.situationStrength = "";
                this.isInSituation = false;
                this.isInIntermission = false;
                this.intermissionClockTime = "";
                this.awayEmptyNet = game.getLineScore().getAwayTeam().isGoaliePulled();
                this.homeEmptyNet = game.getLineScore().getHomeTeam().isGoaliePulled();
                this.game = game;

            } else {
                setSituationClock(situationClock);
                this.awayEmptyNet = game.getLineScore().getAwayTeam().isGoaliePulled();
                this.homeEmptyNet = game.getLineScore().getHomeTeam().isGoaliePulled();
                this.game = situationClock.game;
            }

            // Taken from the period clock's done state supplied by the caller.
            this.shouldShowEnd = clockIsDone;
        }

        /**
         * Copies the label and each team's power-play flag and skater count captured on the
         * situation clock.
         */
        private void setSituationClock(SituationClock situationClock) {
            this.situationClockTime = situationClock.formattedTime;
            this.situationStrength = situationClock.label;

            awayPP = situationClock.awayPP;
            awaySkaters = situationClock.awaySkaters;
            homePP = situationClock.homePP;
            homeSkaters = situationClock.homeSkaters;

            this.isInSituation = situationClock.isSituation;
        }

        public int getAwaySkaters() {
            return awaySkaters;
        }

        public Game getGame() {
            return game;
        }

        public int getHomeSkaters() {
            return homeSkaters;
        }

        @SuppressWarnings("unused")
        public String getIntermissionClockTime() {
            return intermissionClockTime;
        }

        @SuppressWarnings("unused")
        public int getIntermissionTimeSecs() {
            return intermissionTimeSecs;
        }

        @SuppressWarnings("unused")
        public String getPeriodClockLabel() {
            return periodClockLabel;
        }

        @SuppressWarnings("unused")
        public String getPeriodClockTime() {
            return periodClockTime;
        }

        @SuppressWarnings("unused")
        public String getSituationClockTime() {
            return situationClockTime;
        }

        @SuppressWarnings("unused")
        public String getSituationStrength() {
            return situationStrength;
        }

        @SuppressWarnings("unused")
        public boolean isAwayEmptyNet() {
            return awayEmptyNet;
        }

        @SuppressWarnings("unused")
        public boolean isAwayPP() {
            return awayPP;
        }

        @SuppressWarnings("unused")
        public boolean isHomeEmptyNet() {
            return homeEmptyNet;
        }

        @SuppressWarnings("unused")
        public boolean isHomePP() {
            return homePP;
        }

        @SuppressWarnings("unused")
        public boolean isInIntermission() {
            return this.isInIntermission;
        }

        public boolean isInSituation() {
            return this.isInSituation;
        }

        public boolean shouldShowEnd() {
            return shouldShowEnd;
        }
    }
}
