/*
 * Element type is V; the node and steppers pass straight to g1.e_2.
 */
package app.collections.persistent;

public final class ValueIterator<K, V> extends g1.e_2<K, V, V> {
    public ValueIterator(g1.t_2 node, g1.u_2[] steppers) {
        super(node, steppers);
    }
}
