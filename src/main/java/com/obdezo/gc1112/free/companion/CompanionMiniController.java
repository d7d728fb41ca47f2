/*
 * A compact playback bar with a label, an optional live button, a play/pause toggle and a close
 * button, which passes taps on to one registered listener. Construction injects the StringProvider
 * (outside the layout editor), inflates the layout into this view and binds the fields and click
 * handlers. The host then sets a listener and picks the full game, highlight or live state. These
 * states differ only in whether the live button is visible. The play/pause button's activated flag
 * is shared state: a tap reads it to choose between pause and play and then flips it, and
 * setPlayPauseActivated lets the host set it directly.
 */
package com.obdezo.gc1112.free.companion;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

public class CompanionMiniController extends ConstraintLayout {

    public CompanionMiniController(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompanionMiniController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public interface CompanionMiniControllerListener {
        void onCloseClicked();
        void onPlayClicked();
        void onPauseClicked();
        void onLiveButtonToggled(boolean activated);
    }

    @Inject StringProvider strings;

    @BindView(R.id.labelTextView) TextView labelTextView;
    @BindView(R.id.live_button) Button liveButton;
    @BindView(R.id.play_pause_button) ImageButton playPauseButton;

    private CompanionMiniControllerListener listener;

    /**
     * The layout is inflated with attachToRoot true, so its children become children of this
     * ConstraintLayout. ButterKnife.bind has to follow, so that those ids can be found.
     */
    private void init() {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }

        LayoutInflater.from(getContext()).inflate(
                R.layout.companion_mini_controller, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Activated maps to the play string and not activated to the pause string. The click handler
     * passes the state from before the flip.
     */
    private String getPlayPauseDescription(boolean isActivated) {
        Resources resources = getResources();
        return isActivated
                ? resources.getString(R.string.companion_mini_play)
                : resources.getString(R.string.companion_mini_pause);
    }

    public void setPlayPauseActivated(boolean activated) {
        playPauseButton.setActivated(activated);
    }

    /**
     * Taps made while no listener is registered are ignored.
     */
    @OnClick(R.id.closeButton)
    void onCloseButtonClick() {
        if (listener != null) {
            listener.onCloseClicked();
        }
    }

    /**
     * Only the live button's current activated flag is reported. This view never changes that flag
     * itself; the host does it through setLiveButtonState.
     */
    @OnClick(R.id.live_button)
    void onLiveButtonClick(View view) {
        if (listener != null) {
            listener.onLiveButtonToggled(view.isActivated());
        }
    }

    /**
     * Example: a tap on an activated button calls onPauseClicked, sets the description to the play
     * string and leaves the button not activated. The next tap calls onPlayClicked, sets the pause
     * string and activates the button again. The description and the flip happen even without a
     * listener.
     */
    @OnClick(R.id.play_pause_button)
    void onPlayPauseButtonClick(View view) {
        if (listener != null) {
            if (view.isActivated()) {
                listener.onPauseClicked();
            } else {
                listener.onPlayClicked();
            }
        }

        view.setContentDescription(getPlayPauseDescription(view.isActivated()));
        view.setActivated(!view.isActivated());
    }

    public void setCompanionMiniControllerListener(CompanionMiniControllerListener companionMiniControllerListener) {
        listener = companionMiniControllerListener;
    }

    /**
     * Full game and highlight states both hide the live button and only set the label.
     */
    public void setFullGameState(String title) {
        liveButton.setVisibility(GONE);
        setLabel(title);
    }

    public void setHighlightState(String highlightTitle) {
        liveButton.setVisibility(GONE);
        setLabel(highlightTitle);
    }

    public void setLabel(String title) {
        labelTextView.setText(title);
    }

    /**
     * This sets only the activated look. Visibility is controlled separately by the state setters.
     */
    public void setLiveButtonState(boolean isActivated) {
        liveButton.setActivated(isActivated);
    }

    public void setLiveGameState(String title) {
        liveButton.setVisibility(VISIBLE);
        setLabel(title);
    }
}
