package unnamed;

import com.obdezo.core.model.video.VideoAssetBundle;

/**
 * The on-demand player's analytics: a video opened in it.
 */
public interface VideoAnalyticsTracker {

    void trackVideoOpened(VideoAssetBundle bundle);
}
