/*
 * Reads LONG_TEST_FLAG for the current app id from config and publishes it into the
 * AtomicReference while holding the reference's monitor. notify() sits in a finally, so a thread
 * waiting on that reference wakes even if the lookup throws. In that case the reference keeps its
 * previous value.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class SynchronousFetchTask implements Runnable {

    public final AtomicReference result;
    public final MeasurementHelper owner;

    public SynchronousFetchTask(MeasurementHelper measurementHelper, AtomicReference atomicReference) {
        this.result = atomicReference;
        this.owner = measurementHelper;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                MeasurementHelper measurementHelper = this.owner;
                atomicReference.set(((MeasurementApp) measurementHelper.app).config.getLongFlag(((MeasurementApp) measurementHelper.app).getAppMetadata().getAppId(), SkaterGroup.LONG_TEST_FLAG));
            } finally {
                this.result.notify();
            }
        }
    }
}
