/*
 * Connects GameCenterActivity's header, pager and control views to a layout with ButterKnife,
 * after the parent binding has bound its own views. Most lookups are required, and only the two
 * recyclers may be missing. unbind drops the target reference, nulls each field and then lets the
 * parent clear its own fields, so the activity must not touch these views after unbind.
 */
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

import butterknife.internal.Utils;

public class GameCenterActivity_ViewBinding extends NHLAppBarActivity_ViewBinding {
  private GameCenterActivity target;

  public GameCenterActivity_ViewBinding(GameCenterActivity target, View source) {
    super(target, source);
    this.target = target;

    // Required lookups throw if the id is absent or the view has another type, so every layout
    // this activity uses must contain these views.
    target.gameCenterToolbar = Utils.findRequiredViewAsType(source, R.id.game_center_toolbar, "field 'gameCenterToolbar'", GameCenterToolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.powerPlayBarView = Utils.findRequiredViewAsType(source, R.id.powerplay_status_bar, "field 'powerPlayBarView'", PowerPlayBarView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The two recyclers are optional: a layout without other_games_recycler or scores_recycler
    // leaves tabletColRecycler or scoresRecycler null, and code using them has to check for that.
    target.tabletColRecycler = Utils.findOptionalViewAsType(source, R.id.other_games_recycler, "field 'tabletColRecycler'", RecyclerView.class);
    target.videoWatchSelectorView = Utils.findRequiredViewAsType(source, R.id.gc_header_video_selector, "field 'videoWatchSelectorView'", VideoWatchSelectorView.class);
    target.companionButton = Utils.findRequiredViewAsType(source, R.id.gc_companion_button, "field 'companionButton'", ImageView.class);
    target.scoresRecycler = Utils.findOptionalViewAsType(source, R.id.scores_recycler, "field 'scoresRecycler'", RecyclerView.class);
  }

  @Override public void unbind() {
    GameCenterActivity target = this.target;
    // Unbinding twice throws.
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
