/*
 * Orders H2HGoalie items by recordTotal, largest first.
 */
package gamecenter.summary;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AwayGoalieRecordComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Passing second before first reverses compareValues, so a total of 30 sorts ahead of 12.
        return ComparisonsKt.compareValues(((H2HGoalie) second).recordTotal(), ((H2HGoalie) first).recordTotal());
    }
}
