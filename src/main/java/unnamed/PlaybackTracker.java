package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.obdezo.core.tracking.TrackingManager;

import java.util.Map;

import javax.inject.Inject;

/**
 * The analytics listener of the on-demand player (VodPlayerPresenter): each start, pause and
 * failure of the playback is reported with the tracking context data and the playback position.
 */
public class PlaybackTracker implements AnalyticsListener {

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

    private void track(String state, EventTime eventTime) {
        Map<String, String> data = trackingManager.getContextData();
        data.put("playback.state", state);
        data.put("playback.position", String.valueOf(eventTime.currentPlaybackPositionMs));
        Logger.d("track playback %s", data);
    }
}
