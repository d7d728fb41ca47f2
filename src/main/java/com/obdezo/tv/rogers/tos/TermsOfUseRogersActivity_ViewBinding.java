/*
 * Wires TermsOfUseRogersActivity to its layout. It looks up the terms text view into
 * target.tosText and attaches a debouncing click listener to the accept button that calls
 * clickOnAccept. unbind reverses both steps and may run only once.
 */
package com.obdezo.tv.rogers.tos;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.tv.R;


public class TermsOfUseRogersActivity_ViewBinding implements Unbinder {
    private TermsOfUseRogersActivity target;

    /**
     * Holds the accept button view so unbind can detach its listener.
     */
    private View overrideTextView;

    public TermsOfUseRogersActivity_ViewBinding(final TermsOfUseRogersActivity target, View source) {
        this.target = target;

        // findRequiredView calls throw if the id is absent, and the quoted text names the binding
        // in that error.
        target.tosText = Utils.findRequiredViewAsType(source, R.id.terms_of_use_text, "field 'tosText'", OverrideTextView.class);
        overrideTextView = Utils.findRequiredView(source, R.id.terms_accept_button, "method 'clickOnAccept'");
        overrideTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickOnAccept();
            }
        });
    }

    @Override
    public void unbind() {
        TermsOfUseRogersActivity target = this.target;
        // A second unbind call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tosText = null;
        overrideTextView.setOnClickListener(null);
        overrideTextView = null;
    }
}
