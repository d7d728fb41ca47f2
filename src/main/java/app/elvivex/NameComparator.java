package app.elvivex;

import java.util.Comparator;

import app.schedule3.StatsLeader;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders StatsLeader values by rankingNumber.rank, ascending; same ordering as the other leader
 * comparators.
 */
public final class NameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((StatsLeader) first).getRankingNumber().getRank(), ((StatsLeader) second).getRankingNumber().getRank());
    }
}
