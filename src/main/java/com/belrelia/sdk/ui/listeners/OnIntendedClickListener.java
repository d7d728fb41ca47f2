package com.belrelia.sdk.ui.listeners;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that takes a click as meant only when it comes a while after the last one,
 * so a double tap does not run an action (such as confirming a listing) twice.
 */
public abstract class OnIntendedClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000;

    private long lastClickTime;

    public abstract void onIntendedClick();

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onIntendedClick();
    }
}
