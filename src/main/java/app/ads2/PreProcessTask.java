/*
 * Runnable that passes the PendingRequest in a RequestStore to a RequestSink with code 0 and the
 * given callback; the request is read when run() executes, not when the task is constructed.
 */
package app.ads2;

public final class PreProcessTask implements Runnable {

    public final RequestStore store;
    public final RequestSink sink;
    public final RequestCallback callback;

    public PreProcessTask(RequestStore store, RequestSink sink, RequestCallback callback) {
        this.store = store;
        this.sink = sink;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PendingRequest request = this.store.request;
        RequestCallback callback = this.callback;
        sink.dispatch(0, request, callback);
    }
}
