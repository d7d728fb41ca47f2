/*
 * Looks up the six line-score header cells by their headerPeriod ids and assigns them to
 * LineScoreHeaderViewHolder; unbind clears them again.
 */
package com.obdezo.gc1112.free.scores.presenter;

import android.view.View;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class LineScoreHeaderViewHolder_ViewBinding implements Unbinder {

    private LineScoreHeaderViewHolder target;

    public LineScoreHeaderViewHolder_ViewBinding(LineScoreHeaderViewHolder target, View source) {
        this.target = target;

        // Every lookup requires the view to exist and be an OverrideTextView, or binding fails
        // with an error that quotes the field name, so a header layout needs all six ids,
        // including shootout and overtime.
        target.period1TextView = Utils.findRequiredViewAsType(source, R.id.headerPeriod1, "field 'period1TextView'", OverrideTextView.class);
        target.period2TextView = Utils.findRequiredViewAsType(source, R.id.headerPeriod2, "field 'period2TextView'", OverrideTextView.class);
        target.period3TextView = Utils.findRequiredViewAsType(source, R.id.headerPeriod3, "field 'period3TextView'", OverrideTextView.class);
        target.periodOverTextView = Utils.findRequiredViewAsType(source, R.id.headerPeriodOver, "field 'periodOverTextView'", OverrideTextView.class);
        target.periodShootoutTextView = Utils.findRequiredViewAsType(source, R.id.headerPeriodShootout, "field 'periodShootoutTextView'", OverrideTextView.class);
        target.periodTotalTextView = Utils.findRequiredViewAsType(source, R.id.headerPeriodTotal, "field 'periodTotalTextView'", OverrideTextView.class);
    }

    @Override
    public void unbind() {
        LineScoreHeaderViewHolder target = this.target;
        // Unbinding twice throws IllegalStateException because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the holder's hold on the header views after the layout is
        // discarded.
        target.period1TextView = null;
        target.period2TextView = null;
        target.period3TextView = null;
        target.periodOverTextView = null;
        target.periodShootoutTextView = null;
        target.periodTotalTextView = null;
    }
}
