/*
 * Connects a GoaltenderWrapper.Binding to its inflated row. The constructor finds the required
 * GoaltenderView by id in the source view and stores it in the holder's field. A missing view
 * fails at construction. unbind clears both that field and the kept target, so a second call
 * throws IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.goaltender.GoaltenderView;

import butterknife.internal.Utils;

public class GoaltenderWrapper$Binding_ViewBinding implements Unbinder {
  private GoaltenderWrapper.Binding target;

  public GoaltenderWrapper$Binding_ViewBinding(GoaltenderWrapper.Binding target, View source) {
    this.target = target;

    target.goalTenderView = Utils.findRequiredViewAsType(source, R.id.goalTenderView, "field 'goalTenderView'", GoaltenderView.class);
  }

  @Override
  public void unbind() {
    GoaltenderWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goalTenderView = null;
  }
}
