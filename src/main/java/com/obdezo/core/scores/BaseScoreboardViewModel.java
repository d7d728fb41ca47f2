package com.obdezo.core.scores;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.games.Game;

/**
 * A scoreboard row's model: its game and whether the user may see scores.
 */
public abstract class BaseScoreboardViewModel implements ScoreItemViewModel {

    protected final Game game;
    protected final boolean showScores;

    protected BaseScoreboardViewModel(Game game, StringProvider strings, GameStateUtil gameStateUtil, boolean showScores) {
        this.game = game;
        this.showScores = showScores;
    }

    @Override
    public Game getGame() {
        return game;
    }

    /** Whether the game time may show its day (e.g. "Sat 7:00 PM"); rows that allow it say so. */
    public boolean allowDayWithGameTime() {
        return false;
    }
}
