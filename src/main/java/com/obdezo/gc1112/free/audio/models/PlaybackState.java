/*
 * Converts the support-library media session state into this app's own playback states, falling
 * back to UNKNOWN for any state code not listed.
 */
package com.obdezo.gc1112.free.audio.models;

import android.support.v4.media.session.PlaybackStateCompat;

public enum PlaybackState {
    /**
     * PREPARING, MEDIARETRIEVE and MEDIAFAILED are never produced by the mapper below; they are
     * set by callers such as the audio presenter.
     */
    PLAYING, PAUSED, BUFFERING, END, PREPARING, PLAYBACKFAILED, MEDIARETRIEVE, MEDIAFAILED, UNKNOWN;

    public static PlaybackState fromPlaybackStateCompat(PlaybackStateCompat playbackStateCompat) {
        PlaybackState state = PlaybackState.UNKNOWN;

        switch (playbackStateCompat.getState()) {
            case PlaybackStateCompat.STATE_PLAYING: {
                state = PlaybackState.PLAYING;
                break;
            }
            case PlaybackStateCompat.STATE_PAUSED: {
                state = PlaybackState.PAUSED;
                break;
            }
            case PlaybackStateCompat.STATE_BUFFERING: {
                state = PlaybackState.BUFFERING;
                break;
            }
            case PlaybackStateCompat.STATE_STOPPED: {
                state = PlaybackState.END;
                break;
            }
            // Connecting is reported as BUFFERING, the same as a real buffering state, so the UI
            // shows both alike.
            case PlaybackStateCompat.STATE_CONNECTING: {
                state = PlaybackState.BUFFERING;
                break;
            }
            case PlaybackStateCompat.STATE_ERROR: {
                state = PlaybackState.PLAYBACKFAILED;
                break;
            }
        }

        return state;
    }
}
