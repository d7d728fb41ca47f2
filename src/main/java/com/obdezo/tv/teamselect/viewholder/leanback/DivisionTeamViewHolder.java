/*
 * Leanback card for one team in a division grid. bindTeam shows the team's logo by abbreviation
 * and a favorite marker, or hides the whole card when given null. The container's background
 * switches between focused and unfocused colors as focus moves. Visibility is written only when it
 * differs from the current value.
 */
package com.obdezo.tv.teamselect.viewholder.leanback;

import com.obdezo.tv.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.obdezo.core.model.club.Team;
import com.obdezo.tv.core.views.TeamLogoImageView;

public class DivisionTeamViewHolder extends Presenter.ViewHolder {
    @BindView(R.id.favorite)
    ImageView favorite;

    @BindView(R.id.logo)
    TeamLogoImageView logo;

    @BindView(R.id.container)
    ViewGroup container;

    public DivisionTeamViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    public void bindTeam(Team team) {
        // A null team makes the card INVISIBLE rather than GONE, so it keeps its space in the
        // layout; the logo and marker are left as they were.
        if (team == null) {
            if (container.getVisibility() != View.INVISIBLE) {
                container.setVisibility(View.INVISIBLE);
            }
            return;
        }

        logo.setTeamTriCode(team.getAbbreviation());

        // Example: a team that is not a favorite gives GONE, so the marker takes no space.
        int visibility = team.getIsFavorite() ? View.VISIBLE : View.GONE;
        if (visibility != favorite.getVisibility()) {
            favorite.setVisibility(visibility);
        }

        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
    }

    @OnFocusChange(R.id.container)
    public void onContainerFocusChange(View v, boolean gainFocus) {
        // Reached through the container focus listener set up by the binding.
        container.setBackgroundResource(gainFocus ? R.color.divider_team_container_focused_background : R.color.divider_team_container_background);
    }
}
