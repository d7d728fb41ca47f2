/*
 * Sends club page actions to the analytics SDK under fixed full names such as "Club Page : Audio
 * Click". The payloads come from teamData and gameData, which build a new map on every call, and
 * the class holds no state.
 */
package unnamed;

import com.adobe.mobile.Analytics;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Tracks a team's club page: its view, a game's audio or video opened from it, the paywall it
 * opens and a switch to another team.
 */
public class ClubTracker {

    @Inject
    public ClubTracker() {
    }

    public void trackPageView(Team team) {
        Analytics.trackAction("Club Page", teamData(team));
    }

    public void trackAudioOpened(Game game, Team team) {
        Analytics.trackAction("Club Page : Audio Click", gameData(game, team));
    }

    public void trackVideoOpened(Game game, Team team) {
        Analytics.trackAction("Club Page : Video Click", gameData(game, team));
    }

    public void trackPaywallOpened() {
        Analytics.trackAction("Club Page : Paywall", new HashMap<>());
    }

    public void trackTeamSwitch(Team team) {
        Analytics.trackAction("Club Page : Team Switch", teamData(team));
    }

    private static Map<String, Object> teamData(Team team) {
        Map<String, Object> data = new HashMap<>();
        if (team != null) {
            data.put("club.team", team.getAbbreviation());
        }
        return data;
    }

    /**
     * Adds the team first, then the game. A null team leaves only club.game, a null game leaves
     * only club.team, and both null give an empty map; club.game is the gamePk's value, not turned
     * into text.
     */
    private static Map<String, Object> gameData(Game game, Team team) {
        Map<String, Object> data = teamData(team);
        if (game != null) {
            data.put("club.game", game.getGamePk().getValue());
        }
        return data;
    }
}
