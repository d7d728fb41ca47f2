/*
 * Connects the eight view fields of a StatsRowView to views under a source view by id, and clears
 * them again. unbind nulls the fields and drops the target, so it can succeed only once.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class StatsRowView_ViewBinding implements Unbinder {

    private StatsRowView target;

    public StatsRowView_ViewBinding(final StatsRowView target, final View source) {
        this.target = target;

        target.awayMainStat = Utils.findRequiredViewAsType(source, R.id.awayMainStat, "field 'awayMainStat'", TextView.class);
        target.awaySecondaryStat = Utils.findRequiredViewAsType(source, R.id.awaySecondaryStat, "field 'awaySecondaryStat'", TextView.class);
        target.statTitle = Utils.findRequiredViewAsType(source, R.id.statTitle, "field 'statTitle'", TextView.class);
        target.homeMainStat = Utils.findRequiredViewAsType(source, R.id.homeMainStat, "field 'homeMainStat'", TextView.class);
        target.homeSecondaryStat = Utils.findRequiredViewAsType(source, R.id.homeSecondaryStat, "field 'homeSecondaryStat'", TextView.class);
        // The bars are looked up as plain View, because only their background color is used.
        target.awayStatBar = Utils.findRequiredView(source, R.id.awayStatBar, "field 'awayStatBar'");
        target.homeStatBar = Utils.findRequiredView(source, R.id.homeStatBar, "field 'homeStatBar'");
        // The guideline is looked up by the statBarCenterGuideLine id, although its field is named
        // statBarGuideLine.
        target.statBarGuideLine = Utils.findRequiredViewAsType(source, R.id.statBarCenterGuideLine, "field 'statBarGuideLine'", Guideline.class);
    }

    @Override
    public void unbind() {
        final StatsRowView target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.awayMainStat = null;
        target.awaySecondaryStat = null;
        target.statTitle = null;
        target.homeMainStat = null;
        target.homeSecondaryStat = null;
        target.awayStatBar = null;
        target.homeStatBar = null;
        target.statBarGuideLine = null;
    }
}
