package gamecenter.summary;

import java.util.Comparator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts SplitStat items by a fixed kind rank, ValueSplitFour first and ValueSplitOne last.
 */
public final class KindOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        int i;
        int i2;
        SplitStat splitStat = (SplitStat) t;
        // Ranks must match the second argument's branch below; adding a SplitStat subtype means
        // adding it to both chains.
        if (splitStat instanceof SplitStat.ValueSplitFour) {
            i = 1;
        } else if (splitStat instanceof SplitStat.FractionSplitOne) {
            i = 2;
        } else if (splitStat instanceof SplitStat.FractionSplitTwo) {
            i = 3;
        } else if (splitStat instanceof SplitStat.ValueSplitThree) {
            i = 4;
        } else if (splitStat instanceof SplitStat.ValueSplitTwo) {
            i = 5;
        } else if (splitStat instanceof SplitStat.ValueSplitOne) {
            i = 6;
        } else {
            // A subtype missing from the chain fails the sort instead of being placed arbitrarily.
            throw new NoWhenBranchMatchedException();
        }
        Integer valueOf = Integer.valueOf(i);
        SplitStat splitStat2 = (SplitStat) t2;
        if (splitStat2 instanceof SplitStat.ValueSplitFour) {
            i2 = 1;
        } else if (splitStat2 instanceof SplitStat.FractionSplitOne) {
            i2 = 2;
        } else if (splitStat2 instanceof SplitStat.FractionSplitTwo) {
            i2 = 3;
        } else if (splitStat2 instanceof SplitStat.ValueSplitThree) {
            i2 = 4;
        } else if (splitStat2 instanceof SplitStat.ValueSplitTwo) {
            i2 = 5;
        } else if (splitStat2 instanceof SplitStat.ValueSplitOne) {
            i2 = 6;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Items of the same kind compare equal, so a stable sort keeps their input order.
        return ComparisonsKt.compareValues(valueOf, Integer.valueOf(i2));
    }
}
