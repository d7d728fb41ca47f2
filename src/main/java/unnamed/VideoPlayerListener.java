package unnamed;

/**
 * What the player screen is told about its playback: the end of the video.
 */
public interface VideoPlayerListener {

    void onPlaybackComplete();

    /** The player's settings panel was closed. */
    void onSettingsClosed();
}
