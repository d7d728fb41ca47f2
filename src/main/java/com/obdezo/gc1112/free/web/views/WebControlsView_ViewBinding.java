/*
 * Connects the three buttons found under source to WebControlsView's click methods, and removes
 * those links again on unbind.
 */
package com.obdezo.gc1112.free.web.views;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebControlsView_ViewBinding implements Unbinder {
    private WebControlsView target;

    private View backButton;

    private View forwardButton;

    private View refreshButton;

    public WebControlsView_ViewBinding(final WebControlsView target, View source) {
        this.target = target;

        // findRequiredView throws if source has no view with this id. The description string only
        // names the bound method in that error.
        backButton = Utils.findRequiredView(source, 2131362769, "method 'clickedBack'");
        // Clicks pass through DebouncingOnClickListener before they reach the target, so the target
        // is not called straight from setOnClickListener.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickedBack();
            }
        });
        forwardButton = Utils.findRequiredView(source, 2131363192, "method 'clickedForward'");
        forwardButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickedForward();
            }
        });
        refreshButton = Utils.findRequiredView(source, 2131364406, "method 'clickedRefresh'");
        refreshButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickedRefresh();
            }
        });
    }

    @Override
    public void unbind() {
        // Unbind may run once. target is cleared first, so a second call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are removed from the kept button references so the buttons no longer call into
        // the view after unbinding.
        backButton.setOnClickListener(null);
        backButton = null;
        forwardButton.setOnClickListener(null);
        forwardButton = null;
        refreshButton.setOnClickListener(null);
        refreshButton = null;
    }
}
