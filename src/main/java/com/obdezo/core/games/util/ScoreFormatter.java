package com.obdezo.core.games.util;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.TeamAndScore;

import javax.inject.Inject;

/**
 * Formats a team's figures for a score row.
 */
public class ScoreFormatter {

    @Inject
    public ScoreFormatter() {
    }

    /**
     * The team's league record in the game, e.g. "40-30-12"; null when the game or team is missing
     * or the data carried no record.
     */
    public String formatRecord(Game game, TeamAndScore team) {
        if (game == null || team == null || !team.hasRecord()) {
            return null;
        }
        return team.getRecord();
    }
}
