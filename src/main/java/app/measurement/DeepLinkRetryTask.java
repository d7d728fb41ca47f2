/*
 * A Runnable with two jobs, picked by type. Type 0 retries fetching a deferred deep link through a
 * MeasurementHelper on its worker thread, counting attempts in its prefs and giving up at a limit.
 * Type 1 only clears the scheduled flag of a RetryFlag.
 */
package app.measurement;

import app.ads2.RetryFlag;

public final class DeepLinkRetryTask implements Runnable {

    public final int type;
    public Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MeasurementHelper measurementHelper = (MeasurementHelper) this.target;
                measurementHelper.checkOnWorkerThread();
                if (!measurementHelper.getPrefs().deepLinkRetrieved.get()) {
                    // The count is stored already incremented, before the limit check. Stored
                    // values 0 to 4 therefore schedule a fetch, while the run that finds 5 stores
                    // 6, warns, and marks the link retrieved so that later runs stop.
                    long retryCount = measurementHelper.getPrefs().deepLinkRetryCount.get();
                    measurementHelper.getPrefs().deepLinkRetryCount.set(1 + retryCount);
                    if (retryCount >= 5) {
                        measurementHelper.getLogger().warn.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                        measurementHelper.getPrefs().deepLinkRetrieved.set(true);
                        return;
                    }
                    // The fetcher is created on first need and reused after that.
                    if (measurementHelper.deepLinkFetcher == null) {
                        measurementHelper.deepLinkFetcher = new DeepLinkFetcher(measurementHelper, (MeasurementApp) measurementHelper.app);
                    }
                    measurementHelper.deepLinkFetcher.schedule(0);
                    return;
                }
                measurementHelper.getLogger().debug.log("Deferred Deep Link already retrieved. Not fetching again.");
                return;
            default:
                ((RetryFlag) this.target).scheduled = false;
                return;
        }
    }

    /**
     * Leaves target null; it must be set to a MeasurementHelper before run, or run throws.
     */
    public DeepLinkRetryTask() {
        this.type = 0;
    }

    public DeepLinkRetryTask(RetryFlag retryFlag) {
        this.type = 1;
        this.target = retryFlag;
    }
}
