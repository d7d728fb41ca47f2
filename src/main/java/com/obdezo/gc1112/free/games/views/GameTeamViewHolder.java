/*
 * Holds the four views of one team's block in a game layout, finds them by id in the view given to
 * the constructor, and exposes them through getters so callers can set the logo, name, bottom text
 * and special label.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class GameTeamViewHolder {
    @BindView(R.id.teamLogoImageView)
    ImageView teamLogo;
    @BindView(R.id.teamNameTextView)
    TextView teamNameTextView;
    @BindView(R.id.bottomLabelTextView)
    TextView bottomTextView;
    @BindView(R.id.specialLabelTextView)
    TextView specialLabelTextView;

    /**
     * The view passed in must contain all four ids, because ButterKnife.bind throws when a
     * required view is missing.
     */
    public GameTeamViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    public TextView getTeamNameTextView() {
        return teamNameTextView;
    }

    public ImageView getTeamLogo() {
        return teamLogo;
    }

    public TextView getBottomTextView() {
        return bottomTextView;
    }

    public TextView getSpecialLabelTextView() {
        return specialLabelTextView;
    }
}
