/*
 * Caches the first result of a delegate supplier. After that call, the delegate is replaced by the
 * ConsumedSupplier marker, and the stored value is returned from then on.
 */
package app.ads2;

public final class MemoizingSupplier implements ValueSupplier {
    public volatile ValueSupplier delegate;
    public Object value;

    @Override
    public final String toString() {
        // Once the value has been computed, the description shows that value instead of the
        // delegate.
        Object obj = this.delegate;
        StringBuilder sb = new StringBuilder();
        sb.append("Suppliers.memoize(");
        if (obj == ConsumedSupplier.INSTANCE) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("<supplier that returned ");
            sb2.append(valueOf);
            sb2.append(">");
            obj = sb2.toString();
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final Object get() {
        ValueSupplier current = this.delegate;
        // The unlocked check skips the lock after the first computation. The second check inside
        // the lock stops two threads from both calling the delegate.
        if (current != ConsumedSupplier.INSTANCE) {
            synchronized (this) {
                if (this.delegate != ConsumedSupplier.INSTANCE) {
                    this.value = this.delegate.get();
                    // The volatile write comes after value is set. A thread that sees the marker
                    // without taking the lock therefore also sees the value. Replacing the
                    // delegate also drops the reference to the original supplier.
                    this.delegate = ConsumedSupplier.INSTANCE;
                }
            }
        }
        return this.value;
    }
}
