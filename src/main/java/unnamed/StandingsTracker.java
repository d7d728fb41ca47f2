/*
 * Sends an analytics action named after the section with no extra data, e.g. DIVISION is sent as
 * "Division Standings".
 */
package unnamed;

import com.adobe.mobile.Analytics;
import com.obdezo.core.model.standings.StandingsType;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Tracks the standings section shown (division, conference, league, wild card or playoffs).
 */
public class StandingsTracker {

    @Inject
    public StandingsTracker() {
    }

    public void trackSection(StandingsType type) {
        Analytics.trackAction(sectionName(type) + " Standings", new HashMap<>());
    }

    /**
     * Any type besides the four named ones counts as "League".
     */
    private static String sectionName(StandingsType type) {
        switch (type) {
            case WC:
                return "Wild Card";
            case DIVISION:
                return "Division";
            case PLAYOFF:
                return "Playoffs";
            case CONFERENCE:
                return "Conference";
            default:
                return "League";
        }
    }
}
