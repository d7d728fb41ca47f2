package com.obdezo.core.application;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Whether the app is in the foreground and which activity is in front, as the activity tracker
 * sees them.
 */
public class ActivityStateHolder {

    private boolean inForeground;
    private WeakReference<Activity> activeActivity = new WeakReference<>(null);

    public boolean isInForeground() {
        return inForeground;
    }

    public void setInForeground(boolean inForeground) {
        this.inForeground = inForeground;
    }

    public Activity getActiveActivity() {
        return activeActivity.get();
    }

    public void setActiveActivity(Activity activity) {
        activeActivity = new WeakReference<>(activity);
    }
}
