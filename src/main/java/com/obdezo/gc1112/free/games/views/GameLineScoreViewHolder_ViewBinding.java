/*
 * Connects a GameLineScoreViewHolder to one row's six cells by id, assigning each field from the
 * source view, and unbind clears them. GameLineScoreViewHolder calls ButterKnife.bind on every
 * bind and clear, so each call reassigns all six fields to the row passed in.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GameLineScoreViewHolder_ViewBinding implements Unbinder {
  private GameLineScoreViewHolder target;

  public GameLineScoreViewHolder_ViewBinding(GameLineScoreViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a row layout that lacks one of these ids, or holds another view
    // type there, fails here instead of leaving a null field.
    target.period1TextView = Utils.findRequiredViewAsType(source, R.id.period1, "field 'period1TextView'", OverrideTextView.class);
    target.period2TextView = Utils.findRequiredViewAsType(source, R.id.period2, "field 'period2TextView'", OverrideTextView.class);
    target.period3TextView = Utils.findRequiredViewAsType(source, R.id.period3, "field 'period3TextView'", OverrideTextView.class);
    target.periodOverTextView = Utils.findRequiredViewAsType(source, R.id.periodOver, "field 'periodOverTextView'", OverrideTextView.class);
    target.periodShootoutTextView = Utils.findRequiredViewAsType(source, R.id.periodShootout, "field 'periodShootoutTextView'", OverrideTextView.class);
    target.periodTotalTextView = Utils.findRequiredViewAsType(source, R.id.periodTotal, "field 'periodTotalTextView'", OverrideTextView.class);
  }

  @Override
  public void unbind() {
    GameLineScoreViewHolder target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.period1TextView = null;
    target.period2TextView = null;
    target.period3TextView = null;
    target.periodOverTextView = null;
    target.periodShootoutTextView = null;
    target.periodTotalTextView = null;
  }
}
