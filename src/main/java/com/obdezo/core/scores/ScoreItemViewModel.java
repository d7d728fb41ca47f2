package com.obdezo.core.scores;

import com.obdezo.core.model.games.Game;

/**
 * A row of a scoreboard list: the game it shows.
 */
public interface ScoreItemViewModel {

    Game getGame();
}
