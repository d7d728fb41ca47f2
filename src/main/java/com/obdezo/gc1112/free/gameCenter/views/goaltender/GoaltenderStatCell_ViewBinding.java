/*
 * Fills GoaltenderStatCell's label and value fields with the views found by id in source, and
 * clears them on unbind. A missing or wrongly typed view makes the constructor throw, with the
 * field named in the message.
 */
package com.obdezo.gc1112.free.gameCenter.views.goaltender;

import android.view.View;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GoaltenderStatCell_ViewBinding implements Unbinder {
    private GoaltenderStatCell target;

    public GoaltenderStatCell_ViewBinding(GoaltenderStatCell target, View source) {
        this.target = target;

        target.goaltenderStatLabel = Utils.findRequiredViewAsType(source, R.id.goaltender_stat_label, "field 'goaltenderStatLabel'", OverrideTextView.class);
        target.goaltenderStatValue = Utils.findRequiredViewAsType(source, R.id.goaltender_stat_value, "field 'goaltenderStatValue'", OverrideTextView.class);
    }

    @Override
    public void unbind() {
        GoaltenderStatCell target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goaltenderStatLabel = null;
        target.goaltenderStatValue = null;
    }
}
