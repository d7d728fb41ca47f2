/*
 * Binds a ClubSpinner's team name text, team logo and dropdown icon fields to views found in a
 * given root view, and clears them again on unbind. Each lookup checks the id and casts the view,
 * so a missing or wrongly typed view fails while binding rather than later.
 */
package com.obdezo.gc1112.free.club.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calvetra.chromecast.R;

import butterknife.internal.Utils;

public class ClubSpinner_ViewBinding implements Unbinder {
  private ClubSpinner target;

  public ClubSpinner_ViewBinding(ClubSpinner target, View view) {
    this.target = target;

    target.teamNameTextView = Utils.findRequiredViewAsType(view, R.id.teamNameTextView, "field 'teamNameTextView'", TextView.class);
    target.teamLogoImageView = Utils.findRequiredViewAsType(view, R.id.teamLogoImageView, "field 'teamLogoImageView'", ImageView.class);
    target.dropdownIcon = Utils.findRequiredViewAsType(view, R.id.dropdown_icon, "field 'dropdownIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after the binding drops its own
    // reference; a second unbind finds null and throws.
    ClubSpinner target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.teamNameTextView = null;
    target.teamLogoImageView = null;
    target.dropdownIcon = null;
  }
}
