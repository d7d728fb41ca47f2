/*
 * Binds the PlayView field of a PlayWrapper.Binding from the given root view, and on unbind clears
 * that field and its own target reference.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.seldeZa.PlayView;

import butterknife.internal.Utils;

public class PlayWrapper$Binding_ViewBinding implements Unbinder {
  private PlayWrapper.Binding target;

  public PlayWrapper$Binding_ViewBinding(PlayWrapper.Binding target, View source) {
    this.target = target;

    // Throws if the root has no view with this id, or if that view is not a PlayView.
    target.playView = Utils.findRequiredViewAsType(source, R.id.play_item_view, "field 'playView'", PlayView.class);
  }

  @Override
  public void unbind() {
    PlayWrapper.Binding target = this.target;
    // A second unbind fails here, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.playView = null;

    this.target = null;
  }
}
