/*
 * Wires the three click targets in the dialog's layout to its hideScores methods and removes those
 * listeners in unbind. Each view is looked up with findRequiredView, so a layout missing any of
 * the three ids throws here instead of leaving a button unwired. Clicks go through
 * DebouncingOnClickListener, so a burst of taps triggers an action once.
 */
package com.obdezo.gc1112.free.settings.widget;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmShowGameCenterDialog_ViewBinding implements Unbinder {
    /**
     * Kept only to detect a second unbind; the click listeners capture the constructor parameter
     * instead.
     */
    private ConfirmShowGameCenterDialog target;

    private View showMeTheGameView;
    private View cancelView;
    private View settingsIconView;

    public ConfirmShowGameCenterDialog_ViewBinding(final ConfirmShowGameCenterDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.hide_scores_show_me_the_game, "method 'hideScoresShowMeTheGame'");
        showMeTheGameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideScoresShowMeTheGame();
            }
        });
        view = Utils.findRequiredView(source, R.id.hide_scores_cancel, "method 'hideScoresCancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideScoresCancel();
            }
        });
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
        // Throws on a second call, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener releases the dialog reference captured by its anonymous listener.
        showMeTheGameView.setOnClickListener(null);
        showMeTheGameView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        settingsIconView.setOnClickListener(null);
        settingsIconView = null;
    }
}
