/*
 * Tracks how many of the host app's activities are started, using a single shared instance. When
 * the count drops to zero the app is marked as backgrounded. The next activity start then notifies
 * each registered listener once. Only the start and stop callbacks matter; the other lifecycle and
 * component callbacks do nothing.
 */
package com.belrelia.sdk.core.events;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the host app's activities and tells its listeners each time the app comes back to the
 * foreground (its first activity starts again after all had stopped).
 */
public final class ApplicationCallback implements Application.ActivityLifecycleCallbacks, ComponentCallbacks {

    /** Told when the app returns to the foreground. */
    public interface AppResumedListener {
        void onAppResume();
    }

    /**
     * Created eagerly, so every caller shares the same counter and listener list.
     */
    private static final ApplicationCallback instance = new ApplicationCallback();

    private final List<AppResumedListener> listeners = new ArrayList<>();
    /**
     * Activities started but not yet stopped.
     */
    private int startedActivities;
    /**
     * Starts false, so the very first activity start after launch does not count as a return to
     * the foreground.
     */
    private boolean wentToBackground;

    private ApplicationCallback() {
    }

    public static ApplicationCallback getInstance() {
        return instance;
    }

    /**
     * A listener already in the list is not added twice, so it is notified once per resume.
     */
    public void addAppResumedListener(AppResumedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // When activity A opens B, B starts (count 2) before A stops (count 1), so the count never
        // reaches zero and no resume fires.
        if (startedActivities == 1 && wentToBackground) {
            wentToBackground = false;
            // Iterating over a copy lets a listener register others during the callback without
            // disturbing the loop.
            for (AppResumedListener listener : new ArrayList<>(listeners)) {
                listener.onAppResume();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        // Only reaching zero marks the app as backgrounded; each stop above zero just lowers the
        // count.
        if (startedActivities == 0) {
            wentToBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
