/*
 * Acts as the video player's control surface: it implements PlayerControls by handing out its
 * bound child views, and returns null for controls this layout lacks. attachPlayer stores the
 * player and subscribes to its event streams, which drive the play/pause and seek animations,
 * focus, seeking and caption toggling. bindVideoAsset then chooses the start position, and release
 * saves the position and drops the subscriptions. attachPlayer must come before bindVideoAsset and
 * release, since both call the player directly. The saved position also survives state save and
 * restore, and a hide-scores flag changes what the seek bar and total-time getters return.
 */
package com.obdezo.tv.player.view;

import com.obdezo.tv.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.tv.ads.NHLAdsView;

import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.AdsView;
import unnamed.PlayerControls;
import unnamed.PlayerControlsDefaults;
import unnamed.PlaybackEvents;
import unnamed.UiController;
import unnamed.VideoPlayer;

/**
 * The view that contains all the UI elements for controlling video playback.
 */
public class VideoControllerView extends ConstraintLayout
    implements PlayerControls {

    @BindView(R.id.buffering_view) ProgressBar progressBar;

    @BindView(R.id.play_pause_animation) ImageView playPauseAnimation;
    @BindView(R.id.fastforward_animation) ImageButton fastForwardAnimation;
    @BindView(R.id.rewind_animation) ImageButton rewindAnimation;

    @BindView(R.id.exo_content_frame) View videoView;
    @BindView(R.id.bottom_bar) View videoBottomBarView;
    @BindView(R.id.controls_root_view) View controlsRootView;
    @BindView(R.id.exo_shutter) View shutterView;
    @BindView(R.id.game_info_view) MediaInfoView gameInfoView;
    @BindView(R.id.ads_view) NHLAdsView adsView;

    @BindView(R.id.rewind_button) ImageButton rewindButton;
    @BindView(R.id.fastforward_button) ImageButton fastForwardButton;
    @BindView(R.id.play_pause_button) ImageButton playPauseButton;
    @BindView(R.id.video_live_circle) View videoLiveView;
    @BindView(R.id.video_live_button) View videoGoLive;

    @BindView(R.id.seekbar) AppCompatSeekBar seekbar;
    @BindView(R.id.scores_view) ScoresView scoresView;
    @BindView(R.id.current_time) TextView currentTimeTextView;
    @BindView(R.id.total_time) TextView videoTotalTimeTextView;
    @BindView(R.id.cc_button) TextView videoClosedCaptionsView;

    private VideoPlayer player;
    private UiController uiController;
    /**
     * Written by release, onSaveInstanceState and onRestoreInstanceState. In bindVideoAsset, any
     * non-zero value overrides the bundle's start position.
     */
    private long savedPosition;
    /**
     * Read only by getTimeSeekBar and getTotalTimeTextView.
     */
    private boolean hideScores;
    /**
     * The player's event subscriptions, disposed on release and before each attach.
     */
    private final CompositeDisposable playerSubscriptions = new CompositeDisposable();

    public VideoControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two-argument constructor passes defStyleAttr 0. Binding must follow inflation so the ids
     * exist.
     */
    public VideoControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.tv_view_video_controller, this);
        ButterKnife.bind(this);
    }

    /**
     * The rate sets the image level of a level-list drawable, whose current child is started as an
     * AnimationDrawable. Rate 4 shows fast-forward at level 4, rate -2 shows rewind at level 2,
     * and exactly 1 hides both.
     */
    private void showSeekAnimation(int rate) {
        if (rate > 1) {
            fastForwardAnimation.setVisibility(VISIBLE);
            fastForwardAnimation.setImageLevel(rate);
            ((AnimationDrawable) fastForwardAnimation.getDrawable().getCurrent()).start();
        } else if (rate < 1) {
            rewindAnimation.setVisibility(VISIBLE);
            rewindAnimation.setImageLevel(rate * -1);
            ((AnimationDrawable) rewindAnimation.getDrawable().getCurrent()).start();
        } else {
            fastForwardAnimation.setVisibility(GONE);
            rewindAnimation.setVisibility(GONE);
        }
    }

    private void focusPlayPause(boolean shouldFocus) {
        if (shouldFocus) {
            playPauseButton.requestFocus();
        }
    }

    // The captions key toggles closed captions.
    private void handleKeyDown(int keyCode) {
        if (KeyEvent.KEYCODE_CAPTIONS == keyCode) {
            player.setClosedCaptionsEnabled(!player.isClosedCaptionsEnabled());
        }
    }

    private void seekTo(long position) {
        player.seek(position);
    }

    /**
     * showPlayPause true plays the playing (level 1) animation. In every case, seek animations are
     * hidden and focus returns to play/pause.
     */
    private void showControls(boolean showPlayPause) {
        if (showPlayPause) {
            showPlayPauseAnimation(true);
        }
        resetSeekAnimations();
    }

    private void onPlayingChanged(boolean playing) {
        if (playing) {
            showPlayingState();
        } else {
            showPausedState();
        }
    }

    /**
     * Besides hiding both seek animations, this moves focus to the play/pause button.
     */
    private void resetSeekAnimations() {
        fastForwardAnimation.setVisibility(GONE);
        rewindAnimation.setVisibility(GONE);
        playPauseButton.requestFocus();
    }

    /**
     * clear, rather than dispose, drops any earlier subscriptions while keeping the composite
     * usable, so reattaching does not double the handlers.
     */
    private void subscribeToPlayer() {
        PlaybackEvents videoControls = player.getEvents();
        playerSubscriptions.clear();
        playerSubscriptions.add(videoControls.playingChanges().subscribe(this::onPlayingChanged));
        playerSubscriptions.add(videoControls.seekRequests().subscribe(this::seekTo));
        playerSubscriptions.add(videoControls.playbackRateChanges().subscribe(this::showSeekAnimation));
        playerSubscriptions.add(videoControls.focusRequests().subscribe(this::focusPlayPause));
        playerSubscriptions.add(videoControls.keyEvents().subscribe(this::handleKeyDown));
    }

    /**
     * Level 1 selects the playing image and level 0 the paused one.
     */
    private void showPlayPauseAnimation(boolean show) {
        Drawable drawable = playPauseAnimation.getDrawable();
        playPauseAnimation.setVisibility(VISIBLE);
        playPauseAnimation.setImageLevel(show ? 1 : 0);
        // getCurrent is read after setImageLevel, so it returns the child for the new level.
        // Stopping and resetting to frame 0 makes every call replay from the start.
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable.getCurrent();
        animationDrawable.stop();
        animationDrawable.selectDrawable(0);
        animationDrawable.start();
    }

    public void setGameInfo(Game game) {
        gameInfoView.showGameDate(game);
    }

    public void setScores(Game game) {
        scoresView.bind(game);
    }

    public void hideScoresView() {
        scoresView.setVisibility(GONE);
    }

    public void showPausedState() {
        showPlayPauseAnimation(false);
        resetSeekAnimations();
    }

    public void showPlayingState() {
        showControls(true);
    }

    /**
     * Requires an attached player. The saved position lets the next bindVideoAsset resume at the
     * same point.
     */
    public void release() {
        savedPosition = player.getCurrentPosition();
        playerSubscriptions.clear();
        uiController = null;
        player = null;
    }

    @SuppressLint("CheckResult")
    public void attachPlayer(UiController uiController, VideoPlayer player) {
        // Replaces any earlier player; subscribeToPlayer clears the old subscriptions before
        // adding new ones.
        this.uiController = uiController;
        this.player = player;
        subscribeToPlayer();
    }

    public void bindVideoAsset(VideoAssetBundle bundle) {
        bundle.getVideoAssetToPlay();

        gameInfoView.showBundle(bundle);

        // A saved position of 0 counts as none. For game content, a playback position of 0 or more
        // seeks there; a negative one, such as -1, goes to live. Other content with nothing saved
        // is not seeked.
        if (savedPosition != 0) {
            player.seek(savedPosition);
        } else if (bundle.isGameRelatedContent()) {
            long startPosition = bundle.getMediaData().getPlaybackPosition();
            if (startPosition >= 0) {
                player.seek(startPosition);
            } else {
                player.seekToLive();
            }
        }

        // Hides seek animations and focuses play/pause without the play animation, then requests
        // focus for this view.
        showControls(false);
        requestFocus();
    }

    // Media Controller methods

    @Override
    public CharSequence getAccessibilityClassName() {
        // Accessibility services see this view as a MediaController.
        return MediaController.class.getName();
    }

    @Override
    public TextView getDebugTextView() {
        return PlayerControlsDefaults.getDebugTextView(this);
    }

    @Override
    public Drawable getTimeSeekBarPlayingScrubberDrawable() {
        return PlayerControlsDefaults.getTimeSeekBarPlayingScrubberDrawable(this);
    }

    @Override
    public Drawable getTimeSeekBarSeekingScrubberDrawable() {
        return PlayerControlsDefaults.getTimeSeekBarSeekingScrubberDrawable(this);
    }

    @Override
    public ImageView getBrandLogoImageView() {
        // This layout has no such control, so null is returned; the same holds for the other
        // getters that return null.
        return null;
    }

    @Override
    public TextView getTitleTextView() {
        return null;
    }

    @Override
    public View getCloseButton() {
        return null;
    }

    @Override
    public ViewGroup getAdsParentLayout() {
        return adsView;
    }

    @Override
    public AdsView getAdsView() {
        return adsView;
    }

    @Override
    public View getVideoView() {
        return videoView;
    }

    @Override
    public View getLoadingView() {
        return progressBar;
    }

    @Override
    public View getShutterView() {
        return shutterView;
    }

    @Override
    public View getPlayPauseButton() {
        return playPauseButton;
    }

    @Override
    public View getGoToLiveButton() {
        return videoGoLive;
    }

    @Override
    public View getLiveIndicatorView() {
        return videoLiveView;
    }

    @Override
    public View getMuteView() {
        return null;
    }

    @Override
    public View getFullScreenToggle() {
        return null;
    }

    @Override
    public View getPipMinimizeView() {
        return null;
    }

    @Override
    public SeekBar getTimeSeekBar() {
        // With scores hidden, the bar's progress is parked at half its max (max 1000 gives 500)
        // and null is returned instead of the bar.
        if (!hideScores) {
            return seekbar;
        } else {
            seekbar.setProgress(seekbar.getMax() / 2);
            return null;
        }
    }

    @Override
    public ProgressBar getTimeProgressBar() {
        return null;
    }

    @Override
    public TextView getTimeElapsedTextView() {
        return currentTimeTextView;
    }

    @Override
    public TextView getTotalTimeTextView() {
        // With scores hidden, the label shows the hidden-time string at 60% opacity and null is
        // returned instead of it.
        if (!hideScores) {
            return videoTotalTimeTextView;
        } else {
            videoTotalTimeTextView.setText(R.string.tv_player_time_hidden);
            videoTotalTimeTextView.setAlpha(0.6f);
            return null;
        }
    }

    @Override
    public TextView getRemainingTimeTextView() {
        return null;
    }

    @Override
    public SeekBar getVolumeSeekBar() {
        return null;
    }

    @Override
    public View getClosedCaptioningButton() {
        return videoClosedCaptionsView;
    }

    @Override
    public View getFastForwardButton() {
        return fastForwardButton;
    }

    @Override
    public View getRewindButton() {
        return rewindButton;
    }

    @Override
    public ImageView getTrickPlayBackwardRateIndicator() {
        return null;
    }

    @Override
    public ImageView getTrickPlayForwardRateIndicator() {
        return null;
    }

    @Override
    public ImageView getTrickPlayImageView() {
        return null;
    }

    @Override
    public TextView getTrickPlayTimeTextView() {
        return null;
    }

    @Override
    public View getTrickPlayViewGroup() {
        return null;
    }

    @Override
    public View getBackButton() {
        return null;
    }

    @Override
    public View getJumpBackwardsButton() {
        return null;
    }

    @Override
    public View getJumpForwardButton() {
        return null;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState; the "playerPosition" and "state" keys
        // must match it.
        Bundle rootBundle = (Bundle) state;
        savedPosition = rootBundle.getLong("playerPosition");
        super.onRestoreInstanceState(rootBundle.getParcelable("state"));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle rootBundle = new Bundle();
        // Without an attached player, for example after release, the last saved position is stored
        // as it is.
        if (player != null) {
            savedPosition = player.getCurrentPosition();
        }
        rootBundle.putLong("playerPosition", savedPosition);
        rootBundle.putParcelable("state", super.onSaveInstanceState());
        return rootBundle;
    }

    @Override
    public List<View> getControlViews() {
        // Returns these four views in a fixed-size list.
        return Arrays.asList(
            controlsRootView,
            videoLiveView,
            videoGoLive,
            videoTotalTimeTextView
        );
    }

    public void setAdsViewTitle(String title) {
        adsView.setTitle(title);
    }

    public void setHideScoresState(boolean hideScores) {
        // Affects only later calls to the seek bar and total-time getters; the scores view itself
        // is hidden through hideScoresView.
        this.hideScores = hideScores;
    }
}
