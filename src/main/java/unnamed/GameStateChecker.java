package unnamed;

import com.obdezo.core.model.games.Game;

import javax.inject.Inject;

/**
 * Questions about a game's state that the score rows ask.
 */
public class GameStateChecker {

    @Inject
    public GameStateChecker() {
    }

    /** Whether the game is past regulation (its period is above the third). */
    public boolean isOvertime(Game game) {
        return game.isInOvertime();
    }
}
