package unnamed;

import android.net.Uri;

/**
 * The engine's playback controls: what to play, play/pause, seeking, volume and position, and
 * the player's event streams.
 */
public interface VideoPlayer {

    void setAutoPlay(boolean autoPlay);

    void setContentUri(Uri uri);

    PlaybackEvents getEvents();

    void pause();

    void resume();

    void release();

    long getCurrentPosition();

    /** The content's duration, 0 while unknown. */
    long getDuration();

    void setClosedCaptionsEnabled(boolean enabled);

    boolean isClosedCaptionsEnabled();

    void seek(long positionMs);

    void seekToLive();

    boolean isAtLivePosition();

    void setVolume(float volume);
}
