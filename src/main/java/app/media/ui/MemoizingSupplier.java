/*
 * Computes a delegate supplier's value once and then returns the cached result. The delegate field
 * doubles as the state flag: once it holds SupplierSentinel.INSTANCE, cachedValue holds the
 * result.
 */
package app.media.ui;

public final class MemoizingSupplier implements SeekPoint {
    public volatile SeekPoint delegate;
    public Object cachedValue;

    public final String toString() {
        Object delegate = this.delegate;
        // Once the delegate has been replaced by the sentinel, the description reports the cached
        // value instead.
        String delegateStr = delegate != SupplierSentinel.INSTANCE ? String.valueOf(delegate) : text.StringConcat.concatTwo("<supplier that returned ", String.valueOf(this.cachedValue), ">");
        return text.StringConcat.concatTwo("Suppliers.memoize(", delegateStr, ")");
    }

    public final Object get() {
        SeekPoint delegate = this.delegate;
        SupplierSentinel sentinel = SupplierSentinel.INSTANCE;

        // Once computed, the delegate is replaced by the sentinel and the cached value is returned.
        if (delegate != sentinel) {
            // Double-checked locking: the volatile read above skips the lock after the first call,
            // and the re-check inside stops two threads from both calling the delegate.
            synchronized (this) {
                if (this.delegate != sentinel) {
                    // If the delegate throws, the sentinel is never set, so the next get call
                    // tries the delegate again.
                    Object retval = this.delegate.get();
                    this.cachedValue = retval;
                    // The sentinel is written after cachedValue, so a thread that sees it through
                    // the volatile field also sees the cached value.
                    this.delegate = sentinel;
                    return retval;
                }
            }
        }
        return this.cachedValue;
    }
}
