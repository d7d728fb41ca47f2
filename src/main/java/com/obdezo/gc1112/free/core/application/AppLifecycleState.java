package com.obdezo.gc1112.free.core.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

/**
 * Whether the app's main task (the one its launcher started) is still there, and starting it
 * again when a screen that ran in a task of its own (picture in picture) closes.
 */
public class AppLifecycleState {

    private final Application application;

    @Inject
    public AppLifecycleState(Application application) {
        this.application = application;
    }

    public boolean isLaunched() {
        final Intent launchIntent = getLaunchIntent();
        final ComponentName launcher = launchIntent != null ? launchIntent.getComponent() : null;
        final ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            final ComponentName base = task.getTaskInfo().baseActivity;
            if (base != null && base.equals(launcher)) {
                return true;
            }
        }
        return false;
    }

    public void launch() {
        final Intent launchIntent = getLaunchIntent();
        if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(launchIntent);
        }
    }

    private Intent getLaunchIntent() {
        return application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    }
}
