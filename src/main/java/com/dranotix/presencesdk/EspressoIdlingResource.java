/*
 * Keeps one process-wide counting idle resource and lets app code mark work as started or
 * finished, so a test framework polling getIdlingResource sees the app as busy while the count is
 * above zero. Callers must pair each increment with exactly one decrement, because both act on the
 * same shared counter and timestamps.
 */
package com.dranotix.presencesdk;

import android.os.SystemClock;
import android.util.Log;

import unnamed.CountingIdleResource;
import unnamed.IdleResource;

public final class EspressoIdlingResource {

    private static final String RESOURCE = "GLOBAL";
    /**
     * Single instance shared by every caller; its resource name appears in each debug log line.
     */
    private static CountingIdleResource mCountingIdlingResource = new CountingIdleResource(RESOURCE);

    private EspressoIdlingResource() {}

    public static void increment() {
        CountingIdleResource resource = mCountingIdlingResource;
        // Only the step from 0 to 1 records busySince, so nested increments keep the time the
        // first one started.
        int previousCount = resource.usageCount.getAndIncrement();
        if (previousCount == 0) {
            resource.busySince = SystemClock.uptimeMillis();
        }
        if (resource.debugCounting) {
            Log.i("CountingIdlingResource", "Resource: " + resource.resourceName
                    + " in-use-count incremented to: " + (previousCount + 1));
        }
    }

    public static void decrement() {
        CountingIdleResource resource = mCountingIdlingResource;
        int count = resource.usageCount.decrementAndGet();
        if (count == 0) {
            // The idle callback is read and notified here
            if (resource.idleCallback != null) {
                IdleResource.Callback callback = resource.idleCallback;
                callback.onTransitionToIdle();
            }
            // idleSince minus busySince is the busy span logged below; for example, busy at 1000
            // ms and idle at 1450 ms logs 450.
            resource.idleSince = SystemClock.uptimeMillis();
        }
        if (resource.debugCounting) {
            if (count == 0) {
                Log.i("CountingIdlingResource", "Resource: " + resource.resourceName
                        + " went idle! (Time spent not idle: " + (resource.idleSince - resource.busySince) + ")");
            } else {
                Log.i("CountingIdlingResource", "Resource: " + resource.resourceName
                        + " in-use-count decremented to: " + count);
            }
        }
        // The check runs after the decrement and the logging, so a decrement with no matching
        // increment leaves the count at -1 and then throws.
        if (count < 0) {
            throw new IllegalStateException("Counter has been corrupted! counterVal=" + count);
        }
    }

    public static IdleResource getIdlingResource() {
        return mCountingIdlingResource;
    }
}
