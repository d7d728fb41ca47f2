package unnamed;

import com.obdezo.core.model.videos.VideoModel;

import java.util.List;

/**
 * The playlist being watched: its videos and the one to play after the current video.
 */
public interface VideoRepository {

    List<VideoModel> getCurrentPlaylist();

    /** Moves on to the next video of the playlist and returns it, or null at its end. */
    VideoModel getNextVideo();

    /** The next video of the playlist without moving on to it, or null at its end. */
    VideoModel peekNextVideo();
}
