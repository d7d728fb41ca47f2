/*
 * Element type is V; the map and stepper array go unchanged to the g1.g_2 constructor.
 */
package app.collections.persistent;

public final class BuilderValueIterator<K, V> extends g1.g_2<K, V, V> {
    public BuilderValueIterator(g1.f_2 map, g1.u_2[] steppers) {
        super(map, steppers);
    }
}
