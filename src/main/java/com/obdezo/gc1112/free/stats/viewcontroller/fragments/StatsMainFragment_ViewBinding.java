/*
 * Binds StatsMainFragment's viewPager and tabLayout from the source view by resource id, and sets
 * both to null on unbind; a second unbind throws IllegalStateException.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class StatsMainFragment_ViewBinding implements Unbinder {
  private StatsMainFragment target;

  public StatsMainFragment_ViewBinding(StatsMainFragment target, View source) {
    this.target = target;

    // Fails if the view with this id is missing or is not of the requested type.
    target.viewPager = Utils.findRequiredViewAsType(source, 2131364956, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, 2131364627, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    StatsMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a repeated unbind is detected.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
