/*
 * Connects a NoGoalPeriodWrapper.Binding to its row by filling two fields, the period TextView and
 * the no-goals OverrideTextView. Each is looked up by id as a required view of that type, so a
 * missing view fails here. unbind nulls both fields and the kept target, so calling it a second
 * time throws IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class NoGoalPeriodWrapper$Binding_ViewBinding implements Unbinder {
  private NoGoalPeriodWrapper.Binding target;

  public NoGoalPeriodWrapper$Binding_ViewBinding(NoGoalPeriodWrapper.Binding target, View source) {
    this.target = target;

    target.period = Utils.findRequiredViewAsType(source, 2131364855, "field 'period'", TextView.class);
    target.noGoals = Utils.findRequiredViewAsType(source, R.id.no_goal, "field 'noGoals'", OverrideTextView.class);
  }

  @Override
  public void unbind() {
    NoGoalPeriodWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.period = null;
    target.noGoals = null;
  }
}
