package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class GameTeamViewHolder$$ViewBinder<T extends com.obdezo.gc1112.free.games.views.GameTeamViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        // All four views are required; any missing id throws at bind time.
        target.teamNameTextView = finder.castView((View) finder.findRequiredView(source, R.id.teamNameTextView, "field 'teamNameTextView'"), R.id.teamNameTextView, "field 'teamNameTextView'");
        target.teamLogo = finder.castView((View) finder.findRequiredView(source, R.id.teamLogoImageView, "field 'teamLogo'"), R.id.teamLogoImageView, "field 'teamLogo'");
        target.bottomTextView = finder.castView((View) finder.findRequiredView(source, R.id.bottomLabelTextView, "field 'bottomTextView'"), R.id.bottomLabelTextView, "field 'bottomTextView'");
        target.specialLabelTextView = finder.castView((View) finder.findRequiredView(source, R.id.specialLabelTextView, "field 'specialLabelTextView'"), R.id.specialLabelTextView, "field 'specialLabelTextView'");
    }

    @Override
    public void unbind(T target) {

        // Nulled on unbind so the holder no longer keeps the views alive.
        target.teamNameTextView = null;
        target.teamLogo = null;
        target.bottomTextView = null;
        target.specialLabelTextView = null;
    }
}
