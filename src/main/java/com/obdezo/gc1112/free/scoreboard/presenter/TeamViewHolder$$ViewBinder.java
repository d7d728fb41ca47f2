package com.obdezo.gc1112.free.scoreboard.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class TeamViewHolder$$ViewBinder<T extends TeamViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.teamNameTextView, "field 'teamNameTextView'");
    target.teamNameTextView = finder.castView(view, R.id.teamNameTextView, "field 'teamNameTextView'");
    view = finder.findRequiredView(source, R.id.teamLogoImageView, "field 'teamLogo'");
    target.teamLogo = finder.castView(view, R.id.teamLogoImageView, "field 'teamLogo'");
    view = finder.findRequiredView(source, R.id.bottomLabelTextView, "field 'bottomTextView'");
    target.bottomTextView = finder.castView(view, R.id.bottomLabelTextView, "field 'bottomTextView'");
    view = finder.findRequiredView(source, R.id.specialLabelTextView, "field 'specialLabelTextView'");
    target.specialLabelTextView = finder.castView(view, R.id.specialLabelTextView, "field 'specialLabelTextView'");
    // The score view is looked up as optional, so layouts without it leave scoreTextView null
    // instead of failing. The other four views are required and must exist in every layout bound.
    view = finder.findOptionalView(source, R.id.score, null);
    target.scoreTextView = finder.castView(view, R.id.score, "field 'scoreTextView'");
  }

  /**
   * Drops every view reference so the target holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.teamNameTextView = null;
    target.teamLogo = null;
    target.bottomTextView = null;
    target.specialLabelTextView = null;
    target.scoreTextView = null;
  }
}
