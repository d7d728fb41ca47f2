/*
 * Finds the required shot pressure view by its id in the row's root view and stores it in the
 * Binding's field. unbind clears that field and drops the target, so a second call to unbind
 * throws IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureView;

import butterknife.internal.Utils;

public class ShotPressureWrapper$Binding_ViewBinding implements Unbinder {
  private ShotPressureWrapper.Binding target;

  public ShotPressureWrapper$Binding_ViewBinding(ShotPressureWrapper.Binding target, View source) {
    this.target = target;

    target.shotPressureView = Utils.findRequiredViewAsType(source, R.id.shot_pressure_view, "field 'shotPressureView'", ShotPressureView.class);
  }

  @Override
  public void unbind() {
    ShotPressureWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shotPressureView = null;
  }
}
