package unnamed;

import com.obdezo.core.model.video.VideoAssetBundle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * One playback session of the player: follows the player's events for the video playing and
 * reports its watch milestones (the first play, the end) to the watch tracker.
 */
public class SessionHelper {

    private final ConfigProvider watchTracker;
    private VideoAssetBundle videoAssetBundle;

    public SessionHelper(ConfigProvider watchTracker) {
        this.watchTracker = watchTracker;
    }

    public void setVideoAssetBundle(VideoAssetBundle videoAssetBundle) {
        this.videoAssetBundle = videoAssetBundle;
    }

    /** Follows the player's events until the returned subscription is disposed. */
    public Disposable attach(PlaybackEvents playerEvents) {
        CompositeDisposable subscriptions = new CompositeDisposable();
        subscriptions.add(playerEvents.playingChanges()
                .filter(playing -> playing)
                .subscribe(playing -> watchTracker.trackMilestone(videoAssetBundle, ConfigProvider.MILESTONE_START),
                        Logger::e));
        subscriptions.add(playerEvents.completions()
                .subscribe(completed -> watchTracker.trackMilestone(videoAssetBundle, ConfigProvider.MILESTONE_COMPLETE),
                        Logger::e));
        return subscriptions;
    }
}
