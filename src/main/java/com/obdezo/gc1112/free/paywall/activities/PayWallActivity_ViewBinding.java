/*
 * Binds the paywall screen's views to PayWallActivity fields and later clears them. The
 * constructor finds each view by id inside the given source view and casts it to the expected
 * type. If a view is missing or has the wrong type, construction fails with a message naming the
 * field. unbind() may be called once; after it the activity's view fields are null and the binding
 * no longer holds the activity.
 */
package com.obdezo.gc1112.free.paywall.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PayWallActivity_ViewBinding implements Unbinder {
    private PayWallActivity target;

    /**
     * The source is the inflated root in which all twelve ids are searched. Every field is
     * required, so a layout lacking any of them makes construction fail instead of leaving a null
     * field.
     */
    public PayWallActivity_ViewBinding(PayWallActivity target, View source) {
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootRelativeLayout, "field 'rootLayout'", ViewGroup.class);
        target.heroImage = Utils.findRequiredViewAsType(source, R.id.heroImage, "field 'heroImage'", ImageView.class);
        target.titleImage = Utils.findRequiredViewAsType(source, R.id.titleImage, "field 'titleImage'", ImageView.class);
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.headlineText, "field 'headlineTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionText, "field 'descriptionTextView'", TextView.class);
        target.promotionLinkTextView = Utils.findRequiredViewAsType(source, R.id.promotionLinkText, "field 'promotionLinkTextView'", TextView.class);
        target.descriptionLinkTextView = Utils.findRequiredViewAsType(source, R.id.descriptionLinkText, "field 'descriptionLinkTextView'", TextView.class);
        target.blackoutTextView = Utils.findRequiredViewAsType(source, R.id.blackoutText, "field 'blackoutTextView'", TextView.class);
        target.primaryButtonsContainer = Utils.findRequiredViewAsType(source, R.id.primaryButtonsContainer, "field 'primaryButtonsContainer'", LinearLayout.class);
        target.secondaryButtonsContainer = Utils.findRequiredViewAsType(source, R.id.secondaryButtonsContainer, "field 'secondaryButtonsContainer'", LinearLayout.class);
        target.restoreButton = Utils.findRequiredViewAsType(source, R.id.restoreButton, "field 'restoreButton'", Button.class);
        target.skipText = Utils.findRequiredViewAsType(source, R.id.skipPayWallButton, "field 'skipText'", TextView.class);
    }

    @Override
    public void unbind() {
        PayWallActivity target = this.target;
        // The target field doubles as the bound flag. Clearing it before nulling the views makes a
        // second unbind() throw instead of repeating silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to views of the layout being torn
        // down.
        target.rootLayout = null;
        target.heroImage = null;
        target.titleImage = null;
        target.headlineTextView = null;
        target.descriptionTextView = null;
        target.promotionLinkTextView = null;
        target.descriptionLinkTextView = null;
        target.blackoutTextView = null;
        target.primaryButtonsContainer = null;
        target.secondaryButtonsContainer = null;
        target.restoreButton = null;
        target.skipText = null;
    }
}
