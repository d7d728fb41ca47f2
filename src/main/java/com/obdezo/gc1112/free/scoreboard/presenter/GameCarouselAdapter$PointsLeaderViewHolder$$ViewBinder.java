package com.obdezo.gc1112.free.scoreboard.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * The player image comes from pointLeaderImageView; the other ids are shared with the other
 * layouts. Every view must exist in points_leader_view, or binding fails. Super runs first so the
 * title is bound.
 */
public class GameCarouselAdapter$PointsLeaderViewHolder$$ViewBinder<T extends GameCarouselAdapter.PointsLeaderViewHolder> extends GameCarouselAdapter$CarouselViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pointLeaderImageView, "field 'playerImageView'");
    target.playerImageView = finder.castView(view, R.id.pointLeaderImageView, "field 'playerImageView'");
    view = finder.findRequiredView(source, R.id.teamLogoImageView, "field 'teamLogoImageView'");
    target.teamLogoImageView = finder.castView(view, R.id.teamLogoImageView, "field 'teamLogoImageView'");
    view = finder.findRequiredView(source, R.id.line1TextView, "field 'line1TextView'");
    target.line1TextView = finder.castView(view, R.id.line1TextView, "field 'line1TextView'");
    view = finder.findRequiredView(source, R.id.line2TextView, "field 'line2TextView'");
    target.line2TextView = finder.castView(view, R.id.line2TextView, "field 'line2TextView'");
    view = finder.findRequiredView(source, R.id.line3TextView, "field 'line3TextView'");
    target.line3TextView = finder.castView(view, R.id.line3TextView, "field 'line3TextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.playerImageView = null;
    target.teamLogoImageView = null;
    target.line1TextView = null;
    target.line2TextView = null;
    target.line3TextView = null;
  }
}
