/*
 * Looks up the pager, tab bar and hide-scores view in the fragment's layout by id and stores them
 * on the fragment. The lookups are optional, so a layout without one of these ids leaves that
 * field null, which is why the fragment null-checks each view. unbind clears the fields and may be
 * called only once.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.ViewPagerTabBarView;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;

import butterknife.internal.Utils;

public class PlayoffsSeriesDetailPagerFragment_ViewBinding implements Unbinder {
  private PlayoffsSeriesDetailPagerFragment target;

  public PlayoffsSeriesDetailPagerFragment_ViewBinding(PlayoffsSeriesDetailPagerFragment target,
      View source) {
    this.target = target;

    // An optional lookup yields null instead of throwing when the id is absent from the layout.
    target.fragmentsViewPager = Utils.findOptionalViewAsType(source, R.id.playoffs_series_detail_viewpager, "field 'fragmentsViewPager'", ViewPager.class);
    target .tabBarView = Utils.findOptionalViewAsType(source, R.id.playoffs_series_detail_tabbar_view, "field 'tabBarView'", ViewPagerTabBarView.class);
    target.hideScoresInformView = Utils.findOptionalViewAsType(source, R.id.hide_scores_inform_view, "field 'hideScoresInformView'", HideScoresInformView.class);
  }

  @Override
  public void unbind() {
    PlayoffsSeriesDetailPagerFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentsViewPager = null;
    target.tabBarView = null;
    target.hideScoresInformView = null;
  }
}
