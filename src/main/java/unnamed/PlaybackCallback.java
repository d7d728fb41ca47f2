package unnamed;

/**
 * Told when the player presenter has handed the content to the player (after any preroll).
 */
public interface PlaybackCallback {

    void onPlaybackReady();
}
