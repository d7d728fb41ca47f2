/*
 * ButterKnife binding for the pressure container. It assigns the milestone view and the graph view
 * found by id in the source view, and it fails if either is missing or has the wrong type. unbind
 * clears both fields and the target, so it can run only once.
 */
package com.obdezo.gc1112.free.gameCenter.views.pressure;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ShotPressureView_ViewBinding implements Unbinder {
  private ShotPressureView target;

  public ShotPressureView_ViewBinding(ShotPressureView target, View source) {
    this.target = target;

    target.pressureMilestoneView = Utils.findRequiredViewAsType(source, R.id.pressure_milestones, "field 'pressureMilestoneView'", PressureMilestoneView.class);
    target.pressureGraphView = Utils.findRequiredViewAsType(source, R.id.pressure_graph, "field 'pressureGraphView'", PressureGraphView.class);
  }

  @Override
  public void unbind() {
    ShotPressureView target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pressureMilestoneView = null;
    target.pressureGraphView = null;
  }
}
