package app.stats.state;

import java.util.Comparator;

import app.schedule3.StatsLeader;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders StatsLeader values by rankingNumber.rank; a null rankingNumber throws before comparison,
 * a null rank sorts lowest.
 */
public final class TimeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((StatsLeader) first).getRankingNumber().getRank(), ((StatsLeader) second).getRankingNumber().getRank());
    }
}
