package unnamed;

import com.obdezo.core.model.videos.VideoModel;

/**
 * Tells whether a playlist video has been watched already (its row is drawn as watched).
 */
public interface WatchedChecker {

    boolean isWatched(VideoModel model);
}
