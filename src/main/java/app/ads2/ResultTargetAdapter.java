/*
 * Implements three callback interfaces over one untyped target and casts that target in each
 * method. clearResult and setResult treat it as an AdRequestState, recordTiming and recordFailure
 * as a LatencyRecorder, and applyState as a PlayerState. A call whose cast does not match the
 * target throws ClassCastException.
 */
package app.ads2;

public final class ResultTargetAdapter implements ResultCallback, TimingCallback, StateCallback {
    public final Object target;

    public ResultTargetAdapter(Object targetContainer) {
        this.target = targetContainer;
    }

    @Override
    public void clearResult() {
        synchronized (((AdRequestState) this.target)) {
            ((AdRequestState) target).currentAd = null;
        }
    }

    @Override
    public void setResult(Object result) {
        // The current ad is replaced, optionally given the state's tracking value (only when the
        // shareTrackingValue flag is set), and activated, all while the request state is locked.
        synchronized (((AdRequestState) this.target)) {
            ((AdRequestState) target).currentAd = (LoadedAd) result;
            if (((Boolean) rf.AdSettings.instance.flagValues.read(AdConfigKeys.shareTrackingValue)).booleanValue()) {
                ((LoadedAd) result).tracking.value = ((AdRequestState) target).trackingValue;
            }
            ((AdRequestState) target).currentAd.activate();
        }
    }

    @Override
    public void recordTiming(int events, long interval) {
        // interval is a start timestamp in milliseconds, not a duration. For example, a start of
        // 1000 read at 1250 records 250.
        long elapsedTime = System.currentTimeMillis() - interval;
        ((LatencyRecorder) target).recordSuccess(events, elapsedTime);
    }

    @Override
    public void applyState(Object data) {
        StateReceiver stateReceiver = (StateReceiver) data;
        int i = MediaConstants.marker;
        stateReceiver.apply(((PlayerState) target).state);
    }

    @Override
    public void recordFailure(int events, long interval, String msg) {
        // Same elapsed-time calculation as recordTiming. The two extra arguments passed to
        // recordFailure are null.
        long elapsedTime = System.currentTimeMillis() - interval;
        ((LatencyRecorder) target).recordFailure(events, elapsedTime, null, null, msg);
    }
}
