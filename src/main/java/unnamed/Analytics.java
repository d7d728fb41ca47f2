package unnamed;

import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.media.MediaAsset;

import javax.inject.Inject;

/**
 * The analytics events of an article and of the video player: shares, video starts, player-card
 * clicks and the live position report of a game's stream. Events go to the log; no analytics
 * service is reachable.
 */
public class Analytics {

    private String reportedGamePk;

    @Inject
    public Analytics() {
    }

    public void trackShare(String url) {
        Logger.d("analytics: share %s", url);
    }

    public void trackVideo(MediaAsset videoAsset) {
        Logger.d("analytics: video %s (%s)", videoAsset.getMediaTitle(), videoAsset.getMediaUrl());
    }

    public void trackPlayerClick(PersonId playerId, Team favoriteTeam) {
        Logger.d("analytics: player %s, favourite team %s", playerId,
                favoriteTeam == null ? null : favoriteTeam.getAbbreviation());
    }

    /** Reports the stream position (in seconds) of a game being watched; one report at a time. */
    public void sendPosition(String gamePk, long positionSeconds, String timestampId, int offset) {
        reportedGamePk = gamePk;
        Logger.d("analytics: game %s at %ds (%s, %d)", gamePk, positionSeconds, timestampId, offset);
    }

    public void endPositionReport() {
        if (reportedGamePk != null) {
            Logger.d("analytics: position report of game %s ended", reportedGamePk);
            reportedGamePk = null;
        }
    }
}
