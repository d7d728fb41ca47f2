/*
 * Shows the intermission panel: a formatted line with the period, the remaining-time clock string,
 * and an IntermissionProgressView that draws the elapsed share. bindIntermission passes the same
 * intermission info to both the clock text and the progress view, so the two reflect the same
 * values.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.games.LineScore;
import com.obdezo.gc1112.free.R;

public class IntermissionView extends ConstraintLayout {

    @BindView(R.id.view_intermission_info)
    TextView intermissionInfoTextView;
    @BindView(R.id.view_intermission_clock)
    TextView intermissionClockTextView;
    @BindView(R.id.view_intermission_progress)
    IntermissionProgressView intermissionProgressView;
    @BindView(R.id.view_intermission_ea_text)
    TextView eaOverlayTextView;
    @BindView(R.id.view_intermission_ea_image)
    ImageView eaOverlayImageView;

    public IntermissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IntermissionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_intermission, this, true);
        ButterKnife.bind(this);
    }

    public void bindIntermission(LineScore.IntermissionInfo intermissionInfo, String period, boolean showEaOverlay) {
        intermissionInfoTextView.setText(getContext().getString(R.string.game_center_intermission_info, period));
        intermissionClockTextView.setText(intermissionInfo.getIntermissionTimeString());
        // The progress view ignores this call until it has a width, so a first bind made before
        // layout updates the text but not the bar.
        intermissionProgressView.updateProgress(intermissionInfo);

        // The two overlay views are only ever set VISIBLE here; passing false keeps whatever
        // visibility the layout or an earlier call gave them.
        if (showEaOverlay) {
            eaOverlayTextView.setVisibility(VISIBLE);
            eaOverlayImageView.setVisibility(VISIBLE);
        }
    }

}
