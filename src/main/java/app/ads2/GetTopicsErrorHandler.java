/*
 * Recovers from a failed topics request. It reports the throwable under a fixed tag to the global
 * error reporter, then returns a completed result so that downstream steps see success. The shared
 * INSTANCE holds no state.
 */
package app.ads2;

import async.AsyncResult;

import core.AppGlobals;

import topics.TopicsResponse;

public final class GetTopicsErrorHandler implements AsyncTransform {
    public static final GetTopicsErrorHandler INSTANCE = new GetTopicsErrorHandler();

    @Override
    public final AsyncResult apply(java.lang.Object error) {
        Throwable throwable = (Throwable)error;
        AppGlobals.instance.errorReporter.report("GetTopicsApiWithRecordObservationActionHandler", throwable);
        // Falls back to an empty topics response.
        TopicsResponse obs = new TopicsResponse(FixedList.empty());
        return FutureUtils.immediateFuture(obs);
    }
}
