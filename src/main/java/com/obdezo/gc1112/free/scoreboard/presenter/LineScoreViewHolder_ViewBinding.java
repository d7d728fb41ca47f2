/*
 * Binds the six OverrideTextView cells of one line-score row onto a LineScoreViewHolder and clears
 * them on unbind. The cells are three regular periods, overtime, shootout and total. The holder
 * has no base binding, so this class alone owns these references. Construct once per row view,
 * then unbind at most once.
 */
package com.obdezo.gc1112.free.scoreboard.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;
import com.calvetra.config.strings.ui.OverrideTextView;

/**
 * All six period views are required; a missing id fails at bind time.
 */
public class LineScoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the bindings were already
   * cleared.
   */
  private LineScoreViewHolder target;

  public LineScoreViewHolder_ViewBinding(LineScoreViewHolder target, View source) {
    this.target = target;

    // The cast is to OverrideTextView, so both a missing id and a view of another type under that
    // id fail when the binding is built.
    target.period1TextView = Utils.findRequiredViewAsType(source, R.id.period1, "field 'period1TextView'", OverrideTextView.class);
    target.period2TextView = Utils.findRequiredViewAsType(source, R.id.period2, "field 'period2TextView'", OverrideTextView.class);
    target.period3TextView = Utils.findRequiredViewAsType(source, R.id.period3, "field 'period3TextView'", OverrideTextView.class);
    target.periodOverTextView = Utils.findRequiredViewAsType(source, R.id.periodOver, "field 'periodOverTextView'", OverrideTextView.class);
    target.periodShootoutTextView = Utils.findRequiredViewAsType(source, R.id.periodShootout, "field 'periodShootoutTextView'", OverrideTextView.class);
    target.periodTotalTextView = Utils.findRequiredViewAsType(source, R.id.periodTotal, "field 'periodTotalTextView'", OverrideTextView.class);
  }

    /**
     * Clears view references so the holder no longer points at the released row.
     */
  @Override
  public void unbind() {
    LineScoreViewHolder target = this.target;
    // Checked before clearing, so calling unbind twice throws IllegalStateException rather than
    // nulling fields a second time.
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
