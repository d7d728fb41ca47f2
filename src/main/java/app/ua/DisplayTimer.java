/*
 * Measures how long something stays on screen by adding up the milliseconds between resume and
 * pause events. Those events come from either of two nested listeners, one driven by lifecycle
 * callbacks and one by activity callbacks. Both listeners hold the timer only weakly and log a
 * warning if it has already been collected. While the timer runs, resumeTime holds the wall-clock
 * start of the current span, and it is reset to 0 on pause. getDisplayTime adds the open span only
 * while resumeTime is positive.
 */
package app.ua;

import android.app.Activity;

import com.urbanairship.UALog;

import java.lang.ref.WeakReference;

import n5.f_2;
import n5.z_2;

import u00.h_2;

public final class DisplayTimer {
    /**
     * Sum in milliseconds of all completed resume-to-pause spans.
     */
    public long accumulatedTime;
    /**
     * Wall-clock milliseconds of the last resume; 0 means the timer is not running.
     */
    public long resumeTime;

    public DisplayTimer() {
        throw null;
    }

    public DisplayTimer(int i) {
    }

    public static final class DisplayTimerLifecycleObserver implements f_2 {
        public final WeakReference<DisplayTimer> timerRef;

        public DisplayTimerLifecycleObserver(DisplayTimer timer) {
            // A weak reference lets the timer be garbage-collected even while this listener stays
            // registered.
            this.timerRef = new WeakReference<>(timer);
        }

        @Override
        public void onResume(z_2 owner) {
            DisplayTimer timer = timerRef.get();
            if (timer != null) {
                timer.resumeTime = System.currentTimeMillis();
            } else {
                UALog.w("DisplayTimer ref was null!");
            }
        }

        @Override
        public void onPause(z_2 owner) {
            DisplayTimer timer = timerRef.get();
            if (timer != null) {
                // Example: resumed at 1000 and paused at 4000 adds 3000, then the reset to 0 marks
                // the timer as stopped.
                timer.accumulatedTime += System.currentTimeMillis() - timer.resumeTime;
                timer.resumeTime = 0;
            } else {
                UALog.w("DisplayTimer ref was null!");
            }
        }

        @Override
        public void onDestroy(z_2 owner) {
            owner.getLifecycle().c(this);
        }
    }

    /**
     * Same accumulation logic as the lifecycle listener, but driven by activity resume and pause
     * callbacks.
     */
    public static final class DisplayTimerActivityCallbacks extends h_2 {
        public final WeakReference<DisplayTimer> timerRef;

        public DisplayTimerActivityCallbacks(DisplayTimer timer) {
            this.timerRef = new WeakReference<>(timer);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            DisplayTimer timer = timerRef.get();
            if (timer != null) {
                timer.resumeTime = System.currentTimeMillis();
            } else {
                UALog.w("DisplayTimer ref was null!");
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            DisplayTimer timer = timerRef.get();
            if (timer != null) {
                timer.accumulatedTime += System.currentTimeMillis() - timer.resumeTime;
                timer.resumeTime = 0;
            } else {
                UALog.w("DisplayTimer ref was null!");
            }
        }
    }

    /**
     * Example: with 3000 accumulated, resumed at 10000 and read at 12000, the result is 5000;
     * while paused it returns 3000.
     */
    public long getDisplayTime() {
        if (resumeTime > 0) {
            return accumulatedTime + (System.currentTimeMillis() - resumeTime);
        }
        return accumulatedTime;
    }
}
