package unnamed;

import com.obdezo.core.model.audio.AudioAsset;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.media.MediaAsset;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The analytics events of an article and of the video player: shares, video starts, player-card
 * clicks and the live position report of a game's stream, as actions of the analytics SDK.
 */
public class Analytics implements AudioTracker {

    private String reportedGamePk;

    @Inject
    public Analytics() {
    }

    public void trackShare(String url) {
        track("Share", "url", url);
    }

    public void trackVideo(MediaAsset videoAsset) {
        Map<String, Object> data = new HashMap<>();
        data.put("videoTitle", videoAsset.getMediaTitle());
        data.put("videoUrl", videoAsset.getMediaUrl());
        com.adobe.mobile.Analytics.trackAction("Video Start", data);
    }

    public void trackPlayerClick(PersonId playerId, Team favoriteTeam) {
        Map<String, Object> data = new HashMap<>();
        data.put("playerId", String.valueOf(playerId));
        if (favoriteTeam != null) {
            data.put("team", favoriteTeam.getAbbreviation());
        }
        com.adobe.mobile.Analytics.trackAction("Player Click", data);
    }

    /** Reports the stream position (in seconds) of a game being watched; one report at a time. */
    public void sendPosition(String gamePk, long positionSeconds, String timestampId, int offset) {
        reportedGamePk = gamePk;
        Map<String, Object> data = new HashMap<>();
        data.put("gamePk", gamePk);
        data.put("position", positionSeconds);
        data.put("timestampId", timestampId);
        data.put("offset", offset);
        com.adobe.mobile.Analytics.trackAction("Stream Position", data);
    }

    public void endPositionReport() {
        if (reportedGamePk != null) {
            track("Stream Position End", "gamePk", reportedGamePk);
            reportedGamePk = null;
        }
    }

    /** The audio list: the feed picked for a game. */
    @Override
    public void trackFeedSelected(ContentItem item, Game game) {
        Map<String, Object> data = new HashMap<>();
        data.put("gamePk", game.getGamePk().getValue());
        data.put("feed", item.getFeedName());
        com.adobe.mobile.Analytics.trackAction(formatAction("Feed Select"), data);
    }

    @Override
    public void trackAssetPlayback(AudioAsset asset) {
        track("Audio Start", "audioTitle", asset.getMediaTitle());
    }

    /** The audio list's actions are named under the audio guide ("Audio EPG : Game Select Click"). */
    @Override
    public String formatAction(String action) {
        return "Audio EPG : " + action;
    }

    @Override
    public void trackAction(String action, Map<String, Object> parameters) {
        com.adobe.mobile.Analytics.trackAction(action, parameters);
    }

    private static void track(String action, String key, Object value) {
        Map<String, Object> data = new HashMap<>();
        data.put(key, value);
        com.adobe.mobile.Analytics.trackAction(action, data);
    }
}
