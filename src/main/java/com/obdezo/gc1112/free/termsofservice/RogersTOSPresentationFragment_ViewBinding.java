/*
 * Binds the presentation fragment's web view, progress bar, continue button and continue container
 * by id, and sends continue clicks to onContinueClicked through a debouncing listener. unbind
 * nulls those fields, detaches the click listener, and throws if it is called twice.
 */
package com.obdezo.gc1112.free.termsofservice;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RogersTOSPresentationFragment_ViewBinding implements Unbinder {

    private RogersTOSPresentationFragment target;

    /**
     * Held only so unbind can remove the click listener after the fragment's button field has been
     * cleared.
     */
    private View continueView;

    public RogersTOSPresentationFragment_ViewBinding(final RogersTOSPresentationFragment target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'onContinueClicked'");
        target.continueButton = Utils.castView(view, R.id.continue_button, "field 'continueButton'", Button.class);
        continueView = view;
        // Rapid repeat clicks that arrive before the previous one is handled are dropped, so
        // onContinue is not called twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onContinueClicked();
            }
        });
        // Looked up as a plain View because the fragment only changes its visibility.
        target.continueContainerView = Utils.findRequiredView(source, R.id.continue_container, "field 'continueContainerView'");
    }

    @Override
    public void unbind() {
        RogersTOSPresentationFragment target = this.target;
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.webView = null;
        target.progressBar = null;
        target.continueButton = null;
        target.continueContainerView = null;

        continueView.setOnClickListener(null);
        continueView = null;
    }
}
