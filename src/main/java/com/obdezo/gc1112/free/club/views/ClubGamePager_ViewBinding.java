/*
 * Assigns ClubGamePager's two bound views from the source view, each required to exist with the
 * stated class. It clears them in unbind, which throws IllegalStateException if called a second
 * time.
 */
package com.obdezo.gc1112.free.club.views;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ClubGamePager_ViewBinding implements Unbinder {
  private ClubGamePager target;

  public ClubGamePager_ViewBinding(ClubGamePager target, View source) {
    this.target = target;

    target.gamePager = Utils.findRequiredViewAsType(source, 2131363263, "field 'gamePager'", ViewPager2.class);
    target.clubGameSelector = Utils.findRequiredViewAsType(source, 2131363267, "field 'clubGameSelector'", ClubGameSelector.class);
  }

  @Override
  public void unbind() {
    ClubGamePager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.gamePager = null;
    target.clubGameSelector = null;
  }
}
