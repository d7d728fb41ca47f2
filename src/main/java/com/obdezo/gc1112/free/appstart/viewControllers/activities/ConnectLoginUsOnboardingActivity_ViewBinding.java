/*
 * Fills the activity's pager and tab layout fields from its view, then clears them again on
 * unbind.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ConnectLoginUsOnboardingActivity_ViewBinding implements Unbinder {
  private ConnectLoginUsOnboardingActivity target;

  public ConnectLoginUsOnboardingActivity_ViewBinding(ConnectLoginUsOnboardingActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type. The quoted field name appears in that error.
    target.fragmentsViewPager = Utils.findRequiredViewAsType(source, R.id.fragmentsViewPager, "field 'fragmentsViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stats_tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ConnectLoginUsOnboardingActivity target = this.target;
    // unbind works only once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentsViewPager = null;
    target.tabLayout = null;
  }
}
