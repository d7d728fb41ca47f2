/*
 * Binds the two jump buttons of a PlaysFragment by id on top of the parent binding's views, and
 * clears them again on unbind.
 */
package com.obdezo.gc1112.free.gameCenter;

import android.view.View;

import com.calvetra.config.strings.ui.OverrideTextView;

import butterknife.internal.Utils;

public class PlaysFragment_ViewBinding extends GameCenterFragment_ViewBinding {
  private PlaysFragment target;

  public PlaysFragment_ViewBinding(PlaysFragment target, View source) {
    super(target, source);
    this.target = target;

    target.jumpToTop = Utils.findRequiredViewAsType(source, 2131363247, "field 'jumpToTop'", OverrideTextView.class);
    target.jumpToPeriod = Utils.findRequiredViewAsType(source, 2131363243, "field 'jumpToPeriod'", OverrideTextView.class);
  }

  @Override
  public void unbind() {
    // This class's fields are cleared before super.unbind runs, and a second call throws before
    // reaching the parent.
    PlaysFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jumpToTop = null;
    target.jumpToPeriod = null;

    super.unbind();
  }
}
