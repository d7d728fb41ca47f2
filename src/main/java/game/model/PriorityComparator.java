/*
 * Orders Play objects by getPeriod through compareValues, which puts nulls first; both arguments
 * must be Play.
 */
package game.model;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Play) a).getPeriod(), ((Play) b).getPeriod());
    }
}
