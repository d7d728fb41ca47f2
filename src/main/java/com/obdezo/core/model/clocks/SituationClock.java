/*
 * Clock for a power-play situation, built from elapsed plus remaining time and labeled with the
 * power-play strength. It keeps syncTime, which GameClock compares with the period clock to decide
 * when it runs, and a snapshot of each team's power-play flag and skater count that ClockFrame
 * copies.
 */
package com.obdezo.core.model.clocks;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;

public class SituationClock extends Clock {

    int syncTime;
    boolean isSituation;
    boolean homePP;
    boolean awayPP;
    int homeSkaters;
    int awaySkaters;

    public SituationClock(int syncTime, Game game, LineScore lineScore, LineScore.PowerPlayInfo situationInfo) {
        super(game, situationInfo.getSituationTimeElapsed() + situationInfo.getSituationTimeRemaining(), situationInfo.getSituationTimeRemaining(), false, 0, lineScore.getPowerPlayStrength());
        this.syncTime = syncTime;
        this.awayPP = lineScore.getAwayTeam().hasPowerPlay();
        this.awaySkaters = lineScore.getAwayTeam().getNumSkaters();
        this.homePP = lineScore.getHomeTeam().hasPowerPlay();
        this.homeSkaters = lineScore.getHomeTeam().getNumSkaters();
        this.isSituation = situationInfo.isInSituation();
    }

    /**
     * Sets the target and ceiling to the same value, e.g. to freeze the clock or cap it at zero.
     */
    public void setTargetAndCeilingTime(int timeRemaining) {
        this.targetTime = timeRemaining;
        this.ceiling = timeRemaining;
    }
}
