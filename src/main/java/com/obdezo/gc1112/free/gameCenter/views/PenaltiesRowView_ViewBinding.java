/*
 * Finds PenaltiesRowView's three text views and its team border by id in the source view and
 * stores them in its fields, then nulls them on unbind. A missing id or a view of the wrong type
 * throws and names the field. Since the target is cleared first, a second unbind throws
 * IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PenaltiesRowView_ViewBinding implements Unbinder {
  private PenaltiesRowView target;

  public PenaltiesRowView_ViewBinding(PenaltiesRowView target, View source) {
    this.target = target;

    target.penaltiesRowPeriod = Utils.findRequiredViewAsType(source, R.id.penalties_row_penalty_period, "field 'penaltiesRowPeriod'", TextView.class);
    target.penaltiesRowTeam = Utils.findRequiredViewAsType(source, R.id.penalties_row_penalty_team, "field 'penaltiesRowTeam'", TextView.class);
    target.penaltiesRowPenalty = Utils.findRequiredViewAsType(source, R.id.penalties_row_penalty_desc, "field 'penaltiesRowPenalty'", TextView.class);
    // The border field is a plain View, so it is fetched without a type check.
    target.teamTopBorder = Utils.findRequiredView(source, R.id.penalties_row_first_penalty_of_team_border, "field 'teamTopBorder'");
  }

  @Override
  public void unbind() {
    PenaltiesRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.penaltiesRowPeriod = null;
    target.penaltiesRowTeam = null;
    target.penaltiesRowPenalty = null;
    target.teamTopBorder = null;
  }
}
