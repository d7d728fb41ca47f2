/*
 * Binds VodPlayerActivity's five layout fields to the views with matching ids in the source view.
 * Utils fails fast when one of them is missing or has another type. unbind clears those fields
 * once and throws on a second call. No click listeners are wired here, so nothing else needs
 * releasing.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.video.views.VodDescriptionLayout;
import com.obdezo.gc1112.free.video.views.VodPlayerLayout;

import butterknife.internal.Utils;

public class VodPlayerActivity_ViewBinding implements Unbinder {
  private VodPlayerActivity target;

  @UiThread
  public VodPlayerActivity_ViewBinding(VodPlayerActivity target, View source) {
    this.target = target;

    // Each lookup both finds and casts; the quoted field name only labels the error.
    target.vodPlayerLayout = Utils.findRequiredViewAsType(source, R.id.vod_player_layout, "field 'vodPlayerLayout'", VodPlayerLayout.class);
    target.vodDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.vodDescriptionLayout, "field 'vodDescriptionLayout'", VodDescriptionLayout.class);
    target.vodPlaylistPager = Utils.findRequiredViewAsType(source, R.id.vodPlaylistPager, "field 'vodPlaylistPager'", ViewPager.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'tabStrip'", TabLayout.class);
    target.vodAppBarLayout = Utils.findRequiredViewAsType(source, R.id.vod_app_bar, "field 'vodAppBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of clearing the fields again.
    this.target = null;

    target.vodPlayerLayout = null;
    target.vodDescriptionLayout = null;
    target.vodPlaylistPager = null;
    target.tabStrip = null;
    target.vodAppBarLayout = null;
  }
}
