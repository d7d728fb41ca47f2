/*
 * Connects a ClubSpinnerAdapter.ViewHolder to one spinner row. The constructor finds the root
 * entry, team logo, team name and reorder button by id and stores them on the holder, and unbind
 * clears them. All four lookups are required, so club_spinner_item must contain every one of these
 * ids.
 */
package com.obdezo.gc1112.free.club.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ClubSpinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClubSpinnerAdapter.ViewHolder target;

  @UiThread
  public ClubSpinnerAdapter$ViewHolder_ViewBinding(ClubSpinnerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // root is found without a type check, because the holder only uses it as a plain View.
    target.root = Utils.findRequiredView(source, R.id.entry, "field 'root'");
    target.teamLogoView = Utils.findRequiredViewAsType(source, R.id.team_logo, "field 'teamLogoView'", ImageView.class);
    target.teamNameView = Utils.findRequiredViewAsType(source, R.id.team_text, "field 'teamNameView'", TextView.class);
    target.reoderButton = Utils.findRequiredViewAsType(source, R.id.reorder_button, "field 'reoderButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSpinnerAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.teamLogoView = null;
    target.teamNameView = null;
    target.reoderButton = null;
  }
}
