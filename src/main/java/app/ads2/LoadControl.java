/*
 * Buffering-policy interface. Players report preparation, track selection, stopping and release to
 * it, and ask it whether to keep loading or start playback given the buffered duration and other
 * playback state.
 */
package app.ads2;

public interface LoadControl {
    void onPrepared();

    void onTracksSelected(BaseRenderer[] renderers, TrackSelection[] trackSelections);

    void onStopped();

    void onReleased();

    Allocator getAllocator();

    long getBufferedUs();

    boolean shouldContinueLoading(long bufferedDurationUs, float playbackSpeed, boolean loading, long targetLiveOffsetUs);

    boolean shouldStartPlayback(float bufferedDurationUs, long rebufferedDurationUs);
}
