/*
 * Fills a team row's name, logo, bottom label, special label and score views from its layout and
 * clears all five in unbind.
 */
package com.obdezo.gc1112.free.scoreboard.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class TeamViewHolder_ViewBinding implements Unbinder {
  private TeamViewHolder target;

  public TeamViewHolder_ViewBinding(TeamViewHolder target, View source) {
    this.target = target;

    // These four lookups are required and throw if their view is absent or not of the given type.
    target.teamNameTextView = Utils.findRequiredViewAsType(source, R.id.teamNameTextView, "field 'teamNameTextView'", TextView.class);
    target.teamLogo = Utils.findRequiredViewAsType(source, R.id.teamLogoImageView, "field 'teamLogo'", ImageView.class);
    target.bottomTextView = Utils.findRequiredViewAsType(source, R.id.bottomLabelTextView, "field 'bottomTextView'", TextView.class);
    target.specialLabelTextView = Utils.findRequiredViewAsType(source, R.id.specialLabelTextView, "field 'specialLabelTextView'", TextView.class);
    // The score view is optional: a layout without it leaves scoreTextView null instead of
    // throwing, so readers of that field get null for such rows.
    target.scoreTextView = Utils.findOptionalViewAsType(source, R.id.score, "field 'scoreTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamNameTextView = null;
    target.teamLogo = null;
    target.bottomTextView = null;
    target.specialLabelTextView = null;
    target.scoreTextView = null;
  }
}
