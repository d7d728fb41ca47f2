/*
 * Clock for the break between periods, started from the intermission's remaining time with label
 * "INT" and never drifting, since canDrift returns false. GameClock recreates or resyncs it on
 * each snapshot.
 */
package com.obdezo.core.model.clocks;

import android.text.TextUtils;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;

public class IntermissionClock extends Clock {

    boolean isIntermission;
    String lastPeriodOrdinal;
    int syncTime;

    public IntermissionClock(int syncTime, Game game, LineScore lineScore, LineScore.IntermissionInfo intermissionInfo) {
        super(game, intermissionInfo.getIntermissionTimeRemaining(), 0, false, 0, "INT");
        this.syncTime = syncTime;
        this.isIntermission = lineScore.getIntermissionInfo().isInIntermission();
    }

    /**
     * The ordinal is read from the line score on the first call and cached, so later changes are
     * ignored.
     */
    public String getLastPeriodOrdinal() {
        if (TextUtils.isEmpty(lastPeriodOrdinal)) {
            lastPeriodOrdinal = game.getLineScore().getCurrentPeriodOrdinal();
        }
        return lastPeriodOrdinal;
    }

    @Override
    protected boolean canDrift() {
        return false;
    }

    public void setTargetAndCeilingTime(int timeRemaining) {
        this.targetTime = timeRemaining;
        this.ceiling = timeRemaining;
    }
}
