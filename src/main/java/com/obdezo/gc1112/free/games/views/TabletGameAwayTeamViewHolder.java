/*
 * Binds the away team's logo and name views by their away-specific ids and exposes them through
 * TabletGameTeamViewHolder, so callers can handle away and home holders alike.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class TabletGameAwayTeamViewHolder implements TabletGameTeamViewHolder {
    @BindView(R.id.awayTeamLogoImageView)
    ImageView teamLogo;
    @BindView(R.id.awayTeamNameTextView)
    TextView teamNameTextView;

    /**
     * The view passed in must contain both away ids, or ButterKnife.bind throws for the missing
     * required view.
     */
    public TabletGameAwayTeamViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public TextView getTeamNameTextView() {
        return teamNameTextView;
    }

    @Override
    public ImageView getTeamLogo() {
        return teamLogo;
    }
}
