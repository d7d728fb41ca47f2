/*
 * Runnable whose run always ends with a NullPointerException from throwing null.
 */
package app.crypto;

public final class ThrowingRunnable<V> implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        throw null;
    }
}
