/*
 * Attaches the points-leader card's player photo, team logo and three text lines to views in the
 * inflated row, on top of the carousel title bound by the base binder, and releases them on
 * unbind.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.obdezo.gc1112.free.R;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

/**
 * Binds the points-leader views. Every id is required, so points_leader_view must contain all of
 * them or binding throws.
 */
public class GameCardRecylerAdapter$PointsLeaderViewHolder_ViewBinding extends GameCardRecylerAdapter$CarouselViewHolder_ViewBinding {
  private GameCardRecylerAdapter.PointsLeaderViewHolder target;

  public GameCardRecylerAdapter$PointsLeaderViewHolder_ViewBinding(GameCardRecylerAdapter.PointsLeaderViewHolder target, View source) {
    // Only the base binder binds a title here; this holder adds no title field of its own.
    super(target, source);

    this.target = target;

    // The photo is looked up by pointLeaderImageView, not by an id matching the field name, and
    // the view there must be a CircleImageView for the cast to pass.
    target.playerImageView = Utils.findRequiredViewAsType(source, R.id.pointLeaderImageView, "field 'playerImageView'", CircleImageView.class);
    target.teamLogoImageView = Utils.findRequiredViewAsType(source, R.id.teamLogoImageView, "field 'teamLogoImageView'", ImageView.class);
    target.line1TextView = Utils.findRequiredViewAsType(source, R.id.line1TextView, "field 'line1TextView'", TextView.class);
    target.line2TextView = Utils.findRequiredViewAsType(source, R.id.line2TextView, "field 'line2TextView'", TextView.class);
    target.line3TextView = Utils.findRequiredViewAsType(source, R.id.line3TextView, "field 'line3TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GameCardRecylerAdapter.PointsLeaderViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerImageView = null;
    target.teamLogoImageView = null;
    target.line1TextView = null;
    target.line2TextView = null;
    target.line3TextView = null;

    super.unbind();
  }
}
