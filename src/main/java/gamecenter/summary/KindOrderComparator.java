/*
 * Maps each SplitStat item to a kind rank from 1 to 6 and compares only the ranks, so two items of
 * one kind compare equal and a stable sort such as List.sort keeps their incoming order.
 */
package gamecenter.summary;

import java.util.Comparator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts SplitStat items by a fixed kind rank, ShotsOnGoalSplit first and BlockedShotsSplit last.
 */
public final class KindOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both ranking chains must list the same six kinds in the same order, or the comparison
        // stops being consistent.
        int firstRank;
        int secondRank;
        SplitStat firstStat = (SplitStat) first;
        if (firstStat instanceof SplitStat.ShotsOnGoalSplit) {
            firstRank = 1;
        } else if (firstStat instanceof SplitStat.FaceoffPctgSplit) {
            firstRank = 2;
        } else if (firstStat instanceof SplitStat.PowerPlaySplit) {
            firstRank = 3;
        } else if (firstStat instanceof SplitStat.PenaltyMinutesSplit) {
            firstRank = 4;
        } else if (firstStat instanceof SplitStat.HitsSplit) {
            firstRank = 5;
        } else if (firstStat instanceof SplitStat.BlockedShotsSplit) {
            firstRank = 6;
        } else {
            // A null item or any SplitStat implementation outside these six reaches this branch
            // and aborts the whole sort with an exception.
            throw new NoWhenBranchMatchedException();
        }
        SplitStat secondStat = (SplitStat) second;
        if (secondStat instanceof SplitStat.ShotsOnGoalSplit) {
            secondRank = 1;
        } else if (secondStat instanceof SplitStat.FaceoffPctgSplit) {
            secondRank = 2;
        } else if (secondStat instanceof SplitStat.PowerPlaySplit) {
            secondRank = 3;
        } else if (secondStat instanceof SplitStat.PenaltyMinutesSplit) {
            secondRank = 4;
        } else if (secondStat instanceof SplitStat.HitsSplit) {
            secondRank = 5;
        } else if (secondStat instanceof SplitStat.BlockedShotsSplit) {
            secondRank = 6;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Example: HitsSplit (5) against PowerPlaySplit (3) gives a positive result, so hits sort
        // after power play.
        return ComparisonsKt.compareValues(Integer.valueOf(firstRank), Integer.valueOf(secondRank));
    }
}
