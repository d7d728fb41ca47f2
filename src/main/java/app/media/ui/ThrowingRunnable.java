/*
 * Runnable whose run throws a NullPointerException on every call, via throw null.
 */
package app.media.ui;

public final class ThrowingRunnable<V> implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
