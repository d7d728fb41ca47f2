/*
 * Connects the confirm order layout's continue and cancel buttons to the fragment's click handlers
 * and keeps the views so unbind can detach the listeners. Construction needs both views in source,
 * and unbind may run only once.
 */
package com.obdezo.tv.paywall.confirmation.confirmOrder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.obdezo.tv.R;


public class ConfirmOrderFragment_ViewBinding implements Unbinder {
    private ConfirmOrderFragment target;

    private View continueButton;
    private View cancelButton;

    public ConfirmOrderFragment_ViewBinding(final ConfirmOrderFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string only
        // feeds that error message.
        view = Utils.findRequiredView(source, R.id.continueButton, "method 'onContinueClicked'");
        continueButton = view;
        // A debouncing listener drops a repeat click that arrives right after the first, so a
        // quick double press does not confirm twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onCancelClicked'");
        cancelButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // The views are held here rather than in the fragment, so clearing them needs no fragment
        // fields.
        continueButton.setOnClickListener(null);
        continueButton = null;
        cancelButton.setOnClickListener(null);
        cancelButton = null;
    }
}
