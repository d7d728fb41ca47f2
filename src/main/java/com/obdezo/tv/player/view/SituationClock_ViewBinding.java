/*
 * Assigns SituationClock's five child-view fields from a source view and nulls them again on
 * unbind. A ViewGroup, a ViewFlipper and three TextViews are looked up by resource id.
 */
package com.obdezo.tv.player.view;

import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;

import com.obdezo.tv.R;


public class SituationClock_ViewBinding implements Unbinder {
    private SituationClock target;

    /**
     * Every id must resolve to a view of the stated type under source, or the required lookup
     * fails immediately.
     */
    public SituationClock_ViewBinding(SituationClock target, View source) {
        this.target = target;

        target.emptyNetLabel = Utils.findRequiredViewAsType(source, R.id.emptyNetLabel, "field 'emptyNetLabel'", TextView.class);
        target.situationClock = Utils.findRequiredViewAsType(source, R.id.situationClock, "field 'situationClock'", TextView.class);
        target.situationLabel = Utils.findRequiredViewAsType(source, R.id.situationLabel, "field 'situationLabel'", TextView.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
        target.emptyNet = Utils.findRequiredViewAsType(source, R.id.emptyNet, "field 'emptyNet'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        SituationClock target = this.target;
        // Because target is cleared first, a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyNetLabel = null;
        target.situationClock = null;
        target.situationLabel = null;
        target.viewFlipper = null;
        target.emptyNet = null;
    }
}
