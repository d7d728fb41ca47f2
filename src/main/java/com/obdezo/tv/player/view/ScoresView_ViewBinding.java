/*
 * Fills and clears the six header TextView fields of a ScoresView from a source view. The
 * constructor looks each view up by numeric resource id, and unbind nulls the same fields once.
 */
package com.obdezo.tv.player.view;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;


public class ScoresView_ViewBinding implements Unbinder {
    private ScoresView target;

    /**
     * Each lookup must find a TextView under source, otherwise ButterKnife's required lookup fails
     * right away.
     */
    public ScoresView_ViewBinding(ScoresView target, View source) {
        this.target = target;

        target.headerPeriod1TextView = Utils.findRequiredViewAsType(source, 2131427768, "field 'headerPeriod1TextView'", TextView.class);
        target.headerPeriod2TextView = Utils.findRequiredViewAsType(source, 2131427769, "field 'headerPeriod2TextView'", TextView.class);
        target.headerPeriod3TextView = Utils.findRequiredViewAsType(source, 2131427770, "field 'headerPeriod3TextView'", TextView.class);
        target.headerPeriodOverTextView = Utils.findRequiredViewAsType(source, 2131427771, "field 'headerPeriodOverTextView'", TextView.class);
        target.headerPeriodShootoutTextView = Utils.findRequiredViewAsType(source, 2131427772, "field 'headerPeriodShootoutTextView'", TextView.class);
        target.headerPeriodTotalTextView = Utils.findRequiredViewAsType(source, 2131427773, "field 'headerPeriodTotalTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ScoresView target = this.target;
        // target is cleared before the fields are nulled, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerPeriod1TextView = null;
        target.headerPeriod2TextView = null;
        target.headerPeriod3TextView = null;
        target.headerPeriodOverTextView = null;
        target.headerPeriodShootoutTextView = null;
        target.headerPeriodTotalTextView = null;
    }
}
