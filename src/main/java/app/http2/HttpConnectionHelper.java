/*
 * Wraps a URLConnection to close its input stream and to read an HTTP status code, returning 0 for
 * connections that are not HTTP.
 */
package app.http2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class HttpConnectionHelper implements HttpResponseSource {
    /**
     * Must be assigned before either method is called, or a NullPointerException results.
     */
    public URLConnection connection;

    public static final class NoOp {
    }

    public final void closeStream() {
        try {
            // An IOException from opening or closing the stream is swallowed, so closing never
            // fails to the caller.
            connection.getInputStream().close();
        } catch (IOException ignore) {
        }
    }

    public final int getResponseCode() throws IOException {
        if (connection instanceof HttpURLConnection) {
            return ((HttpURLConnection) connection).getResponseCode();
        }
        return 0;
    }
}
