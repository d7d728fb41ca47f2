package com.obdezo.gc1112.free.gameCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_ViewBinding;
import com.obdezo.gc1112.free.gameCenter.views.PowerPlayBarView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.VideoWatchSelectorView;

import unnamed.ViewFinder;

/**
 * Most views are required, so a missing id fails binding. Only the two recyclers may be absent,
 * and they can be null in layouts without those ids.
 */
public class GameCenterActivity_ViewBinding extends NHLAppBarActivity_ViewBinding {
  private GameCenterActivity target;

  public GameCenterActivity_ViewBinding(GameCenterActivity target, View source) {
    super(target, source);
    this.target = target;

    target.gameCenterToolbar = ViewFinder.findRequiredViewAsType(source, R.id.game_center_toolbar, "field 'gameCenterToolbar'", GameCenterToolbar.class);
    target.viewPager = ViewFinder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.progressBar = ViewFinder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.powerPlayBarView = ViewFinder.findRequiredViewAsType(source, R.id.powerplay_status_bar, "field 'powerPlayBarView'", PowerPlayBarView.class);
    target.appBarLayout = ViewFinder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // Optional: this can be null, so callers must check it before use.
    target.tabletColRecycler = ViewFinder.findOptionalViewAsType(source, R.id.other_games_recycler, "field 'tabletColRecycler'", RecyclerView.class);
    target.videoWatchSelectorView = ViewFinder.findRequiredViewAsType(source, R.id.gc_header_video_selector, "field 'videoWatchSelectorView'", VideoWatchSelectorView.class);
    target.companionButton = ViewFinder.findRequiredViewAsType(source, R.id.gc_companion_button, "field 'companionButton'", ImageView.class);
    target.scoresRecycler = ViewFinder.findOptionalViewAsType(source, R.id.scores_recycler, "field 'scoresRecycler'", RecyclerView.class);
  }

  /**
   * A second call throws instead of silently doing nothing.
   */
  @Override public void unbind() {
    GameCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameCenterToolbar = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.progressBar = null;
    target.powerPlayBarView = null;
    target.appBarLayout = null;
    target.tabletColRecycler = null;
    target.videoWatchSelectorView = null;
    target.companionButton = null;
    target.scoresRecycler = null;

    super.unbind();
  }
}
