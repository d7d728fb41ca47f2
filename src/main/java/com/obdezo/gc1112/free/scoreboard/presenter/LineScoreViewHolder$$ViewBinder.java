package com.obdezo.gc1112.free.scoreboard.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.OverrideTextView;

/**
 * All six period views are required; a missing id fails at bind time.
 */
public class LineScoreViewHolder$$ViewBinder<T extends LineScoreViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.period1, "field 'period1TextView'");
        target.period1TextView = finder.castView(view, R.id.period1, "field 'period1TextView'");
        view = finder.findRequiredView(source, R.id.period2, "field 'period2TextView'");
        target.period2TextView = finder.castView(view, R.id.period2, "field 'period2TextView'");
        view = finder.findRequiredView(source, R.id.period3, "field 'period3TextView'");
        target.period3TextView = finder.castView(view, R.id.period3, "field 'period3TextView'");
        view = finder.findRequiredView(source, R.id.periodOver, "field 'periodOverTextView'");
        target.periodOverTextView = finder.castView(view, R.id.periodOver, "field 'periodOverTextView'");
        view = finder.findRequiredView(source, R.id.periodShootout, "field 'periodShootoutTextView'");
        target.periodShootoutTextView = finder.castView(view, R.id.periodShootout, "field 'periodShootoutTextView'");
        view = finder.findRequiredView(source, R.id.periodTotal, "field 'periodTotalTextView'");
        target.periodTotalTextView = finder.castView(view, R.id.periodTotal, "field 'periodTotalTextView'");
    }

    /**
     * Clears view references so the holder no longer points at the released row.
     */
    @Override public void unbind(T target) {
        target.period1TextView = null;
        target.period2TextView = null;
        target.period3TextView = null;
        target.periodOverTextView = null;
        target.periodShootoutTextView = null;
        target.periodTotalTextView = null;
    }
}
