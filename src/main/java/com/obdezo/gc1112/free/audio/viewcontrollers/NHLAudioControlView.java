package com.obdezo.gc1112.free.audio.viewcontrollers;

import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.MediaPlaybackId;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.audio.models.PlaybackState;

/**
 * The audio dialog's playback controller, inflated into its container: the playing game's title
 * and feed, a play/stop button that asks the dialog to play or pause, and a volume slider on the
 * music stream.
 */
public class NHLAudioControlView {

    private final OverrideStrings strings;
    private final TextView titleView;
    private final TextView feedView;
    private final ImageView playButton;
    private PlaybackState state = PlaybackState.UNKNOWN;

    public NHLAudioControlView(ViewGroup container, OverrideStrings strings, final AudioManager audioManager,
                               final NHLAudioView listener) {
        this.strings = strings;
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.audio_control_view, container, true);
        titleView = view.findViewById(R.id.audio_control_title);
        feedView = view.findViewById(R.id.audio_control_feed);
        playButton = view.findViewById(R.id.audio_control_play);
        SeekBar volumeControl = view.findViewById(R.id.audio_control_volume);

        playButton.setOnClickListener(v -> {
            if (state == PlaybackState.PLAYING || state == PlaybackState.BUFFERING) {
                listener.pause();
            } else {
                listener.play();
            }
        });
        volumeControl.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeControl.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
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

    /**
     * The game's match-up and the playing feed's id.
     */
    public void bindGame(Game game, MediaPlaybackId feed) {
        titleView.setText(String.format(strings.getString(R.string.nhlAudioMatchupFormat),
                game.getAwayTeam().getTeam().getTeamName(), game.getHomeTeam().getTeam().getTeamName()));
        feedView.setText(feed != null ? feed.getValue() : "");
    }

    public void updateDisplay(PlaybackState playbackState) {
        state = playbackState;
        boolean playing = playbackState == PlaybackState.PLAYING || playbackState == PlaybackState.BUFFERING;
        playButton.setImageResource(playing ? R.drawable.ic_media_stop_light : android.R.drawable.ic_media_play);
        playButton.setContentDescription(strings.getString(playing ? R.string.audio_stop_button : R.string.live_msg_play));
    }
}
