/*
 * Binds a team row's view holder to its layout: the constructor finds the logo image and the name
 * text in the row view and stores them in the holder's fields, and unbind nulls them again, so it
 * can run only once per binding.
 */
package com.obdezo.gc1112.free.samsung.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

// Generated code from Butter Knife. Do not modify!
public class SamsungTeamViewHolder_ViewBinding implements Unbinder {
  private SamsungTeamViewHolder target;

  public SamsungTeamViewHolder_ViewBinding(final SamsungTeamViewHolder target, View source) {

    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and its message quotes the field
    // name given here.
    view = Utils.findRequiredView(source, R.id.teamLogo, "field 'teamLogo'");
    target.teamLogo = Utils.castView(view, R.id.teamLogo, "field 'teamLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.teamName, "field 'teamName'");
    target.teamName = Utils.castView(view, R.id.teamName, "field 'teamName'", TextView.class);
  }

  @Override
  public void unbind() {
    SamsungTeamViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamLogo = null;
    target.teamName = null;
  }
}
