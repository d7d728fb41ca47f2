/*
 * Binds the club cell's opponent and status text views after the base binding has found the day
 * number and today marker. unbind works only once and throws on a second call. It clears the
 * subclass fields before super.unbind clears the base ones.
 */
package com.obdezo.gc1112.free.schedule.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

public class ClubScheduleGridViewBinder_ViewBinding extends ScheduleGridViewBinder_ViewBinding {
  private ClubScheduleGridViewBinder binder2;

  public ClubScheduleGridViewBinder_ViewBinding(ClubScheduleGridViewBinder binder2, View source) {
    super(binder2, source);

    this.binder2 = binder2;

    binder2.oppTeamTextView = Utils.findRequiredViewAsType(source, 2131363668, "field 'oppTeamTextView'", TextView.class);
    binder2.teamStatus = Utils.findRequiredViewAsType(source, 2131364464, "field 'teamStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ClubScheduleGridViewBinder binder2 = this.binder2;
    if (binder2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.binder2 = null;

    binder2.oppTeamTextView = null;
    binder2.teamStatus = null;

    super.unbind();
  }
}
