/*
 * Binds the club schedule section's progress bar, reload icon and game pager after the base
 * section binding fills its own fields, and clears them on unbind before handing on to the base
 * class, which clears the rest.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.views.ClubGamePager;

public class ClubScheduleFragment_ViewBinding extends ClubPageContentFragment_ViewBinding {
  private ClubScheduleFragment target;

  public ClubScheduleFragment_ViewBinding(final ClubScheduleFragment target, View source) {
    // The base section's fields are bound first, from the same root view.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ClubScheduleProgressBar, "field 'progressBar'");
    target.progressBar = Utils.castView(view, R.id.ClubScheduleProgressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ClubScheduleReloadView, "field 'reloadView'");
    target.reloadView = Utils.castView(view, R.id.ClubScheduleReloadView, "field 'reloadView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ClubScheduleContent, "field 'gamePager'");
    target.gamePager = Utils.castView(view, R.id.ClubScheduleContent, "field 'gamePager'", ClubGamePager.class);
  }

  @Override
  public void unbind() {
    ClubScheduleFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.reloadView = null;
    target.gamePager = null;
    // The base fields are cleared last, after this class has dropped its own target.
    super.unbind();
  }
}
