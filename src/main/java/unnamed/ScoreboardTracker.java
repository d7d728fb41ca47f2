/*
 * Each action name is the shared scoreboard prefix plus a fixed suffix, sent with a map that holds
 * at most the game's id.
 */
package unnamed;

import com.adobe.mobile.Analytics;
import com.obdezo.core.model.games.Game;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Tracks a score row: opening and closing its details and going to its game's centre.
 */
public class ScoreboardTracker extends ScoresAnalyticsTracker {

    @Inject
    public ScoreboardTracker() {
    }

    public void trackExpand(Game game) {
        Analytics.trackAction(ScoresAnalyticsTracker.SCOREBOARD + "Expand", gameData(game));
    }

    public void trackCollapse(Game game) {
        Analytics.trackAction(ScoresAnalyticsTracker.SCOREBOARD + "Collapse", gameData(game));
    }

    public void trackGameCenterClick(Game game, boolean expanded) {
        // With expanded true the name is "Scoreboard : Expanded : Game Center Click", otherwise
        // "Scoreboard : Game Center Click".
        Analytics.trackAction(ScoresAnalyticsTracker.SCOREBOARD + (expanded ? "Expanded : " : "") + "Game Center Click", gameData(game));
    }

    private static Map<String, Object> gameData(Game game) {
        Map<String, Object> data = new HashMap<>();
        // The id goes under "gamePk", while the base class's track uses "gameId". With no game or
        // no id the map is sent empty.
        if (game != null && game.getGamePk() != null) {
            data.put("gamePk", String.valueOf(game.getGamePk().getValue()));
        }
        return data;
    }
}
