package com.obdezo.gc1112.free.scoreboard.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds the eight scoring-play views from scoring_summary_view after the base title. Each is
 * required, so a missing id fails when the holder is created. unbind nulls each field so the views
 * are released.
 */
public class GameCarouselAdapter$ScoringPlayViewHolder$$ViewBinder<T extends GameCarouselAdapter.ScoringPlayViewHolder> extends GameCarouselAdapter$CarouselViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.scoringPlayerImageView, "field 'playerImageView'");
    target.playerImageView = finder.castView(view, R.id.scoringPlayerImageView, "field 'playerImageView'");
    view = finder.findRequiredView(source, R.id.teamLogoImageView, "field 'teamLogoImageView'");
    target.teamLogoImageView = finder.castView(view, R.id.teamLogoImageView, "field 'teamLogoImageView'");
    view = finder.findRequiredView(source, R.id.playImageView, "field 'playImageView'");
    target.playImageView = finder.castView(view, R.id.playImageView, "field 'playImageView'");
    view = finder.findRequiredView(source, R.id.scorerTextView, "field 'scorerTextView'");
    target.scorerTextView = finder.castView(view, R.id.scorerTextView, "field 'scorerTextView'");
    view = finder.findRequiredView(source, R.id.assistsTextView, "field 'assistsTextView'");
    target.assistsTextView = finder.castView(view, R.id.assistsTextView, "field 'assistsTextView'");
    view = finder.findRequiredView(source, R.id.timeAndPeriodTextView, "field 'timeAndPeriodTextView'");
    target.timeAndPeriodTextView = finder.castView(view, R.id.timeAndPeriodTextView, "field 'timeAndPeriodTextView'");
    view = finder.findRequiredView(source, R.id.scoreTextView, "field 'scoreTextView'");
    target.scoreTextView = finder.castView(view, R.id.scoreTextView, "field 'scoreTextView'");
    view = finder.findRequiredView(source, R.id.ppgTextView, "field 'ppgTextView'");
    target.ppgTextView = finder.castView(view, R.id.ppgTextView, "field 'ppgTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.playerImageView = null;
    target.teamLogoImageView = null;
    target.playImageView = null;
    target.scorerTextView = null;
    target.assistsTextView = null;
    target.timeAndPeriodTextView = null;
    target.scoreTextView = null;
    target.ppgTextView = null;
  }
}
