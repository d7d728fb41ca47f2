/*
 * Scoreboard view model for the TV app, built only through the nested injected Factory. The
 * Factory supplies the shared StringProvider and GameStateUtil, so callers pass just a game and a
 * flag. toString shows the game when one is present.
 */
package com.obdezo.tv.scores.model;

import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.scores.BaseScoreboardViewModel;

import javax.inject.Inject;

import com.calvetra.config.strings.StringProvider;

public class ScoreboardViewModel extends BaseScoreboardViewModel {

    /**
     * Private, so Factory.create is the only way to build one. The arguments are reordered to fit
     * the base constructor.
     */
    private ScoreboardViewModel(StringProvider strings, GameStateUtil gameStateUtil, Game game, boolean isLocalGame){
        super(game, strings, gameStateUtil, isLocalGame);
    }

    @Override
    public String toString() {
        // With no game, it falls back to the base class text.
        if(game == null){
            return super.toString();
        }
        return game.toString();
    }

    public static class Factory {
        private final StringProvider strings;
        private final GameStateUtil gameStateUtil;

        @Inject
        Factory(StringProvider strings, GameStateUtil gameStateUtil){
            this.strings = strings;
            this.gameStateUtil = gameStateUtil;
        }

        /**
         * Returns a new view model on every call, and the game may be null.
         */
        public ScoreboardViewModel create(Game game, boolean isLocalGame){
            return new ScoreboardViewModel(strings, gameStateUtil, game, isLocalGame);
        }
    }
}
