package com.obdezo.core.scores;

import com.obdezo.core.model.clocks.GameClock;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.TeamAndScore;

/**
 * A game row's clock model: turns a game clock's frame into the state a row shows.
 */
public final class GameItemModel {

    private GameItemModel() {
    }

    /**
     * The frame's period time and label, intermission time and situation (strength, time); the
     * scores are read from the frame's game only when the row shows them (else 0).
     */
    public static ClockState createClockState(GameClock.ClockFrame frame, boolean withScores) {
        Game game = frame.getGame();
        int homeScore = withScores && game != null ? score(game.getHomeTeam()) : 0;
        int awayScore = withScores && game != null ? score(game.getAwayTeam()) : 0;
        return new ClockState(frame,
                frame.getPeriodClockTime(),
                frame.getPeriodClockLabel(),
                frame.getIntermissionClockTime(),
                frame.getSituationStrength(),
                frame.getSituationClockTime(),
                homeScore,
                awayScore);
    }

    private static int score(TeamAndScore team) {
        return team != null ? team.getScore() : 0;
    }
}
