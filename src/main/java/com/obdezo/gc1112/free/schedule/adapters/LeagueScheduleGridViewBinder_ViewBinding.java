/*
 * Finds the league cell's single status text view after the base binding has found the shared day
 * views. On unbind, it nulls that field before the base fields; a second unbind throws
 * IllegalStateException.
 */
package com.obdezo.gc1112.free.schedule.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

public class LeagueScheduleGridViewBinder_ViewBinding extends ScheduleGridViewBinder_ViewBinding {
  private LeagueScheduleGridViewBinder binder3;

  public LeagueScheduleGridViewBinder_ViewBinding(LeagueScheduleGridViewBinder binder3,
      View source) {
    super(binder3, source);

    this.binder3 = binder3;

    binder3.scheduleLine1TextView = Utils.findRequiredViewAsType(source, 2131364464, "field 'scheduleLine1TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LeagueScheduleGridViewBinder binder3 = this.binder3;
    if (binder3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.binder3 = null;

    binder3.scheduleLine1TextView = null;

    super.unbind();
  }
}
