/*
 * Passes the value in the target ResultHolder's payload to whatever ResultSink onResult receives.
 */
package app.auth3;

import app.ads2.ResultCallback;
import app.ads2.ResultHolder;
import app.ads2.ResultSink;

public final class ResultForwarder implements ResultCallback {
    /**
     * Must be a ResultHolder; the payload value is read at each onResult call, not at
     * construction.
     */
    public final Object target;

    public ResultForwarder(Object target) {
        this.target = target;
    }

    @Override // app.ads2.ResultCallback
    public void onResult(Object obj) {
        ((ResultSink) obj).accept(((ResultHolder) this.target).payload.value);
    }
}
