/*
 * Draws an intermission progress bar: a level view whose width grows with the elapsed share of the
 * intermission, and an image that slides along with the level's edge. updateProgress reads the
 * current width, so it only has an effect after the view has been laid out.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.games.LineScore;
import com.obdezo.gc1112.free.R;

public class IntermissionProgressView extends FrameLayout {

    @BindView(R.id.intermissionProgressLevelState)
    View levelStateView;

    @BindView(R.id.intermissionProgressIceCleaner)
    ImageView iceCleanerImageView;

    public IntermissionProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IntermissionProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_intermission_progress, this, true);
        ButterKnife.bind(this);
    }

    public void updateProgress(LineScore.IntermissionInfo intermissionInfo) {
        int progressViewWidth = getWidth();

        // A call made before layout leaves the bar unchanged, so the caller has to call again
        // later for the bar to update.
        if (progressViewWidth == 0) {
            // view is not yet rendered
            return;
        }

        int intermissionTimeElapsed = intermissionInfo.getIntermissionTimeElapsed();
        // The fraction is elapsed over total: 300 elapsed and 600 remaining give 300 / 900 =
        // 0.333, so on a 900 px view the level is 300 px wide.
        float percentage = ((float) intermissionTimeElapsed) / (intermissionInfo.getIntermissionTimeRemaining() + intermissionTimeElapsed);
        FrameLayout.LayoutParams levelStateParams = ((FrameLayout.LayoutParams) levelStateView.getLayoutParams());
        float filledWidth = percentage * progressViewWidth;
        levelStateParams.width = (int) filledWidth;
        levelStateView.setLayoutParams(levelStateParams);

        float ticMarkWidth = iceCleanerImageView.getWidth();

        // Centres the image on the level's edge and clamps it inside the view. With a 60 px image,
        // 300 px filled gives 270, 10 px filled gives 0, and 890 px filled gives 840.
        float translation = Math.min(Math.max(filledWidth - ticMarkWidth / 2, 0), progressViewWidth - ticMarkWidth);
        iceCleanerImageView.setTranslationX(translation);
    }
}
