/*
 * Looks up the day-number text and today-marker image shared by every grid cell and stores them on
 * the binder. findRequiredViewAsType fails if either view is missing or has another type. unbind
 * nulls both fields and may be called only once.
 */
package com.obdezo.gc1112.free.schedule.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ScheduleGridViewBinder_ViewBinding implements Unbinder {
  private ScheduleGridViewBinder binder;

  public ScheduleGridViewBinder_ViewBinding(ScheduleGridViewBinder binder, View source) {
    this.binder = binder;

    binder.todayIndicator = Utils.findRequiredViewAsType(source, 2131364465, "field 'todayIndicator'", ImageView.class);
    binder.dayOfMonth = Utils.findRequiredViewAsType(source, 2131364460, "field 'dayOfMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleGridViewBinder binder = this.binder;
    if (binder == null) throw new IllegalStateException("Bindings already cleared.");
    this.binder = null;

    binder.todayIndicator = null;
    binder.dayOfMonth = null;
  }
}
