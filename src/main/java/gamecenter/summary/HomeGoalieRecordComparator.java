/*
 * Comparator over H2HGoalie items keyed on recordTotal.
 */
package gamecenter.summary;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts descending by recordTotal; same ordering as AwayGoalieRecordComparator.
 */
public final class HomeGoalieRecordComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Arguments are swapped so a larger total compares as smaller and sorts earlier; totals 30
        // and 12 yield 30 first.
        return ComparisonsKt.compareValues(((H2HGoalie) second).recordTotal(), ((H2HGoalie) first).recordTotal());
    }
}
