/*
 * Every public method builds an action name and hands it to track. track adds whichever of game
 * id, player id, team abbreviation and video title it was given, then sends them through the Adobe
 * Analytics library. Most names start with SCOREBOARD, but game centre clicks start with "Game
 * Center : " instead.
 */
package unnamed;

import com.adobe.mobile.Analytics;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.VideoAsset;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Tracks what the user does on the scores screens and a game's cards and action buttons: each
 * click or view is an action, with the game, team, player and video it concerns.
 */
public class ScoresAnalyticsTracker {

    /**
     * Package-visible so ScoreboardTracker can build its own names with the same prefix.
     */
    static final String SCOREBOARD = "Scoreboard : ";

    @Inject
    public ScoresAnalyticsTracker() {
    }

    public void trackVideoClick(Game game, Object viewType) {
        // viewType becomes text through string concatenation, so any object works. A view type
        // "Card" gives "Scoreboard : Card : Video Click", and null gives "Scoreboard : null :
        // Video Click".
        track(SCOREBOARD + viewType + " : Video Click", game, null, null, null);
    }

    public void trackAudioClick(Game game, Object viewType) {
        track(SCOREBOARD + viewType + " : Audio Click", game, null, null, null);
    }

    public void trackPaywallResult(Object viewType) {
        track(SCOREBOARD + viewType + " : Paywall Result", null, null, null, null);
    }

    public void trackBackClick() {
        track(SCOREBOARD + "Back Click", null, null, null, null);
    }

    public void trackForwardClick() {
        track(SCOREBOARD + "Forward Click", null, null, null, null);
    }

    public void trackDatePickerOpened() {
        track(SCOREBOARD + "Date Picker", null, null, null, null);
    }

    public void trackCardView() {
        track(SCOREBOARD + "Card View", null, null, null, null);
    }

    public void trackListView() {
        track(SCOREBOARD + "List View", null, null, null, null);
    }

    public void trackGameCenterClick(Game game, PersonId personId, String action, Team team, VideoAsset videoAsset) {
        track("Game Center : " + action, game, personId, team, videoAsset);
    }

    public void trackClick(Game game, PersonId personId, String action, Team team, VideoAsset videoAsset) {
        track(SCOREBOARD + action, game, personId, team, videoAsset);
    }

    public void trackVideoStart(Object viewType) {
        track(SCOREBOARD + viewType + " : Video Start", null, null, null, null);
    }

    /**
     * An action tracked on its own (no game, player or team), as {@link #trackEvent} takes it.
     */
    public String buildEvent(String action) {
        return action;
    }

    /**
     * Sends a ready-made name, such as one from buildEvent, with an empty data map.
     */
    public void trackEvent(String event) {
        track(event, null, null, null, null);
    }

    /**
     * Keys are added only for non-null arguments, so a call without a game sends no game key. A
     * game whose id is null also adds nothing.
     */
    void track(String action, Game game, PersonId personId, Team team, VideoAsset videoAsset) {
        Map<String, Object> data = new HashMap<>();
        if (game != null && game.getGamePk() != null) {
            data.put("gameId", String.valueOf(game.getGamePk().getValue()));
        }
        if (personId != null) {
            // The player id is written as its toString text.
            data.put("playerId", String.valueOf(personId));
        }
        if (team != null) {
            data.put("team", team.getAbbreviation());
        }
        if (videoAsset != null) {
            data.put("videoTitle", videoAsset.getMediaTitle());
        }
        Analytics.trackAction(action, data);
    }
}
