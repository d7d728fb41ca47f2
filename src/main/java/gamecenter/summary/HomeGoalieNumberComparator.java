package gamecenter.summary;

import java.util.Comparator;

import app.roster.model.RosterGoalieStats;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders RosterGoalieStats ascending by playerNumber; any other element type throws
 * ClassCastException.
 */
public final class HomeGoalieNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((RosterGoalieStats) first).getPlayerNumber(), ((RosterGoalieStats) second).getPlayerNumber());
    }
}
