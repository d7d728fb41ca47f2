/*
 * Fills SplashActivity's progressBar from the inflated view tree, failing with the field
 * description when the view is missing, and clears it again on unbind.
 */
package com.obdezo.tv.launch.viewcontrollers;

import com.obdezo.tv.R;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;


public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View view) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // Throws on a second unbind, since the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.progressBar = null;
    }
}
