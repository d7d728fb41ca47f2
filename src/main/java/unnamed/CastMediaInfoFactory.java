package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserAccessToken;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.MediaPlaybackId;
import com.obdezo.gc1112.free.chromecast.MediaInfoFactory;

import org.json.JSONException;

import javax.inject.Inject;

/**
 * The cast receiver's description of what a player hands to the cast device: the media info of
 * {@link MediaInfoFactory} with the video's description as its subtitle and the user's country in
 * its custom data. The handoff flag says whether a player (rather than the loading screen) hands
 * it over.
 */
public class CastMediaInfoFactory {

    @Inject
    public CastMediaInfoFactory() {
    }

    public MediaInfo create(UserAccessToken token, String title, String description, GamePk gamePk,
                            MediaPlaybackId playbackId, String playbackUrl, String imageUrlSmall,
                            String imageUrlLarge, boolean isLive, long position, boolean fromPlayer,
                            String country) {
        MediaInfo mediaInfo = MediaInfoFactory.toMediaInfo(token, title, gamePk, playbackId, playbackUrl,
                imageUrlSmall, imageUrlLarge, isLive, position);
        mediaInfo.getMetadata().putString(MediaMetadata.KEY_SUBTITLE, description);
        try {
            mediaInfo.getCustomData().put("country", country);
            mediaInfo.getCustomData().put("fromPlayer", fromPlayer);
        } catch (JSONException e) {
            Logger.logError(e);
        }
        return mediaInfo;
    }
}
