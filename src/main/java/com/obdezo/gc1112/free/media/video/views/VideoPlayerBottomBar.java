/*
 * A constraint-layout bar of playback controls whose child visibilities are switched by mode
 * methods (live, archive, skip icons, captions only) and whose constraints can be reapplied for
 * each screen orientation. After inflation its fields are bound, and the current constraints are
 * captured as the set for the orientation it was inflated in. The other orientation's set is built
 * from a separate constraints layout the first time applyConstraints runs in that orientation.
 * applyConstraints copies current visibilities into the chosen set first, so the last mode applied
 * survives a layout switch.
 */
package com.obdezo.gc1112.free.media.video.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.core.views.ImageRippleView;

public class VideoPlayerBottomBar extends ConstraintLayout {
    /**
     * Each set stays null until it is captured, by onFinishInflate for the starting orientation or
     * by applyConstraints for the other.
     */
    private ConstraintSet portraitConstraints;
    private ConstraintSet landscapeConstraints;

    @BindView(R.id.video_live_indicator_frame)
    View videoLiveFrame;

    @BindView(R.id.video_live_indicator)
    TextView videoLiveIndicator;

    @BindView(R.id.video_live)
    ImageRippleView videoLiveView;

    @BindView(R.id.video_pause)
    ImageRippleView videoPauseView;

    @BindView(R.id.video_pause_container)
    FrameLayout videoPauseViewContainer;

    @BindView(R.id.video_forward)
    ImageRippleView videoForwardView;

    @BindView(R.id.video_back)
    ImageRippleView videoBackView;

    @BindView(R.id.shutter)
    View shutterView;

    @BindView(R.id.video_current_time)
    TextView currentTimeTextView;

    @BindView(R.id.seekbar)
    AppCompatSeekBar seekbar;

    @BindView(R.id.video_total_time)
    TextView videoTotalTimeTextView;

    @BindView(R.id.video_scoreboard)
    ImageRippleView videoScoreboardView;

    @BindView(R.id.video_closed_captions)
    ImageRippleView videoClosedCaptionsView;

    @BindView(R.id.video_share)
    ImageRippleView videoShareView;

    public VideoPlayerBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must happen here, after the children exist; before this point every bound field
        // is null and the mode methods would throw.
        ButterKnife.bind(this);
        if (isLandscape()) {
            landscapeConstraints = new ConstraintSet();
            // Cloning from this view records the constraints as inflated, so the starting
            // orientation keeps its XML layout rather than the constraints resource.
            landscapeConstraints.clone(this);
        } else {
            portraitConstraints = new ConstraintSet();
            portraitConstraints.clone(this);
        }
    }

    /**
     * Unlike showLiveControls, this hides the live indicator frame; the total time is hidden when
     * the flag is true and shown when it is false.
     */
    void setLiveMode(boolean nhlExtraAvailable) {
        videoTotalTimeTextView.setVisibility(nhlExtraAvailable ? View.GONE : View.VISIBLE);
        videoLiveFrame.setVisibility(View.GONE);
        videoBackView.setVisibility(View.VISIBLE);
        videoForwardView.setVisibility(View.VISIBLE);
        videoShareView.setVisibility(View.GONE);
        videoScoreboardView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides only the live elements and leaves the seek, skip and share buttons as they were, so
     * those depend on an earlier mode.
     */
    void setArchiveMode(boolean nhlExtraAvailable) {
        videoTotalTimeTextView.setVisibility(nhlExtraAvailable ? View.GONE : View.VISIBLE);
        videoLiveFrame.setVisibility(View.GONE);
        videoLiveIndicator.setVisibility(View.GONE);
        videoLiveView.setVisibility(View.GONE);
    }

    void showSkipIcons() {
        videoLiveFrame.setVisibility(View.GONE);
        videoBackView.setVisibility(View.VISIBLE);
        // Replaces the images on the back and forward buttons; no other method here sets them
        // back, so they keep these drawables afterwards.
        videoBackView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_video_skip_back));
        videoForwardView.setVisibility(View.VISIBLE);
        videoForwardView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_video_skip_forward));
        videoShareView.setVisibility(View.VISIBLE);
        videoScoreboardView.setVisibility(View.GONE);
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Also hides the pause container, seekbar, live indicator, live button and current time, and
     * no other mode method in this class shows those again.
     */
    void hideAllControlsExceptCaptions() {
        videoLiveIndicator.setVisibility(View.GONE);
        videoLiveView.setVisibility(View.GONE);
        currentTimeTextView.setVisibility(View.GONE);
        seekbar.setVisibility(View.GONE);
        videoTotalTimeTextView.setVisibility(View.GONE);
        videoLiveFrame.setVisibility(View.GONE);
        videoBackView.setVisibility(View.GONE);
        videoForwardView.setVisibility(View.GONE);
        videoShareView.setVisibility(View.GONE);
        videoScoreboardView.setVisibility(View.GONE);
        videoPauseViewContainer.setVisibility(View.GONE);
        videoClosedCaptionsView.setVisibility(View.VISIBLE);
    }

    void showLiveControls(boolean hideSeekbar) {
        videoTotalTimeTextView.setVisibility(View.GONE);
        videoLiveFrame.setVisibility(View.VISIBLE);
        videoBackView.setVisibility(View.VISIBLE);
        videoForwardView.setVisibility(View.VISIBLE);
        videoShareView.setVisibility(View.GONE);
        videoScoreboardView.setVisibility(View.VISIBLE);
        // The seekbar is only ever hidden here, so passing false leaves its current visibility
        // unchanged.
        if (seekbar != null && hideSeekbar) {
            seekbar.setVisibility(View.GONE);
        }
    }

    public View getShutterView() {
        return shutterView;
    }

    /**
     * Walks the whole subtree depth first, so nested children such as the pause button inside its
     * container also have their visibility recorded by id.
     */
    private void copyVisibilities(ConstraintSet constraintSet, ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            constraintSet.setVisibility(view.getId(), view.getVisibility());
            if (view instanceof ViewGroup) {
                copyVisibilities(constraintSet, (ViewGroup) view);
            }
        }
    }

    public void applyConstraints() {
        ConstraintSet constraintSet;
        if (isLandscape()) {
            if (landscapeConstraints == null) {
                landscapeConstraints = new ConstraintSet();
                landscapeConstraints.clone(getContext(), R.layout.video_player_bottom_bar_constraints);
            }
            constraintSet = landscapeConstraints;
        } else {
            if (portraitConstraints == null) {
                portraitConstraints = new ConstraintSet();
                portraitConstraints.clone(getContext(), R.layout.video_player_bottom_bar_constraints);
            }
            constraintSet = portraitConstraints;
        }
        // Without this step, applyTo would reset each child to the visibility stored in the set.
        // For example, a seekbar hidden by showLiveControls(true) would reappear after rotation.
        copyVisibilities(constraintSet, this);

        constraintSet.applyTo(this);
        // The height is read again under the current configuration, and this requires the bar to
        // already have layout parameters from a parent.
        getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.video_player_bottom_bar_height);
        requestLayout();
        invalidate();
    }
}
