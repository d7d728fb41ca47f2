/*
 * Connects ConnectUsFragment to its skip and continue views. The constructor finds both required
 * views, stores the skip view in the fragment, and gives each view a debouncing click listener
 * that calls the fragment's handler. unbind clears the listeners and references and may run only
 * once.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConnectUsFragment_ViewBinding implements Unbinder {
    private ConnectUsFragment target;

    private View skipView;

    private View continueView;

    public ConnectUsFragment_ViewBinding(final ConnectUsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the layout has no
        // such id.
        view = Utils.findRequiredView(source, R.id.skipConnectButton, "field 'skipConnectView' and method 'skipConnectOnClick'");
        target.skipConnectView = view;
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View upstream) {
                target.skipConnectOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.continueButton, "method 'continueButtonClick'");
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View upstream) {
                target.continueButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        ConnectUsFragment target = this.target;
        // target is nulled right after this check, so any second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.skipConnectView = null;

        skipView.setOnClickListener(null);
        skipView = null;
        continueView.setOnClickListener(null);
        continueView = null;
    }
}
