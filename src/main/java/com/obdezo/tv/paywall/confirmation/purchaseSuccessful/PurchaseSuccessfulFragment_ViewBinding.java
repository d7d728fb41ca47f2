/*
 * Fills the fragment's title, description, continue and logo fields from the layout and routes
 * continue clicks to onContinueClicked. unbind clears the fields and the listener again. A missing
 * view or a view of the wrong type fails at bind time, with a message naming the field.
 */
package com.obdezo.tv.paywall.confirmation.purchaseSuccessful;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.obdezo.tv.R;


public class PurchaseSuccessfulFragment_ViewBinding implements Unbinder {
    private PurchaseSuccessfulFragment target;

    private View continueButton;

    public PurchaseSuccessfulFragment_ViewBinding(final PurchaseSuccessfulFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both looks up and casts, throwing if the id is absent or the view
        // is not a TextView.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.descriptionView, "field 'descriptionView'", TextView.class);
        // The continue button serves both a field and a click handler, so it is looked up once,
        // cast for the field and also kept in continueButton for unbind.
        view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueView' and method 'onContinueClicked'");
        // castView throws if the found view is not a TextView.
        target.continueView = Utils.castView(view, R.id.continueButton, "field 'continueView'", TextView.class);
        continueButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClicked();
            }
        });
        target.nhlLogo = Utils.findRequiredViewAsType(source, R.id.nhlLogo, "field 'nhlLogo'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fragment fields be cleared after this.target is nulled; a second
        // unbind throws.
        PurchaseSuccessfulFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.descriptionView = null;
        target.continueView = null;
        target.nhlLogo = null;

        // continueButton keeps its own reference, so it can still be reached after
        // target.continueView has been cleared.
        continueButton.setOnClickListener(null);
        continueButton = null;
    }
}
