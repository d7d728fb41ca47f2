package gamecenter.summary;

import java.util.Comparator;

import app.roster.model.RosterPlayerStats;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders RosterPlayerStats ascending by playerNumber; any other element type throws
 * ClassCastException.
 */
public final class HomeForwardNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((RosterPlayerStats) first).getPlayerNumber(), ((RosterPlayerStats) second).getPlayerNumber());
    }
}
