/*
 * Connects a LiveGameRosterWrapper.Binding to its row. The constructor finds the required
 * GameRosterView under R.id.roster_view and stores it in the holder. A missing view fails at
 * construction. unbind clears that field and the kept target, so unbinding twice throws
 * IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterView;

import butterknife.internal.Utils;

public class LiveGameRosterWrapper$Binding_ViewBinding implements Unbinder {
  private LiveGameRosterWrapper.Binding target;

  public LiveGameRosterWrapper$Binding_ViewBinding(LiveGameRosterWrapper.Binding target,
      View source) {
    this.target = target;

    target.gameRosterView = Utils.findRequiredViewAsType(source, R.id.roster_view, "field 'gameRosterView'", GameRosterView.class);
  }

  @Override
  public void unbind() {
    LiveGameRosterWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameRosterView = null;
  }
}
