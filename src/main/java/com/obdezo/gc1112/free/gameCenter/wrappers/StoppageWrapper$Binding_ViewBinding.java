/*
 * Fills the stoppageView field of a StoppageWrapper.Binding from the item view when constructed,
 * and clears it on unbind. A missing or mistyped view makes the lookup throw, and calling unbind
 * twice throws because the target is nulled the first time.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.StoppageView;

import butterknife.internal.Utils;

public class StoppageWrapper$Binding_ViewBinding implements Unbinder {
  private StoppageWrapper.Binding target;

  public StoppageWrapper$Binding_ViewBinding(StoppageWrapper.Binding target, View source) {
    this.target = target;

    target.stoppageView = Utils.findRequiredViewAsType(source, R.id.view_stoppage, "field 'stoppageView'", StoppageView.class);
  }

  @Override
  public void unbind() {
    StoppageWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stoppageView = null;
  }
}
