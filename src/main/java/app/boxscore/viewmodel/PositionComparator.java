package app.boxscore.viewmodel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import gamecenter.summary.TeamLeadersL5;

/**
 * Comparator for sorting leaders by their category's position in ascending order
 */
public final class PositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // compareValues orders a null position before any non-null one. Elements that are not
        // TeamLeadersL5 throw ClassCastException.
        return ComparisonsKt.compareValues(((TeamLeadersL5) a).getCategory().getPosition(), ((TeamLeadersL5) b).getCategory().getPosition());
    }
}
