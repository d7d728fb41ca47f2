/*
 * Callbacks for an ad session opening, finishing, closing, or failing with a cause.
 */
package app.ads2;

public interface SessionListener {
    void onClosed(AdSession adSession);

    void onFailed(AdSession adSession, Throwable th);

    void onFinished(AdSession adSession);

    void onOpened(AdSession adSession);
}
