package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class TabletGameAwayTeamViewHolder$$ViewBinder<T extends com.obdezo.gc1112.free.games.views.TabletGameAwayTeamViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        // Both views are required; a missing away id throws at bind time.
        target.teamNameTextView = finder.castView((View) finder.findRequiredView(source, R.id.awayTeamNameTextView, "field 'teamNameTextView'"), R.id.awayTeamNameTextView, "field 'teamNameTextView'");
        target.teamLogo = finder.castView((View) finder.findRequiredView(source, R.id.awayTeamLogoImageView, "field 'teamLogo'"), R.id.awayTeamLogoImageView, "field 'teamLogo'");
    }

    @Override
    public void unbind(T target) {

        // Dropping references on unbind lets the view tree be released.
        target.teamNameTextView = null;
        target.teamLogo = null;
    }
}
