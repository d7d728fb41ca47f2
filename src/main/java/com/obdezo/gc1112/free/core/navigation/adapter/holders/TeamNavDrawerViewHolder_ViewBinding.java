/*
 * Binds three views of a team row into a holder: the constructor looks each one up and stores it,
 * and unbind clears them once.
 */
package com.obdezo.gc1112.free.core.navigation.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

/**
 * Binds the logo, the name and the root layout; each one is required and must match its declared
 * type.
 */
public class TeamNavDrawerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the binding as cleared.
   */
  private TeamNavDrawerViewHolder target;

  public TeamNavDrawerViewHolder_ViewBinding(final TeamNavDrawerViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup precedes its cast; a missing id or wrong type throws with the field name in the
    // message, and any fields assigned before the failure stay set.
    view = Utils.findRequiredView(source, R.id.teamLogoImageView, "field 'teamLogoImageView'");
    target.teamLogoImageView = Utils.castView(view, R.id.teamLogoImageView, "field 'teamLogoImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.teamNameTextView, "field 'teamNameTextView'");
    target.teamNameTextView = Utils.castView(view, R.id.teamNameTextView, "field 'teamNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rootRelativeLayout, "field 'rootRelativeLayout'");
    target.rootRelativeLayout = Utils.castView(view, R.id.rootRelativeLayout, "field 'rootRelativeLayout'", RelativeLayout.class);
  }

  /**
   * Clears all three view references on unbind.
   */
  @Override public void unbind() {
    TeamNavDrawerViewHolder target = this.target;
    // A second unbind throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamLogoImageView = null;
    target.teamNameTextView = null;
    target.rootRelativeLayout = null;
  }
}
