package gamecenter.summary;

import java.util.Comparator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts SplitStat items by a fixed kind rank, ShotsOnGoalSplit first and BlockedShotsSplit last.
 */
public final class KindOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        int i;
        int i2;
        SplitStat splitStat = (SplitStat) t;
        // Ranks must match the second argument's branch below; adding a SplitStat subtype means
        // adding it to both chains.
        if (splitStat instanceof SplitStat.ShotsOnGoalSplit) {
            i = 1;
        } else if (splitStat instanceof SplitStat.FaceoffPctgSplit) {
            i = 2;
        } else if (splitStat instanceof SplitStat.PowerPlaySplit) {
            i = 3;
        } else if (splitStat instanceof SplitStat.PenaltyMinutesSplit) {
            i = 4;
        } else if (splitStat instanceof SplitStat.HitsSplit) {
            i = 5;
        } else if (splitStat instanceof SplitStat.BlockedShotsSplit) {
            i = 6;
        } else {
            // A subtype missing from the chain fails the sort instead of being placed arbitrarily.
            throw new NoWhenBranchMatchedException();
        }
        Integer valueOf = Integer.valueOf(i);
        SplitStat splitStat2 = (SplitStat) t2;
        if (splitStat2 instanceof SplitStat.ShotsOnGoalSplit) {
            i2 = 1;
        } else if (splitStat2 instanceof SplitStat.FaceoffPctgSplit) {
            i2 = 2;
        } else if (splitStat2 instanceof SplitStat.PowerPlaySplit) {
            i2 = 3;
        } else if (splitStat2 instanceof SplitStat.PenaltyMinutesSplit) {
            i2 = 4;
        } else if (splitStat2 instanceof SplitStat.HitsSplit) {
            i2 = 5;
        } else if (splitStat2 instanceof SplitStat.BlockedShotsSplit) {
            i2 = 6;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Items of the same kind compare equal, so a stable sort keeps their input order.
        return ComparisonsKt.compareValues(valueOf, Integer.valueOf(i2));
    }
}
