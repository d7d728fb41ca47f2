/*
 * Routes clicks on a HideScoresInformView's hide_scores_in_settings view to
 * hideScoresSettingsIcon, ignoring rapid repeat taps, and removes that listener in unbind; a
 * missing view id makes the constructor throw.
 */
package com.obdezo.gc1112.free.settings.widget;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HideScoresInformView_ViewBinding implements Unbinder {
    private HideScoresInformView target;

    private View settingsIconView;

    public HideScoresInformView_ViewBinding(final HideScoresInformView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.hide_scores_in_settings, "method 'hideScoresSettingsIcon'");
        settingsIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideScoresSettingsIcon();
            }
        });
    }

    @Override
    public void unbind() {
        // Only the first unbind succeeds, and later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        settingsIconView.setOnClickListener(null);
        settingsIconView = null;
    }
}
