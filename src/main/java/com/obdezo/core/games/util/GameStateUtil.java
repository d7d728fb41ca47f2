package com.obdezo.core.games.util;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;

/**
 * Utility class for handling differences in game states.
 */
public class GameStateUtil {

    private User user;

    private ConfigManager configManager;

    private NHLSamsungHelper samsungHelper;

    public GameStateUtil(User user, ConfigManager configManager, NHLSamsungHelper samsungHelper) {
        this.user = user;
        this.configManager = configManager;
        this.samsungHelper = samsungHelper;
    }

    /**
     * Compute whether the given game gets overtime treatment.
     *
     * @param game The game to evaluate.
     * @return true if the game has the overtime feature, else false
     */
    public boolean doesGameGetOtTreatment(Game game) {
        // Overtime treatment depends only on the game's own flag; the injected user, config and
        // helper are not consulted here.
        return game.hasOvertimeFeature();
    }
    
    /**
     * Compute the winning team.
     * 
     * @param game
     * @return Winning team, or null if the game is not finished
     */
    public static Team getWinningTeam(Game game) {
        // If scores are equal in a finished game the home team is returned, because only a
        // strictly greater away score picks the away team.
        return game.getStatus().isFinished() ? 
        game.getAwayTeam().getScore() > game.getHomeTeam().getScore()
                ? game.getAwayTeam().getTeam() : game.getHomeTeam().getTeam() : null;
    }

}
