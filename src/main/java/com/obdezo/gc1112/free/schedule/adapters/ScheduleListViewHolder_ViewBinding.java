/*
 * Finds the row's two date texts, opponent logo and two status lines in a row view and stores them
 * on the holder. findRequiredViewAsType fails if a view is missing or has the wrong type, so the
 * row layout must contain all five. unbind nulls every field once and throws if called again.
 */
package com.obdezo.gc1112.free.schedule.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ScheduleListViewHolder_ViewBinding implements Unbinder {
  private ScheduleListViewHolder holder;

  public ScheduleListViewHolder_ViewBinding(ScheduleListViewHolder holder, View source) {
    this.holder = holder;

    holder.dayOfMonthTextView = Utils.findRequiredViewAsType(source, 2131362996, "field 'dayOfMonthTextView'", TextView.class);
    holder.dayOfWeekTextView = Utils.findRequiredViewAsType(source, 2131362997, "field 'dayOfWeekTextView'", TextView.class);
    holder.oppTeamImage = Utils.findRequiredViewAsType(source, 2131363667, "field 'oppTeamImage'", ImageView.class);
    holder.line1TextView = Utils.findRequiredViewAsType(source, 2131363449, "field 'line1TextView'", TextView.class);
    holder.line2TextView = Utils.findRequiredViewAsType(source, 2131363450, "field 'line2TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleListViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.dayOfMonthTextView = null;
    holder.dayOfWeekTextView = null;
    holder.oppTeamImage = null;
    holder.line1TextView = null;
    holder.line2TextView = null;
  }
}
