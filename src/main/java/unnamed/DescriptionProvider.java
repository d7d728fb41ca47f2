package unnamed;

import com.obdezo.core.model.games.Game;

import javax.inject.Inject;

/**
 * What a game's row says to accessibility services: the teams with their scores once the game has
 * started (the away team first), else the match-up, then the game's status.
 */
public class DescriptionProvider {

    @Inject
    public DescriptionProvider() {
    }

    public String getContentDescription(Game game) {
        String away = game.getAwayTeam().getTeam().getName();
        String home = game.getHomeTeam().getTeam().getName();
        String teams = game.getStatus().isLive() || game.getStatus().isFinished()
                ? away + " " + game.getAwayTeam().getScore() + ", " + home + " " + game.getHomeTeam().getScore()
                : away + " at " + home;
        return teams + ", " + game.getStatusString();
    }
}
