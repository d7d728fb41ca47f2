/*
 * Orders GameRecord values by count, ascending, through Kotlin's compareValues, the same order as
 * IndexComparator and RankComparator.
 */
package app.stats.state;

import java.util.Comparator;

import app.schedule3.GameRecord;

import kotlin.comparisons.ComparisonsKt;

public final class PositionComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((GameRecord) first).count, ((GameRecord) second).count);
    }
}
