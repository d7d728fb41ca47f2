/*
 * Shows a situation clock and label, plus an empty-net indicator, choosing what to display from
 * two flags. setSituation, clear and setHasEmptyNet each update their flag and then call refresh.
 * refresh maps the four flag combinations to a display mode: flipping between both children, a
 * fixed child 0 or child 1, or hidden. Child views are bound in onFinishInflate, after the
 * constructor has inflated the layout.
 */
package com.obdezo.tv.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.obdezo.tv.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows the current situation clock and label together with an empty-net indicator.
 */
public class SituationClock extends FrameLayout {

    @BindView(R.id.emptyNet) ViewGroup emptyNet;
    @BindView(R.id.emptyNetLabel) TextView emptyNetLabel;
    @BindView(R.id.situationClock) TextView situationClock;
    @BindView(R.id.situationLabel) TextView situationLabel;
    @BindView(R.id.viewFlipper) ViewFlipper viewFlipper;

    /**
     * Both start false, so until a setter runs, refresh hides the view.
     */
    private boolean hasEmptyNet;
    private boolean hasSituation;

    public SituationClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    /**
     * Starting the flipper only when it is idle keeps repeated refresh calls from resetting the
     * animations or the flip cycle.
     */
    private void showActive() {
        if (!viewFlipper.isFlipping()) {
            viewFlipper.setOutAnimation(getContext(), R.anim.tv_situation_out);

            viewFlipper.setInAnimation(getContext(), R.anim.tv_situation_in);

            viewFlipper.startFlipping();
        }
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }

        emptyNet.setBackgroundResource(R.color.tv_situation_highlight);
        emptyNetLabel.setTextColor(ContextCompat.getColor(emptyNetLabel.getContext(), R.color.tv_situation_highlight_text));
    }

    private void showPrimary() {
        if (viewFlipper.isFlipping()) {
            viewFlipper.stopFlipping();
        }
        // Clearing the animations before switching makes the jump to child 0 instant instead of
        // animated.
        if (viewFlipper.getDisplayedChild() != 0) {
            viewFlipper.setInAnimation(null);
            viewFlipper.setOutAnimation(null);
            viewFlipper.setDisplayedChild(0);
        }
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        emptyNet.setBackgroundResource(R.color.tv_situation_empty_net);
        emptyNetLabel.setTextColor(ContextCompat.getColor(emptyNetLabel.getContext(), R.color.tv_situation_highlight));
    }

    /**
     * Unlike the other modes, this one leaves the empty-net colours as they were last set.
     */
    private void showSecondary() {
        if (viewFlipper.isFlipping()) {
            viewFlipper.stopFlipping();
        }
        if (viewFlipper.getDisplayedChild() != 1) {
            viewFlipper.setInAnimation(null);
            viewFlipper.setOutAnimation(null);
            viewFlipper.setDisplayedChild(1);
        }
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    public void hide() {
        if (viewFlipper.isFlipping()) {
            viewFlipper.stopFlipping();
        }
        // INVISIBLE rather than GONE keeps the view's space in the layout. The displayed child
        // stays as it was.
        if (getVisibility() != INVISIBLE) {
            setVisibility(INVISIBLE);
        }
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.tv_view_situation_clock, this);
    }

    private void refresh() {
        // Both flags set flips between the two children; one flag alone shows a fixed child; none
        // hides the view.
        if (hasEmptyNet && hasSituation) {
            showActive();
        } else if (hasEmptyNet) {
            showPrimary();
        } else if (hasSituation) {
            showSecondary();
        } else {
            hide();
        }
    }

    /**
     * Only the situation is reset; the empty-net flag is kept, so an empty net stays shown.
     */
    public void clear() {
        situationClock.setText("");
        situationLabel.setText("");
        hasSituation = false;
        refresh();
    }

    /**
     * Null text becomes empty, but the situation counts as present even when both arguments are
     * null.
     */
    public void setSituation(String status, String description) {
        situationClock.setText(status == null ? "" : status);
        situationLabel.setText(description == null ? "" : description);
        hasSituation = true;
        refresh();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The bound fields are null until this runs, so the setters work only after the view has
        // finished inflating.
        ButterKnife.bind(this);
    }

    public void setHasEmptyNet(boolean hasEmptyNet) {
        this.hasEmptyNet = hasEmptyNet;
        refresh();
    }
}
