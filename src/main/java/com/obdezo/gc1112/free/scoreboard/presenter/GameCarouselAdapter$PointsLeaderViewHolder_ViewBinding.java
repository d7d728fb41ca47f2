/*
 * Connects a points-leader card's player image, team logo and three text lines to its
 * PointsLeaderViewHolder, layered on top of the shared carousel binding. The constructor fills the
 * base fields and then this holder's fields; unbind empties this holder's fields and then the
 * base's. Each binding object is built once per holder and may be unbound only once.
 */
package com.obdezo.gc1112.free.scoreboard.presenter;

import android.view.View;

import de.hdodenhof.circleimageview.CircleImageView;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

/**
 * The player image comes from pointLeaderImageView; the other ids are shared with the other
 * layouts. Every view must exist in points_leader_view, or binding fails. Super runs first so the
 * title is bound.
 */
public class GameCarouselAdapter$PointsLeaderViewHolder_ViewBinding extends GameCarouselAdapter$CarouselViewHolder_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that is how a repeat call
   * is detected.
   */
  private GameCarouselAdapter.PointsLeaderViewHolder target;

  public GameCarouselAdapter$PointsLeaderViewHolder_ViewBinding(GameCarouselAdapter.PointsLeaderViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // The player image uses the id pointLeaderImageView, while the scoring holder fills the same
    // field name from scoringPlayerImageView. The logo and text ids are the shared ones.
    // findRequiredViewAsType throws if the view is missing or is not a CircleImageView.
    target.playerImageView = Utils.findRequiredViewAsType(source, R.id.pointLeaderImageView, "field 'playerImageView'", CircleImageView.class);
    target.teamLogoImageView = Utils.findRequiredViewAsType(source, R.id.teamLogoImageView, "field 'teamLogoImageView'", ImageView.class);
    target.line1TextView = Utils.findRequiredViewAsType(source, R.id.line1TextView, "field 'line1TextView'", TextView.class);
    target.line2TextView = Utils.findRequiredViewAsType(source, R.id.line2TextView, "field 'line2TextView'", TextView.class);
    target.line3TextView = Utils.findRequiredViewAsType(source, R.id.line3TextView, "field 'line3TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GameCarouselAdapter.PointsLeaderViewHolder target = this.target;
    // The local copy lets this.target be cleared before the fields are nulled. A second unbind
    // then throws IllegalStateException instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerImageView = null;
    target.teamLogoImageView = null;
    target.line1TextView = null;
    target.line2TextView = null;
    target.line3TextView = null;

    // The base unbind runs last, reversing the constructor's order, so the base title field is
    // released after this holder's own views.
    super.unbind();
  }
}
