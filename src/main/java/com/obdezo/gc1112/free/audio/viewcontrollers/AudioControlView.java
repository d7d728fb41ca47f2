/*
 * Shows what an audio list is playing and controls playback and volume. The constructor inflates
 * the control layout into the given container and wires the play/stop button and the volume
 * slider. The button decides what to do from the state last passed to updateState, so the owner
 * must push each playback change there for a tap to pick pause or play correctly. Volume lives in
 * the system music stream. The slider writes user drags to that stream, and
 * increaseVolume/decreaseVolume step the stream and then copy its new level back into the slider.
 */
package com.obdezo.gc1112.free.audio.viewcontrollers;

import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.audio.models.PlaybackState;

import java.util.function.IntFunction;

import unnamed.AudioListView;

/**
 * The audio list's playback controller, inflated into its container: the playing game's title and
 * feed, a play/stop button that asks the list to play or pause, and a volume slider on the music
 * stream. The older audio dialog's controller ({@link NHLAudioControlView}) is the same view over
 * its own strings and dialog.
 */
public class AudioControlView {

    private final ViewGroup container;
    private final IntFunction<String> strings;
    private final AudioManager audioManager;
    private final TextView titleView;
    private final TextView feedView;
    private final ImageView playButton;
    final SeekBar volumeControl;
    /**
     * Starts as UNKNOWN, so a tap before any updateState call runs play; only PLAYING and
     * BUFFERING count as playing.
     */
    private PlaybackState state = PlaybackState.UNKNOWN;

    public AudioControlView(ViewGroup container, StringProvider strings, AudioManager audioManager, AudioListView listener) {
        // Adapts the list view: its play and pause methods become the tap callbacks, and the
        // string provider becomes the id lookup.
        this(container, strings::getString, audioManager, listener::play, listener::pause);
    }

    /** The controller over a string lookup and what its play and stop taps do. */
    protected AudioControlView(ViewGroup container, IntFunction<String> strings, AudioManager audioManager,
                               Runnable play, Runnable pause) {
        this.container = container;
        this.strings = strings;
        this.audioManager = audioManager;
        // With attachToRoot true, inflate returns the container itself, so the lookups below
        // search the container, which now holds the inflated layout.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.audio_control_view, container, true);
        titleView = view.findViewById(R.id.audio_control_title);
        feedView = view.findViewById(R.id.audio_control_feed);
        playButton = view.findViewById(R.id.audio_control_play);
        volumeControl = view.findViewById(R.id.audio_control_volume);

        playButton.setOnClickListener(v -> {
            // BUFFERING counts as playing, so a tap while a stream is still loading pauses it
            // rather than requesting play again.
            if (state == PlaybackState.PLAYING || state == PlaybackState.BUFFERING) {
                pause.run();
            } else {
                play.run();
            }
        });
        // The slider's range is the stream's own number of steps, so a progress value is a stream
        // volume index with no scaling, e.g. a max of 15 gives progress 0 to 15.
        volumeControl.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeControl.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The setProgress calls in this class also fire this listener, with fromUser
                // false; the check keeps them from writing the same value back to the stream.
                if (fromUser) {
                    // Flags 0 change the level without showing the system volume panel or playing
                    // a sound.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void bindGame(Game game, String feed) {
        // The format takes the away team's name first and the home team's second.
        titleView.setText(String.format(strings.apply(R.string.nhlAudioMatchupFormat),
                game.getAwayTeam().getTeam().getTeamName(), game.getHomeTeam().getTeam().getTeamName()));
        feedView.setText(feed);
    }

    public void updateState(PlaybackState playbackState) {
        state = playbackState;
        boolean playing = playbackState == PlaybackState.PLAYING || playbackState == PlaybackState.BUFFERING;
        playButton.setImageResource(playing ? R.drawable.ic_media_stop_light : android.R.drawable.ic_media_play);
        playButton.setContentDescription(strings.apply(playing ? R.string.audio_stop_button : R.string.live_msg_play));
    }

    public void increaseVolume() {
        // The new level is read back instead of computed, so the slider stays correct when the
        // stream is already at its top or bottom step.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
        volumeControl.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    public void decreaseVolume() {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
        volumeControl.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    public void setLayoutWidth(int width) {
        // Requires the container to already have layout params, as it does once added to a parent;
        // the new width applies on the layout pass requested next.
        container.getLayoutParams().width = width;
        container.requestLayout();
    }
}
