package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.core.tracking.TrackingManager;

import java.util.Map;

import javax.inject.Inject;

/**
 * The on-demand player's analytics: the analytics listener of its playback (VodPlayerPresenter),
 * reporting each start, pause and failure with the tracking context data and the playback
 * position, and the videos opened in it (VodPlayerActivity).
 */
public class PlaybackTracker implements AnalyticsListener, VideoAnalyticsTracker {

    private final TrackingManager trackingManager;

    @Inject
    public PlaybackTracker(TrackingManager trackingManager) {
        this.trackingManager = trackingManager;
    }

    @Override
    public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
        track(isPlaying ? "play" : "pause", eventTime);
    }

    @Override
    public void onPlayerError(EventTime eventTime, PlaybackException error) {
        track("error " + error.getErrorCodeName(), eventTime);
    }

    @Override
    public void trackVideoOpened(VideoAssetBundle bundle) {
        Map<String, String> data = trackingManager.getContextData();
        data.put("video.contentId", bundle.getContentId());
        Logger.d("track video opened %s", data);
    }

    private void track(String state, EventTime eventTime) {
        Map<String, String> data = trackingManager.getContextData();
        data.put("playback.state", state);
        data.put("playback.position", String.valueOf(eventTime.currentPlaybackPositionMs));
        Logger.d("track playback %s", data);
    }
}
