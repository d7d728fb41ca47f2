// Stand-in for the player SDK's engine core (com.fentatia.player.exo, not served): a plain engine
// over the served media3 ExoPlayer. It plays the content URI it is given on the player view's video
// surface (a SurfaceView or TextureView) or, with no view, as audio; the play/pause button toggles
// playback (selected while playing), the jump buttons seek by the config's seconds and the seek bar
// by the user's drag, the captions button toggles captions (selected while on: the served player's
// text tracks are selected, or disabled while off; the view draws no cues); the view's
// elapsed/total time and seek bar show the position (also when playback pauses); it reports
// playing, ready, position (each second while playing), end and errors to its PlaybackEvents. No
// ads, DRM or analytics beacons. A TV screen hands it the remote's keys (handleKeyEvent):
// play/pause and select toggle playback and ask for the play/pause button's focus,
// rewind/fast-forward (and left/right) ask the screen to seek back/forward by the config's jump
// seconds (within the content), the captions key goes to the screen, and a key shows the controls;
// no trick play, no controls timeout. When the content is first ready it asks the screen to move it
// to its resume position. With the stand-in server running (standin.baseUrl), http(s) streams are
// asked of it by their path (a data folder serves them).
package com.fentatia.player.exo;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.fentatia.player.PlayerView;
import com.fentatia.player.error.BTMPException;

import java.net.CookieHandler;
import java.net.CookieManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.PlaybackEngine;
import unnamed.PlaybackEvents;
import unnamed.PlayerConfig;
import unnamed.VideoPlayer;

public class ExoPlaybackEngine implements PlaybackEngine {

    /** Options of an engine, set by the caller's configure block. */
    public static class Builder {
        private CookieManager cookieManager;
        private AnalyticsListener analyticsListener;

        public Builder setCookieManager(CookieManager cookieManager) {
            this.cookieManager = cookieManager;
            return this;
        }

        public Builder setAnalyticsListener(AnalyticsListener analyticsListener) {
            this.analyticsListener = analyticsListener;
            return this;
        }
    }

    /** Makes engines: one per player screen or service. */
    public static class Factory {
        private final Context context;

        public Factory(Context context) {
            this.context = context.getApplicationContext();
        }

        public ExoPlaybackEngine create(String appName, Function1<Builder, Unit> configure) {
            Builder builder = new Builder();
            configure.invoke(builder);
            return new ExoPlaybackEngine(context, builder);
        }
    }

    private static final long TIME_TICK_MS = 1000L;
    private static final long LIVE_EDGE_MS = 30000L;

    private final Context context;
    private final Builder options;
    private final PlaybackEvents events = new PlaybackEvents();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeTick = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                events.onTimeChanged(player.getCurrentPosition());
                showPosition();
                handler.postDelayed(this, TIME_TICK_MS);
            }
        }
    };
    private final ExoVideoPlayer videoPlayer = new ExoVideoPlayer();

    private ExoPlayer player;
    private PlayerConfig config;
    private PlayerView playerView;
    private boolean muted;
    private boolean resumeOnStart;
    private boolean captionsEnabled;
    private boolean resumeAsked;

    ExoPlaybackEngine(Context context, Builder options) {
        this.context = context;
        this.options = options;
        if (options.cookieManager != null && CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(options.cookieManager);
        }
    }

    /** Attaches the engine to a screen's player view. */
    public void attach(Activity activity, PlayerConfig config, PlayerView playerView) {
        attach(activity, config);
        View videoView = playerView.getVideoView();
        if (videoView instanceof SurfaceView) {
            player.setVideoSurfaceView((SurfaceView) videoView);
        } else if (videoView instanceof TextureView) {
            player.setVideoTextureView((TextureView) videoView);
        }
        View playPause = playerView.getPlayPauseButton();
        if (playPause != null) {
            playPause.setOnClickListener(v -> togglePlayback());
        }
        this.playerView = playerView;
        View back = playerView.getJumpBackwardsButton();
        if (back != null) {
            back.setOnClickListener(v -> jump(-config.getSeekBackSeconds()));
        }
        View forward = playerView.getJumpForwardButton();
        if (forward != null) {
            forward.setOnClickListener(v -> jump(config.getSeekForwardSeconds()));
        }
        View captions = playerView.getClosedCaptioningButton();
        if (captions != null) {
            captions.setOnClickListener(v -> videoPlayer.setClosedCaptionsEnabled(!captionsEnabled));
        }
        SeekBar seekBar = playerView.getTimeSeekBar();
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    if (fromUser) {
                        videoPlayer.seek(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
        }
    }

    private void jump(int seconds) {
        if (player != null) {
            videoPlayer.seek(jumpTarget(seconds * 1000L));
        }
    }

    /** Where a jump of deltaMs from the current position lands, within the content. */
    private long jumpTarget(long deltaMs) {
        long target = Math.max(0L, player.getCurrentPosition() + deltaMs);
        long duration = videoPlayer.getDuration();
        return duration > 0 ? Math.min(target, duration) : target;
    }

    private void togglePlayback() {
        if (player.getPlayWhenReady()) {
            videoPlayer.pause();
        } else {
            videoPlayer.resume();
        }
    }

    /** The player view's elapsed and total time and seek bar, as the SDK's controls show them. */
    private void showPosition() {
        if (playerView == null || player == null) {
            return;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        TextView elapsed = playerView.getTimeElapsedTextView();
        if (elapsed != null) {
            elapsed.setText(clock(position));
        }
        TextView total = playerView.getTotalTimeTextView();
        if (total != null && duration != C.TIME_UNSET) {
            total.setText(clock(duration));
        }
        SeekBar seekBar = playerView.getTimeSeekBar();
        if (seekBar != null && duration != C.TIME_UNSET) {
            seekBar.setMax((int) duration);
            seekBar.setProgress((int) position);
        }
    }

    private static String clock(long ms) {
        long seconds = ms / 1000L;
        return (seconds / 60L) + ":" + String.format(java.util.Locale.US, "%02d", seconds % 60L);
    }

    /** Attaches the engine with no view: the content plays as audio. */
    public void attach(Context context, PlayerConfig config) {
        this.config = config;
        if (player == null) {
            player = new ExoPlayer.Builder(context).build();
            player.addListener(new PlayerListener());
            if (options.analyticsListener != null) {
                player.addAnalyticsListener(options.analyticsListener);
            }
            applyCaptions();
        }
        player.setPlayWhenReady(config.isAutoPlay());
        applyVolume();
    }

    public VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public PlaybackEvents getEvents() {
        return events;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        applyVolume();
    }

    /**
     * The remote's keys, as the SDK's TV controls take them (key downs act; the other actions of a
     * handled key are consumed). False for a key the player leaves to the screen.
     */
    public boolean handleKeyEvent(KeyEvent event) {
        if (player == null) {
            return false;
        }
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        int jumpMs = (config != null ? config.getSeekForwardSeconds() : 0) * 1000;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (down) {
                    events.setControlsVisible(true);
                    togglePlayback();
                    events.onFocusRequested();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (down) {
                    boolean forward = event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                            || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT;
                    events.setControlsVisible(true);
                    events.onSeekRequested(jumpTarget(forward ? jumpMs : -jumpMs));
                }
                return true;
            case KeyEvent.KEYCODE_CAPTIONS:
                if (down) {
                    events.onKey(event.getKeyCode());
                }
                return true;
            default:
                return false;
        }
    }

    public void lifecycleStart() {
        if (player != null && resumeOnStart) {
            player.play();
        }
        resumeOnStart = false;
    }

    public void lifecycleStop() {
        if (player != null) {
            resumeOnStart = player.getPlayWhenReady();
            player.pause();
        }
    }

    public void lifecycleDestroy() {
        destroy();
    }

    @Override
    public void destroy() {
        videoPlayer.release();
    }

    /** The served player renders the content's text tracks only while captions are on. */
    private void applyCaptions() {
        if (player != null) {
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !captionsEnabled).build());
        }
    }

    private void applyVolume() {
        if (player != null) {
            boolean silent = muted || (config != null && !config.isAudioEnabled());
            player.setVolume(silent ? 0f : 1f);
        }
    }

    private class PlayerListener implements Player.Listener {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            events.onPlayingChanged(isPlaying);
            View playPause = playerView != null ? playerView.getPlayPauseButton() : null;
            if (playPause != null) {
                playPause.setSelected(isPlaying);
            }
            handler.removeCallbacks(timeTick);
            if (isPlaying) {
                handler.post(timeTick);
            } else {
                showPosition();
            }
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            events.onReady(state == Player.STATE_READY);
            if (state == Player.STATE_READY && !resumeAsked) {
                resumeAsked = true;
                events.onResumeRequested();
            }
            showPosition();
            if (state == Player.STATE_ENDED) {
                events.onEnded();
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            events.onError(new BTMPException(error.getErrorCodeName(), error));
        }
    }

    /**
     * The streams' hosts can't be reached here: when the stand-in server runs (system property
     * standin.baseUrl), an http(s) stream is asked of it by its path, so a data folder serves it.
     */
    static Uri standInStream(Uri uri) {
        String standIn = System.getProperty("standin.baseUrl");
        String scheme = uri.getScheme();
        if (standIn == null || scheme == null || !scheme.startsWith("http") || uri.toString().startsWith(standIn)) {
            return uri;
        }
        return Uri.parse(standIn.replaceAll("/+$", "") + uri.getEncodedPath());
    }

    private class ExoVideoPlayer implements VideoPlayer {
        @Override
        public void setAutoPlay(boolean autoPlay) {
            if (player != null) {
                player.setPlayWhenReady(autoPlay);
            }
        }

        @Override
        public void setContentUri(Uri uri) {
            if (player != null) {
                events.setCompleted(false);
                resumeAsked = false;
                player.setMediaItem(MediaItem.fromUri(standInStream(uri)));
                player.prepare();
            }
        }

        @Override
        public PlaybackEvents getEvents() {
            return events;
        }

        @Override
        public void pause() {
            if (player != null) {
                player.pause();
            }
        }

        @Override
        public void resume() {
            if (player != null) {
                if (player.getPlaybackState() == Player.STATE_IDLE && player.getMediaItemCount() > 0) {
                    player.prepare();
                }
                player.play();
            }
        }

        @Override
        public void release() {
            handler.removeCallbacks(timeTick);
            if (player != null) {
                player.release();
                player = null;
                events.onStopped();
            }
        }

        @Override
        public long getCurrentPosition() {
            return player != null ? player.getCurrentPosition() : 0L;
        }

        @Override
        public long getDuration() {
            return player != null && player.getDuration() != C.TIME_UNSET ? player.getDuration() : 0L;
        }

        @Override
        public void setClosedCaptionsEnabled(boolean enabled) {
            captionsEnabled = enabled;
            applyCaptions();
            View button = playerView != null ? playerView.getClosedCaptioningButton() : null;
            if (button != null) {
                button.setSelected(enabled);
            }
        }

        @Override
        public boolean isClosedCaptionsEnabled() {
            return captionsEnabled;
        }

        @Override
        public void seek(long positionMs) {
            if (player != null) {
                player.seekTo(positionMs);
                events.onTimeChanged(positionMs);
                showPosition();
            }
        }

        @Override
        public void seekToLive() {
            if (player != null) {
                player.seekToDefaultPosition();
            }
        }

        @Override
        public boolean isAtLivePosition() {
            return player != null && player.isCurrentMediaItemLive()
                    && player.getCurrentLiveOffset() != C.TIME_UNSET
                    && player.getCurrentLiveOffset() <= LIVE_EDGE_MS;
        }

        @Override
        public void setVolume(float volume) {
            if (player != null) {
                player.setVolume(volume);
            }
        }
    }
}
