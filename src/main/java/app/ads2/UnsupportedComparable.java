/*
 * A Comparable whose compareTo always fails, because throw null raises a NullPointerException.
 */
package app.ads2;

public final class UnsupportedComparable implements Comparable {
    @Override
    public final int compareTo(Object obj) {
        throw null;
    }
}
