/*
 * Starts signal collection for a request. Under the holder's lock it marks collection as begun and
 * copies request data from the time source. It then either collects a fresh signal at once or
 * hands back a DeferredSignal for later collection, as the holder's deferred flag decides.
 */
package app.ads2;

import jj.AsyncResult;
import w00.TimeSource;

public final class AdSignalTask implements ResponseMapper {
    public final SignalHolder signalHolder;
    public final TimeSource timeSource;
    public final SignalAdapter signalAdapter;
    public final SignalFactory signalFactory;

    public AdSignalTask(SignalHolder signalHolder, TimeSource timeSource, SignalAdapter signalAdapter, SignalFactory signalFactory) {
        this.signalHolder = signalHolder;
        this.timeSource = timeSource;
        this.signalAdapter = signalAdapter;
        this.signalFactory = signalFactory;
    }

    @Override
    public final AsyncResult load(Object obj) {
        AsyncResult result;
        SignalHolder signalHolder = this.signalHolder;
        TimeSource timeSource = this.timeSource;
        SignalAdapter signalAdapter = this.signalAdapter;
        SignalFactory signalFactory = this.signalFactory;
        SignalRequest request = (SignalRequest) obj;
        // Holding the holder's monitor keeps the collecting flag, the data copy and the deferred
        // check together against any other code that locks the same holder.
        synchronized (signalHolder) {
            signalHolder.collecting = true;
            request.requestData = ((ParsedRequest) (RequestParams) timeSource.source).data;
            if (!signalHolder.deferred) {
                Signal signal = signalFactory.create();
                ((DefaultSignalAdapter) signalAdapter).collect(signal, request);
                // The immediate path returns an already completed result with a null value,
                // because the signal itself went to the adapter.
                result = FutureUtils.immediateFuture(null);
            } else {
                // Deferred path: nothing is collected yet, and the returned object carries the
                // request and the factory so a signal can be created later.
                result = FutureUtils.immediateFuture(new DeferredSignal(request, signalFactory));
            }
        }
        return result;
    }
}
