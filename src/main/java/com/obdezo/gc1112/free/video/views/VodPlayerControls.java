/*
 * A control overlay for on-demand video playback. It gives a controller its buttons, seek bar and
 * time labels, reports settings taps as a stream, rearranges its constraints for landscape or
 * portrait, and runs a three-second end slate that leads into the next video. Views are bound and
 * dependencies injected in onFinishInflate, so the view must be inflated from XML before other
 * methods are used. startCountdown shows the end slate, counts the label down and returns the
 * stream on which replay and play-next choices arrive. hideEndSlate stops the timer and restores
 * the normal controls, and detaching from the window also stops the timer.
 */
package com.obdezo.gc1112.free.video.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.mediarouter.app.MediaRouteButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetra.config.strings.StringProvider;
import com.bumptech.glide.Glide;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class VodPlayerControls extends ConstraintLayout {

    /**
     * Emits TRUE for each tap on the settings view, and is exposed as an Observable through
     * getSettingsButtonClicks.
     */
    io.reactivex.subjects.PublishSubject<Boolean> settingsClicks = io.reactivex.subjects.PublishSubject.create();
    /**
     * Carries REPLAY and PLAY_NEXT from the end slate. Because it is a PublishSubject, a
     * subscriber sees only actions sent after it subscribes.
     */
    io.reactivex.subjects.PublishSubject<PlayerAction> endSlateActions = io.reactivex.subjects.PublishSubject.create();
    @BindView(R.id.vod_bottom_controls_guideline)
    Guideline bottomControlsGuideline;
    @BindView(R.id.vod_controls_to_hide_on_end_slate)
    Group controlsToHideOnEndSlate;
    @BindView(R.id.vod_play_pause)
    ImageButton playPauseButton;
    @BindView(R.id.vod_jump_forward)
    ImageButton jumpForwardButton;
    @BindView(R.id.vod_jump_backward)
    ImageButton jumpBackwardButton;
    @BindView(R.id.vod_closed_captioning)
    ImageButton closedCaptioningButton;
    @BindView(R.id.vod_full_screen)
    ImageButton fullScreenButton;
    @BindView(R.id.vod_close)
    ImageButton closeButton;
    @BindView(R.id.vod_time_stamp)
    TextView videoTimeStamp;
    @BindView(R.id.vod_duration)
    TextView videoDuration;
    @BindView(R.id.vod_media_route)
    MediaRouteButton mediaRouteButton;
    @BindView(R.id.vod_seek_bar)
    SeekBar seekBar;
    @BindView(R.id.vod_end_slate)
    Group vodEndSlate;
    @BindView(R.id.vod_play_from_beginning)
    ImageButton playFromBeginning;
    @BindView(R.id.vod_next_video_countdown)
    TextView nextVideoCountdown;
    @BindView(R.id.vod_play_next_video)
    View playNextVideo;
    @BindView(R.id.vod_next_video_thumb)
    ImageView nextVideoThumb;
    @Inject
    StringProvider strings;
    /**
     * Built on first use and reused, so each layout is computed only once per view.
     */
    private ConstraintSet fullscreenConstraints;
    private ConstraintSet portraitConstraints;
    /**
     * Non-null only while an end-slate countdown is running; hideEndSlate and onDetachedFromWindow
     * dispose it and reset it to null.
     */
    private Disposable countdownDisposable;

    public VodPlayerControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VodPlayerControls(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void onCountdownStart(Disposable disposable) throws Exception {
        showEndSlate();
    }

    /**
     * Ticks arrive as 0, 1 and 2, so nextTime is 1, 2 and 3. The label changes to 2 and then 1,
     * and the third tick starts the next video instead of showing 0.
     */
    private void onCountdownTick(Long time) throws Exception {
        long nextTime = time + 1;
        if (nextTime == 3) {
            playNext();
            return;
        }
        setCountdownTime(3 - nextTime);
    }

    /**
     * Sends REPLAY and closes the slate, which also cancels the countdown so it cannot later
     * trigger play-next.
     */
    private void onReplayClicked(View v) {
        endSlateActions.onNext(PlayerAction.REPLAY);
        hideEndSlate();
    }

    private void onPlayNextClicked(View v) {
        playNext();
    }

    /**
     * Used both by the play-next tap and by the final tick, so the two paths send the same action
     * and clean up the same way.
     */
    private void playNext() {
        endSlateActions.onNext(PlayerAction.PLAY_NEXT);
        hideEndSlate();
    }

    /**
     * Disposing first stops further ticks, so a tap followed by a late tick cannot send a second
     * action.
     */
    private void hideEndSlate() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }

        vodEndSlate.setVisibility(GONE);
        playNextVideo.setOnClickListener(null);

        controlsToHideOnEndSlate.setVisibility(VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void setCountdownTime(long time) {
        nextVideoCountdown.setText(strings.getString(R.string.vod_up_next) + " " + time);
    }

    /**
     * The replay and play-next listeners are attached here and the play-next one is removed in
     * hideEndSlate. The label starts at 3 before the first tick arrives.
     */
    private void showEndSlate() {
        vodEndSlate.setVisibility(VISIBLE);
        playFromBeginning.setOnClickListener(this::onReplayClicked);
        playNextVideo.setOnClickListener(this::onPlayNextClicked);
        setCountdownTime(3);
        // INVISIBLE rather than GONE keeps the hidden controls' space, so the rest of the
        // constraint layout does not move.
        controlsToHideOnEndSlate.setVisibility(INVISIBLE);
    }

    /**
     * The first call clones the constraints the layout has at that moment and then moves the seek
     * bar off the edges and raises the buttons above it. ConstraintSet margins are in pixels, for
     * example 50 px from the bottom.
     */
    private void setFullScreenLayout() {
        if (fullscreenConstraints == null) {
            fullscreenConstraints = new ConstraintSet();
            fullscreenConstraints.clone(this);

            fullscreenConstraints.connect(seekBar.getId(), ConstraintSet.BOTTOM,
                                          getId(), ConstraintSet.BOTTOM,
                                          50);
            fullscreenConstraints.connect(seekBar.getId(), ConstraintSet.END,
                                          getId(), ConstraintSet.END,
                                          14);
            fullscreenConstraints.connect(seekBar.getId(), ConstraintSet.START,
                                          getId(), ConstraintSet.START,
                                          30);

            fullscreenConstraints.connect(fullScreenButton.getId(), ConstraintSet.BOTTOM,
                                          seekBar.getId(), ConstraintSet.TOP,
                                          50);
            fullscreenConstraints.connect(videoDuration.getId(), ConstraintSet.BOTTOM,
                                          seekBar.getId(), ConstraintSet.TOP,
                                          50);
            fullscreenConstraints.connect(videoTimeStamp.getId(), ConstraintSet.BOTTOM,
                                          seekBar.getId(), ConstraintSet.TOP,
                                          50);
        }
        fullscreenConstraints.applyTo(this);
        fullScreenButton.setImageResource(R.drawable.ic_fullscreen_exit);
    }

    /**
     * This is the portrait version of the same setup: the seek bar touches the bottom and side
     * edges, and the buttons sit 16 px above it.
     */
    private void setNormalLayout() {
        if (portraitConstraints == null) {
            portraitConstraints = new ConstraintSet();
            portraitConstraints.clone(this);

            portraitConstraints.connect(seekBar.getId(), ConstraintSet.BOTTOM,
                                        getId(), ConstraintSet.BOTTOM,
                                        0);
            portraitConstraints.connect(seekBar.getId(), ConstraintSet.END,
                                        getId(), ConstraintSet.END,
                                        0);
            portraitConstraints.connect(seekBar.getId(), ConstraintSet.START,
                                        getId(), ConstraintSet.START,
                                        0);

            portraitConstraints.connect(fullScreenButton.getId(), ConstraintSet.BOTTOM,
                                        seekBar.getId(), ConstraintSet.TOP,
                                        16);
            portraitConstraints.connect(videoDuration.getId(), ConstraintSet.BOTTOM,
                                        seekBar.getId(), ConstraintSet.TOP,
                                        16);
            portraitConstraints.connect(videoTimeStamp.getId(), ConstraintSet.BOTTOM,
                                        seekBar.getId(), ConstraintSet.TOP,
                                        16);
        }
        fullScreenButton.setImageResource(R.drawable.ic_fullscreen);
        portraitConstraints.applyTo(this);
    }

    public ImageButton getCloseButton() {
        return closeButton;
    }

    public ImageButton getClosedCaptioningButton() {
        return closedCaptioningButton;
    }

    public ImageButton getFullScreenButton() {
        return fullScreenButton;
    }

    public ImageButton getJumpBackwardButton() {
        return jumpBackwardButton;
    }

    public ImageButton getJumpForwardButton() {
        return jumpForwardButton;
    }

    public MediaRouteButton getMediaRouteButton() {
        return mediaRouteButton;
    }

    public ImageButton getPlayPauseButton() {
        return playPauseButton;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    /**
     * Hides the subject's onNext from callers by exposing it only as an Observable.
     */
    public io.reactivex.Observable<Boolean> getSettingsButtonClicks() {
        return settingsClicks;
    }

    public TextView getTimeElapsedTextView() {
        return videoTimeStamp;
    }

    public TextView getTotalTimeTextView() {
        return videoDuration;
    }

    /**
     * Only landscape uses the fullscreen layout; every other orientation value, including
     * undefined, falls back to the normal layout.
     */
    public void applyOrientation(int orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullScreenLayout();
        } else {
            setNormalLayout();
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyOrientation(newConfig.orientation);
    }

    /**
     * Disposing the countdown stops the timer when the view leaves the window, so no tick can
     * touch the views or send PLAY_NEXT afterwards.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only once inflation is finished, so binding must happen here and not
        // in the constructors.
        ButterKnife.bind(this);
        // Removing the seek bar's padding lets its track reach the edges that the constraint sets
        // align it to.
        seekBar.setPadding(0, 0, 0, 0);
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }
    }

    /**
     * Bound through ButterKnife's OnClick, so the settings view needs no field of its own.
     */
    @OnClick(R.id.vod_settings)
    void settingsClicked() {
        settingsClicks.onNext(Boolean.TRUE);
    }

    /**
     * Start the countdown on the main thread, since the subscribe callback shows the end slate on
     * the calling thread. Subscribe to the result right away, because actions sent before
     * subscribing are lost.
     */
    public io.reactivex.Observable<PlayerAction> startCountdown(String nextVideoImageUrl) {

        // interval emits 0, 1 and 2 after one, two and three seconds, take(3) ends the stream, and
        // observeOn moves each tick to the main thread before it updates the views.
        countdownDisposable = io.reactivex.Observable.interval(1, TimeUnit.SECONDS)
                                           .take(3)
                                           .observeOn(AndroidSchedulers.mainThread())
                                           .doOnSubscribe(this::onCountdownStart)
                                           .subscribe(this::onCountdownTick);

        // The next video's thumbnail loads while the countdown is already running.
        Glide.with(getContext())
             .load(nextVideoImageUrl)
             .into(nextVideoThumb);

        return endSlateActions;

    }

    /**
     * These are the actions the end slate reports through endSlateActions.
     */
    public static enum PlayerAction {
        PLAY_NEXT, REPLAY, CANCEL
    }
}
