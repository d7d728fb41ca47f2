/*
 * A RequestSession subtype that adds nothing beyond passing both arguments to its parent.
 */
package app.ads2;

public final class ExtendedRequestSession extends RequestSession {
    public ExtendedRequestSession(SessionInfo sessionInfo, AdWebView webView) {
        super(sessionInfo, webView);
    }
}
