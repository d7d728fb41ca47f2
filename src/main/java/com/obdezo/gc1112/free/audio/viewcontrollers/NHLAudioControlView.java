package com.obdezo.gc1112.free.audio.viewcontrollers;

import android.media.AudioManager;
import android.view.ViewGroup;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.MediaPlaybackId;
import com.obdezo.gc1112.free.audio.models.PlaybackState;

/**
 * The audio dialog's playback controller: the audio list's controller ({@link AudioControlView})
 * over the dialog's strings, its play/stop button asking the dialog to play or pause.
 */
public class NHLAudioControlView extends AudioControlView {

    public NHLAudioControlView(ViewGroup container, OverrideStrings strings, AudioManager audioManager,
                               NHLAudioView listener) {
        super(container, strings::getString, audioManager, listener::play, listener::pause);
    }

    /**
     * The game's match-up and the playing feed's id.
     */
    public void bindGame(Game game, MediaPlaybackId feed) {
        bindGame(game, feed != null ? feed.getValue() : "");
    }

    public void updateDisplay(PlaybackState playbackState) {
        updateState(playbackState);
    }
}
