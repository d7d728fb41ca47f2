/*
 * Tracks whether the app is in the foreground from activity start and stop callbacks, and reports
 * each change to the onForegroundChanged hook and the listener, but only while enabled. A start
 * always means foreground. A stop asks the system for the process's current importance instead of
 * assuming background.
 */
package app.ads2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ForegroundObserver implements Application.ActivityLifecycleCallbacks {
    public boolean enabled;
    /**
     * This is updated even while disabled, so turning enabled on later does not replay changes
     * that happened in the meantime.
     */
    public boolean inForeground;
    public ForegroundListener listener;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only the first start after being in the background counts; further starts while already
        // in the foreground do nothing.
        if (!this.inForeground) {
            this.inForeground = true;
            if (this.enabled) {
                boolean z = this.inForeground;
                onForegroundChanged(z);
                if (this.listener != null) {
                    this.listener.onForegroundStateChanged(z);
                }
            }
        }
    }

    /**
     * Subclasses can return true to keep the app counted as foreground whenever an activity stops.
     */
    public boolean isForceForeground() {
        return false;
    }

    public void onForegroundChanged(boolean z) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // Importance 100 is ActivityManager's IMPORTANCE_FOREGROUND; any other value counts as
        // background unless forced.
        boolean z = runningAppProcessInfo.importance == 100 || isForceForeground();
        if (this.inForeground != z) {
            this.inForeground = z;
            if (this.enabled) {
                z = this.inForeground;
                onForegroundChanged(z);
                if (this.listener != null) {
                    this.listener.onForegroundStateChanged(z);
                }
            }
        }
    }
}
