/*
 * Connects the scorer and assists text fields of GoalScorersView to views found by id in a source
 * view, and fails if either is missing or has the wrong type. unbind() nulls both fields.
 */
package com.obdezo.gc1112.free.scores.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GoalScorersView_ViewBinding implements Unbinder {
  private GoalScorersView target;

  public GoalScorersView_ViewBinding(GoalScorersView target, View source) {
    this.target = target;

    target.scorerTextView = Utils.findRequiredViewAsType(source, R.id.txtGoalScorerName, "field 'scorerTextView'", TextView.class);
    target.assistsTextView = Utils.findRequiredViewAsType(source, R.id.txtPlayerAssists, "field 'assistsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GoalScorersView target = this.target;
    // Clearing target on the first call makes a repeated unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scorerTextView = null;
    target.assistsTextView = null;
  }
}
