/*
 * Element type is Map.Entry of K and V; the node and steppers pass straight to g1.e_2.
 */
package app.collections.persistent;

public final class EntryIterator<K, V> extends g1.e_2<K, V, java.util.Map.Entry<? extends K, ? extends V>> {
    public EntryIterator(g1.t_2 node, g1.u_2[] steppers) {
        super(node, steppers);
    }
}
