package com.obdezo.gc1112.free.pushnotification.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.obdezo.core.application.ActivityStateHolder;
import com.obdezo.core.application.NotificationRouter;

/**
 * Keeps the app's activity state for the notification router: the app is in the foreground while
 * an activity is resumed, and the resumed activity is the one notifications open from.
 */
public class ActiveActivityTracker implements Application.ActivityLifecycleCallbacks {

    private final ActivityStateHolder activityStateHolder;

    /**
     * The router reads the same state holder, so it routes from whatever this tracker last saw.
     */
    public ActiveActivityTracker(ActivityStateHolder activityStateHolder, NotificationRouter notificationRouter) {
        this.activityStateHolder = activityStateHolder;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityStateHolder.setActiveActivity(activity);
        activityStateHolder.setInForeground(true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the activity in front leaves the foreground; a later one may have resumed already.
        if (activityStateHolder.getActiveActivity() == activity) {
            activityStateHolder.setInForeground(false);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activityStateHolder.getActiveActivity() == activity) {
            activityStateHolder.setActiveActivity(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
