/*
 * Binds the home team's logo and name views by their home-specific ids and exposes them through
 * TabletGameTeamViewHolder, so callers can handle home and away holders alike.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class TabletGameHomeTeamViewHolder implements TabletGameTeamViewHolder{
    @BindView(R.id.homeTeamLogoImageView)
    ImageView teamLogo;
    @BindView(R.id.homeTeamNameTextView)
    TextView teamNameTextView;

    /**
     * The view passed in must contain both home ids, or ButterKnife.bind throws for the missing
     * required view.
     */
    public TabletGameHomeTeamViewHolder(View view) {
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
