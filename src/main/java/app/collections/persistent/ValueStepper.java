/*
 * Returns the slot after the cursor, the second half of each pair, and moves the cursor forward by
 * two.
 */
package app.collections.persistent;

public final class ValueStepper<K, V> extends g1.u_2<K, V, V> {
    @Override
    public final V next() {
        int index = this.d;
        this.d = index + 2;
        return (V) this.a[index + 1];
    }
}
