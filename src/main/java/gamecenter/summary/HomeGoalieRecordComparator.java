package gamecenter.summary;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts descending by recordTotal; same ordering as AwayGoalieRecordComparator.
 */
public final class HomeGoalieRecordComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((H2HGoalie) t2).recordTotal(), ((H2HGoalie) t).recordTotal());
    }
}
