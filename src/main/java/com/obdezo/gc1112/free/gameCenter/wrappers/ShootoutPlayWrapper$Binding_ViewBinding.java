/*
 * Finds the required shootout play view by its id in the row's root view and stores it in the
 * Binding's field. unbind clears that field and drops the target, so a second call to unbind
 * throws IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.ShootoutPlayView;

import butterknife.internal.Utils;

public class ShootoutPlayWrapper$Binding_ViewBinding implements Unbinder {
  private ShootoutPlayWrapper.Binding target;

  public ShootoutPlayWrapper$Binding_ViewBinding(ShootoutPlayWrapper.Binding target, View source) {
    this.target = target;

    target.shootoutPlayView = Utils.findRequiredViewAsType(source, R.id.shootoutPlayView, "field 'shootoutPlayView'", ShootoutPlayView.class);
  }

  @Override
  public void unbind() {
    ShootoutPlayWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shootoutPlayView = null;
  }
}
