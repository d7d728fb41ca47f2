/*
 * Holds the on-screen controls of a video player: caption and play/pause buttons, elapsed and
 * total time labels, and a seek bar. The child views come from the layout and are bound in
 * onFinishInflate. After that, the bound getters hand these views to whatever code drives
 * playback; before then, they return null.
 */
package com.obdezo.gc1112.free.gameCenter.views.seldeZa;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

public class SeldeZaVodPlayerControls extends ConstraintLayout {

    @BindView(R.id.button_captions) ImageButton closedCaptioningButton;
    @BindView(R.id.text_current_time) TextView videoTimeStamp;
    @BindView(R.id.text_total_time) TextView videoDuration;
    @BindView(R.id.button_play_pause) ImageButton playPauseButton;
    @BindView(R.id.seek_bar) SeekBar seekBar;

    /**
     * The constructors only pass their arguments through; nothing is bound until inflation
     * finishes.
     */
    public SeldeZaVodPlayerControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeldeZaVodPlayerControls(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public ImageButton getCloseButton() {
        return null;
    }

    public ImageButton getFullScreenButton() {
        return null;
    }

    public ImageButton getClosedCaptioningButton() { return closedCaptioningButton; }

    public ImageButton getPlayPauseButton() {
        return playPauseButton;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until this point, because the child views exist only once this
        // view's content has been inflated.
        ButterKnife.bind(this);
        // Zero padding lets the seek bar's track reach the edges of its bounds.
        seekBar.setPadding(0,0,0,0);
        // Injection is skipped in layout editor previews.
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }
    }

    public TextView getTimeElapsedTextView() {
        return videoTimeStamp;
    }

    public TextView getTotalTimeTextView() {
        return videoDuration;
    }
}
