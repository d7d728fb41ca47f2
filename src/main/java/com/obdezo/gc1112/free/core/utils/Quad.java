/*
 * Holds four final values of any types and compares them field by field, so equal contents give
 * equal Quads and equal hashes.
 */
package com.obdezo.gc1112.free.core.utils;

/**
 * Utility class for stashing four objects. Not typically used in favor of POJOs.
 *
 */
public class Quad<A, B, C, D> {
    public final A first;
    public final B second;
    public final C third;
    public final D fourth;

    public static <A, B, C, D> Quad<A, B, C, D> create(A a, B b, C c, D d) {
        return new Quad<A, B, C, D>(a, b, c, d);
    }

    public Quad(A a, B b, C c, D d) {
        first = a;
        second = b;
        third = c;
        fourth = d;
    }

    @Override
    public boolean equals(Object o) {
        // Any Quad can match, whatever its type arguments; each pair of fields must be equal.
        if (o instanceof Quad) {
            Quad that = (Quad) o;
            return objectsEqual(that.first, this.first)
                    && objectsEqual(that.second, this.second)
                    && objectsEqual(that.third, this.third)
                    && objectsEqual(that.fourth, this.fourth);
        }
        return false;
    }

    /**
     * Two nulls match, and a null never matches a non-null.
     */
    private static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    @Override
    public int hashCode() {
        int firstHash = first == null ? 0 : first.hashCode();
        int secondHash = second == null ? 0 : second.hashCode();
        int thirdHash = third == null ? 0 : third.hashCode();
        int fourthHash = fourth == null ? 0 : fourth.hashCode();

        // XOR of the four hashes, with null counting as 0, so swapped fields such as (x, y, z, w)
        // and (y, x, z, w) hash alike.
        return firstHash ^ secondHash ^ thirdHash ^ fourthHash;
    }
}
