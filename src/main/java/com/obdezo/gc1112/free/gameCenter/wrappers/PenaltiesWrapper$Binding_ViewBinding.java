/*
 * Connects a PenaltiesWrapper.Binding to its row. The constructor finds the required
 * PenaltiesRowView by id and stores it in the holder. A missing view fails at construction. unbind
 * clears that field and the kept target, so a second unbind call throws IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.PenaltiesRowView;

import butterknife.internal.Utils;

public class PenaltiesWrapper$Binding_ViewBinding implements Unbinder {
  private PenaltiesWrapper.Binding target;

  public PenaltiesWrapper$Binding_ViewBinding(PenaltiesWrapper.Binding target, View source) {
    this.target = target;

    target.gameCenterPenaltiesView = Utils.findRequiredViewAsType(source, R.id.gameCenterPenaltiesView, "field 'gameCenterPenaltiesView'", PenaltiesRowView.class);
  }

  @Override
  public void unbind() {
    PenaltiesWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameCenterPenaltiesView = null;
  }
}
