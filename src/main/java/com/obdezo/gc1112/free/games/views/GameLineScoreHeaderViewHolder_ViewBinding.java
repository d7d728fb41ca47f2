/*
 * Connects a GameLineScoreHeaderViewHolder to its layout: the constructor looks up each of the six
 * header ids in the source view and assigns the matching field, and unbind releases them. The
 * quoted field names serve only to label the error raised when a view is missing or of another
 * type.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GameLineScoreHeaderViewHolder_ViewBinding implements Unbinder {
  private GameLineScoreHeaderViewHolder target;

  public GameLineScoreHeaderViewHolder_ViewBinding(GameLineScoreHeaderViewHolder target, View source) {
    this.target = target;

    target.period1TextView = Utils.findRequiredViewAsType(source, R.id.headerPeriod1, "field 'period1TextView'", OverrideTextView.class);
    target.period2TextView = Utils.findRequiredViewAsType(source, R.id.headerPeriod2, "field 'period2TextView'", OverrideTextView.class);
    target.period3TextView = Utils.findRequiredViewAsType(source, R.id.headerPeriod3, "field 'period3TextView'", OverrideTextView.class);
    target.periodOverTextView = Utils.findRequiredViewAsType(source, R.id.headerPeriodOver, "field 'periodOverTextView'", OverrideTextView.class);
    target.periodShootoutTextView = Utils.findRequiredViewAsType(source, R.id.headerPeriodShootout, "field 'periodShootoutTextView'", OverrideTextView.class);
    target.periodTotalTextView = Utils.findRequiredViewAsType(source, R.id.headerPeriodTotal, "field 'periodTotalTextView'", OverrideTextView.class);
  }

  @Override
  public void unbind() {
    GameLineScoreHeaderViewHolder target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views, so the holder no longer keeps
    // them alive.
    target.period1TextView = null;
    target.period2TextView = null;
    target.period3TextView = null;
    target.periodOverTextView = null;
    target.periodShootoutTextView = null;
    target.periodTotalTextView = null;
  }
}
