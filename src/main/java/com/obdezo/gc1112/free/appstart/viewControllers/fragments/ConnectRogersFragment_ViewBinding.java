/*
 * Connects ConnectRogersFragment to its inflated views. The constructor looks up each required
 * view in the source and stores the skip view in the fragment. It gives each of the three views a
 * ButterKnife debouncing click listener that calls the matching handler on the fragment. unbind
 * reverses all of this and may run only once.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConnectRogersFragment_ViewBinding implements Unbinder {
    private ConnectRogersFragment target;

    private View skipView;

    private View signupView;

    private View loginView;

    public ConnectRogersFragment_ViewBinding(final ConnectRogersFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming this description, if the layout
        // lacks the id. All three ids must therefore exist in the layout.
        view = Utils.findRequiredView(source, R.id.skipTextView, "field 'skipConnectView' and method 'skipConnectOnClick'");
        target.skipConnectView = view;
        skipView = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap does not call
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View upstream) {
                target.skipConnectOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.signupButton, "method 'signupButtonClick'");
        signupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View upstream) {
                target.signupButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.loginButton, "method 'loginButtonClick'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View upstream) {
                target.loginButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        ConnectRogersFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's field is cleared so it no longer points at a view from the torn-down
        // layout.
        target.skipConnectView = null;

        skipView.setOnClickListener(null);
        skipView = null;
        signupView.setOnClickListener(null);
        signupView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
