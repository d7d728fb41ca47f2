/*
 * Binds the single player item view of a player row's binding holder, and clears it on unbind.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.wrappers;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.stats.views.StatsPlayerItemView;

import butterknife.internal.Utils;

public class StatsPlayerWrapper$Binding_ViewBinding implements Unbinder {
  private StatsPlayerWrapper.Binding target;

  @UiThread
  public StatsPlayerWrapper$Binding_ViewBinding(StatsPlayerWrapper.Binding target, View source) {
    this.target = target;

    // Throws if the playerView id is absent or its view is not a StatsPlayerItemView.
    target.statsPlayerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'statsPlayerView'", StatsPlayerItemView.class);
  }

  @Override
  public void unbind() {
    StatsPlayerWrapper.Binding target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statsPlayerView = null;
  }
}
