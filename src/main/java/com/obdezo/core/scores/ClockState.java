package com.obdezo.core.scores;

import com.obdezo.core.model.clocks.GameClock;

import javax.inject.Inject;

/**
 * What a score row's clock shows for one clock frame: the period time and label, the intermission
 * time, the situation (strength and time) and the scores, over the frame's own state
 * ({@link #clockState}: intermission, situation, power plays, empty nets).
 */
public class ClockState {

    public final GameClock.ClockFrame clockState;
    public final String timeRemaining;
    public final String periodLabel;
    public final String intermissionText;
    public final String situationLabel;
    public final String situationDetail;
    public final int homeScore;
    public final int awayScore;

    public ClockState(GameClock.ClockFrame clockState, String timeRemaining, String periodLabel, String intermissionText,
                      String situationLabel, String situationDetail, int homeScore, int awayScore) {
        this.clockState = clockState;
        this.timeRemaining = timeRemaining;
        this.periodLabel = periodLabel;
        this.intermissionText = intermissionText;
        this.situationLabel = situationLabel;
        this.situationDetail = situationDetail;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
    }

    /**
     * Makes the rows' clock states; rows that show no scores get states without them.
     */
    public static class Factory {

        @Inject
        public Factory() {
        }

        public ClockState create(GameClock.ClockFrame frame, boolean withScores) {
            return GameItemModel.createClockState(frame, withScores);
        }
    }
}
