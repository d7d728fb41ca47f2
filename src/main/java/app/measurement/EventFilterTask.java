/*
 * On API level 30 and above, queues each zzna in events whose d key has no stored timestamp, or
 * whose stored timestamp is older than its c value, and then processes the pending triggers. Below
 * level 30 it does nothing.
 */
package app.measurement;

import android.os.Build;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zzna;

import java.util.List;

public final class EventFilterTask implements Runnable {

    public MeasurementHelper helper;
    public List events;

    @Override
    public final void run() {
        MeasurementHelper measurementHelper = this.helper;
        measurementHelper.checkOnWorkerThread();
        if (Build.VERSION.SDK_INT >= 30) {
            SparseArray timestamps = measurementHelper.getPrefs().getTriggerTimestamps();
            for (zzna trigger : (List<zzna>) this.events) {
                // Example: with a stored value of 100, a c of 150 is queued but a c of 100 is not,
                // since equal values are skipped.
                if (!timestamps.contains(trigger.d) || ((Long) timestamps.get(trigger.d)).longValue() < trigger.c) {
                    measurementHelper.getPendingTriggers().add(trigger);
                }
            }
            measurementHelper.processPendingTriggers();
        }
    }
}
