/*
 * Reads the array as alternating key and value slots, returning each pair as a g1.b_2 and moving
 * the cursor forward by two.
 */
package app.collections.persistent;

public final class EntryStepper<K, V> extends g1.u_2 {
    @Override
    public final Object next() {
        int index = this.d;
        this.d = index + 2;
        return new g1.b_2<>(this.a[index], this.a[index + 1]);
    }
}
