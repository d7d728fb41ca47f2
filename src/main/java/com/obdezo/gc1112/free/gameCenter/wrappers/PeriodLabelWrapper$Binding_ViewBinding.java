/*
 * Connects a PeriodLabelWrapper.Binding to its row by looking up the required period label
 * TextView by id, failing if it is missing. unbind nulls that field and the kept target, so
 * calling it twice throws IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PeriodLabelWrapper$Binding_ViewBinding implements Unbinder {
  private PeriodLabelWrapper.Binding target;

  public PeriodLabelWrapper$Binding_ViewBinding(PeriodLabelWrapper.Binding target, View source) {
    this.target = target;

    target.periodLabel = Utils.findRequiredViewAsType(source, R.id.period_label, "field 'periodLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PeriodLabelWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.periodLabel = null;
  }
}
