/*
 * Ties a LineScoreView to its six column views by id and releases them in unbind. Each view is
 * looked up as an OverrideTextView, so the layout must use that type for all six ids or
 * construction throws.
 */
package com.obdezo.gc1112.free.gameCenter.views.scoreboard;

import android.view.View;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class LineScoreView_ViewBinding implements Unbinder {
  private LineScoreView target;

  public LineScoreView_ViewBinding(LineScoreView target, View source) {
    this.target = target;

    target.period1TextView = Utils.findRequiredViewAsType(source, R.id.period1, "field 'period1TextView'", OverrideTextView.class);
    target.period2TextView = Utils.findRequiredViewAsType(source, R.id.period2, "field 'period2TextView'", OverrideTextView.class);
    target.period3TextView = Utils.findRequiredViewAsType(source, R.id.period3, "field 'period3TextView'", OverrideTextView.class);
    target.periodOverTextView = Utils.findRequiredViewAsType(source, R.id.periodOver, "field 'periodOverTextView'", OverrideTextView.class);
    target.periodShootoutTextView = Utils.findRequiredViewAsType(source, R.id.periodShootout, "field 'periodShootoutTextView'", OverrideTextView.class);
    // After this constructor returns, every column field of the target is non-null, which
    // updateScores and the visibility methods rely on.
    target.periodTotalTextView = Utils.findRequiredViewAsType(source, R.id.periodTotal, "field 'periodTotalTextView'", OverrideTextView.class);
  }

  @Override
  public void unbind() {
    LineScoreView target = this.target;
    // A second unbind throws because the first one already set target to null.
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
