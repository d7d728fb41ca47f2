package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import javax.inject.Inject;

/**
 * The analytics listener of a live game pop-up's player (AppBannerPopUpPresenter): the tracking
 * service hears when the pop-up's video starts playing and when its playback fails.
 */
public class LiveNowAnalyticsTracker implements AnalyticsListener {

    private final Tracker tracker;

    @Inject
    public LiveNowAnalyticsTracker(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
        if (isPlaying) {
            tracker.trackEvent("LiveNowVideoPlay");
        }
    }

    @Override
    public void onPlayerError(EventTime eventTime, PlaybackException error) {
        tracker.trackEvent("LiveNowVideoError");
    }
}
