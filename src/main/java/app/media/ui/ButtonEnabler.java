/*
 * Enables or disables one button view according to the state of the cast media session. It starts
 * disabled and registers as a MediaSessionClient listener when a session connects. On each status
 * or queue update it recomputes the enabled state. While a request is being sent, and after the
 * session ends, it disables the view. The PlaybackClock supplies the position, the skip step and
 * the live-edge test that decide the state for live streams.
 */
package app.media.ui;

import android.view.View;
import android.widget.ImageView;

import app.cast2.AppCastSession;
import cast.media.MediaSessionClient;
import controls.MediaUiController;
import controls.PlaybackClock;

public final class ButtonEnabler extends MediaUiController implements MediaSessionClient.Listener {
    public final PlaybackClock clock;
    public final View view;

    public ButtonEnabler(ImageView imageView, PlaybackClock clock) {
        this.view = imageView;
        this.clock = clock;
        view.setEnabled(false);
    }

    @Override
    public final void onStatusUpdated() {
        updateEnabled();
    }

    @Override
    public final void onQueueUpdated() {
        updateEnabled();
    }

    @Override
    public final void onRequestSending() {
        // Disables the button while a request is in flight; the next status or queue update works
        // out the state again.
        this.view.setEnabled(false);
    }

    @Override
    public final void onSessionConnected(AppCastSession session) {
        super.onSessionConnected(session);
        MediaSessionClient remoteMediaClient = this.client;
        if (remoteMediaClient != null) {
            remoteMediaClient.addListener(this, 1000L);
        }
        updateEnabled();
    }

    @Override
    public final void onSessionEnded() {
        MediaSessionClient remoteMediaClient = this.client;
        if (remoteMediaClient != null) {
            remoteMediaClient.removeListener(this);
        }
        this.view.setEnabled(false);
        // Clearing the client before updateEnabled sends it down the null-client branch, so the
        // button stays disabled until another session connects.
        this.client = null;
        updateEnabled();
    }

    /**
     * The order of checks decides the result: no client, no media session or an ad playing
     * disables the button; a live stream enables it only if it is seekable and one skip step ahead
     * is not past the live edge; any other media enables it.
     */
    public final void updateEnabled() {
        MediaSessionClient remoteMediaClient = this.client;
        View view;
        boolean z;
        if (remoteMediaClient == null || !remoteMediaClient.hasMediaSession() || this.client.isPlayingAd()) {
            this.view.setEnabled(false);
            return;
        }
        if (this.client.isLiveStream()) {
            view = this.view;
            if (this.client.isLiveSeekable()) {
                PlaybackClock playbackClock = clock;
                long position = playbackClock.currentPosition();
                // Example: position 60000 and skip step 30000 test 90000; if 90000 is past the
                // live edge, the button is disabled because skipping would overshoot it.
                if (!playbackClock.isPastLiveEdge(playbackClock.skipStep() + position)) {
                    z = true;
                    view.setEnabled(z);
                    return;
                }
            }
            z = false;
            view.setEnabled(z);
            return;
        }
        view = this.view;
        view.setEnabled(true);
    }
}
