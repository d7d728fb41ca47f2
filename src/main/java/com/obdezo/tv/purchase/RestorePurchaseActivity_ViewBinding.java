/*
 * Binds the restore screen's six view fields, the header, body, accept button, two groups and
 * logo, by id from the source view, and nulls them all on unbind. Each lookup is required: Butter
 * Knife throws if an id is missing or the view has a different type, so layout and fields must
 * stay in step.
 */
package com.obdezo.tv.purchase;

import butterknife.internal.Utils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.tv.R;


public class RestorePurchaseActivity_ViewBinding implements Unbinder {
    private RestorePurchaseActivity target;

    public RestorePurchaseActivity_ViewBinding(RestorePurchaseActivity target, View source) {
        this.target = target;

        target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerTextView'", OverrideTextView.class);
        target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.body_text, "field 'bodyTextView'", OverrideTextView.class);
        target.acceptButton = Utils.findRequiredViewAsType(source, R.id.button_accept, "field 'acceptButton'", OverrideTextView.class);
        target.groupLabels = Utils.findRequiredViewAsType(source, R.id.group_labels, "field 'groupLabels'", Group.class);
        target.groupProgressLabel = Utils.findRequiredViewAsType(source, R.id.group_progress_label, "field 'groupProgressLabel'", Group.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        RestorePurchaseActivity target = this.target;
        // unbind may run only once; after the target is cleared, any further call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTextView = null;
        target.bodyTextView = null;
        target.acceptButton = null;
        target.groupLabels = null;
        target.groupProgressLabel = null;
        target.logo = null;
    }
}
