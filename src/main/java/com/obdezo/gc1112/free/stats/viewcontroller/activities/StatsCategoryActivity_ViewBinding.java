/*
 * Binds StatsCategoryActivity's pager field from the view hierarchy on construction, on top of the
 * superclass bindings, and clears it on unbind.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_ViewBinding;

import butterknife.internal.Utils;

public class StatsCategoryActivity_ViewBinding extends NHLAppBarActivity_ViewBinding {
  private StatsCategoryActivity target;

  public StatsCategoryActivity_ViewBinding(StatsCategoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no matching ViewPager is found.
    target.viewPager = Utils.findRequiredViewAsType(source, 2131364620, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StatsCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail at the check above.
    this.target = null;

    target.viewPager = null;

    super.unbind();
  }
}
