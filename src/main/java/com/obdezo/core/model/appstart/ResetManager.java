/*
 * Counts started and resumed activities through the lifecycle callbacks and sends the user back to
 * the landing page after a long absence. When the started count drops to zero in
 * onActivityStopped, the time is stored. The next onActivityStarted with a zero count compares
 * that time with the clock; if more than three hours have passed, it calls the subclass's
 * launchLandingPage with the starting activity. The stored time stays zero until a stop has been
 * recorded, so the first start never triggers it.
 */
package com.obdezo.core.model.appstart;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public abstract class ResetManager implements Application.ActivityLifecycleCallbacks {

    private static final long MSECONDS_BEFORE_RESET = TimeUnit.HOURS.toMillis(3);

    private int numberOfActivities;
    private int numberVisible;
    private long lastUserInteraction;

    public int getNumberOfActivities() {
        return numberOfActivities;
    }

    public int getNumberVisible() {
        return numberVisible;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        numberVisible--;
        if (numberVisible < 0) {
            numberVisible = 0;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        numberVisible++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // when the app comes back after being in the background longer than MSECONDS_BEFORE_RESET
        if (numberOfActivities == 0 &&
                lastUserInteraction != 0 && System.currentTimeMillis() > lastUserInteraction + MSECONDS_BEFORE_RESET) {
            // go to the landing page
            launchLandingPage(activity);
        }

        // Counted only after the check, so the check sees zero just for the first activity to
        // start after all were stopped.
        numberOfActivities++;
    }

    public abstract void launchLandingPage(Activity activity);

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        numberOfActivities--;
        if (numberOfActivities == 0) {
            lastUserInteraction = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
