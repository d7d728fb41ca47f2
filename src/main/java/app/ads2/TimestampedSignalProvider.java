/*
 * Signal source of type 4 that reads the clock when create is called and runs a CachedSignalTask
 * with that time through FutureUtils.fromCallable.
 */
package app.ads2;

import futures.AsyncResult;

import com.google.android.gms.common.util.Clock;

public final class TimestampedSignalProvider implements SignalSource {

    public final Clock clock;
    public final SignalCache signalSource;

    public TimestampedSignalProvider(Clock clock, SignalCache signalSource) {
        this.clock = clock;
        this.signalSource = signalSource;
    }

    @Override
    public final int getSignalType() {
        return 4;
    }

    @Override
    public final AsyncResult create() {
        // The timestamp is captured here, at create time, and passed to the task as a fixed value.
        long currentTime = clock.currentTimeMillis();
        SignalCache source = signalSource;
        return FutureUtils.fromCallable(new CachedSignalTask(source, currentTime));
    }
}
