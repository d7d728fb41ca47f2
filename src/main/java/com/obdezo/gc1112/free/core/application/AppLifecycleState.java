package com.obdezo.gc1112.free.core.application;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the app's screens are up: it follows the activities created and not yet destroyed, so
 * a screen that finishes its own task (the video player back from picture-in-picture) can start
 * the app again when nothing else of it is left.
 */
@Singleton
public class AppLifecycleState implements Application.ActivityLifecycleCallbacks {

    private final Application application;
    private final Set<Activity> activities = new LinkedHashSet<>();

    @Inject
    public AppLifecycleState(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** True while a screen of the app is up that is not finishing. */
    public boolean isLaunched() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /** Starts the app as its launcher icon does. */
    public void launch() {
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (intent != null) {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
