/*
 * Adds the tablet dots pager and tab layout to the club scoreboard binding. Both lookups are
 * required. On unbind these two fields are cleared before the parent bindings run their own
 * unbind.
 */
package com.obdezo.gc1112.free.club.viewholders;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class TabletLiveViewHolder_ViewBinding extends ClubPageScoreboardViewHolderBase_ViewBinding {
  private TabletLiveViewHolder target6;

  public TabletLiveViewHolder_ViewBinding(TabletLiveViewHolder target6, View source) {
    // The parent bindings run first, so inherited fields such as adInfoLink are set before the
    // tablet views.
    super(target6, source);

    this.target6 = target6;

    // Required lookups: construction fails if either the ViewPager or the TabLayout is missing,
    // because createCarouselPresenter uses both without null checks.
    target6.tabletDotsViewPager = Utils.findRequiredViewAsType(source, R.id.tabletDotsViewPager, "field 'tabletDotsViewPager'", ViewPager.class);
    target6.tabletDotsTabLayout = Utils.findRequiredViewAsType(source, R.id.tabletDotsTabLayout, "field 'tabletDotsTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TabletLiveViewHolder target6 = this.target6;
    if (target6 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target6 = null;

    target6.tabletDotsViewPager = null;
    target6.tabletDotsTabLayout = null;

    // The superclass unbind runs after these fields are cleared, and it throws on its own if
    // called twice.
    super.unbind();
  }
}
