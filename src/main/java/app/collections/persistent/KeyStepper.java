/*
 * Returns the slot at the cursor and skips two, so only the even-offset halves of the pairs come
 * out.
 */
package app.collections.persistent;

public final class KeyStepper<K, V> extends g1.u_2<K, V, K> {
    @Override
    public final K next() {
        int index = this.d;
        this.d = index + 2;
        return (K) this.a[index];
    }
}
