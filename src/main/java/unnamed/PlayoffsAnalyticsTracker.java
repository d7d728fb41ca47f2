/*
 * Sends one analytics action per playoffs screen view through the analytics library's static
 * trackAction, each named after the screen and its round. Round-level actions carry a context map
 * that roundData builds fresh with the round number, and series-level actions add the series slug
 * to it. The rounds overview sends an empty map. No state is kept, so the calls can come in any
 * order.
 */
package unnamed;

import com.adobe.mobile.Analytics;
import com.obdezo.core.model.playoffs.PlayoffsSeriesDetail;
import com.obdezo.core.model.playoffs.PlayoffsSeriesHeader;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Tracks the playoffs screens: the rounds overview, a round's tab, a series' header and detail.
 */
public class PlayoffsAnalyticsTracker {

    @Inject
    public PlayoffsAnalyticsTracker() {
    }

    public void trackPageView() {
        Analytics.trackAction("Playoffs : Rounds", new HashMap<>());
    }

    public void trackRoundView(int round) {
        // With round 2 the action is "Playoffs : Round 2" and its data holds playoffs.round = 2.
        Analytics.trackAction("Playoffs : Round " + round, roundData(round));
    }

    public void trackRoundTabSelected(int round) {
        Analytics.trackAction("Playoffs : Round " + round + " : Tab Click", roundData(round));
    }

    public void trackSeriesView(PlayoffsSeriesDetail series, int round) {
        Map<String, Object> data = roundData(round);
        data.put("playoffs.series", series.getSeriesSlug());
        Analytics.trackAction("Playoffs : Round " + round + " : Series", data);
    }

    public void trackSeriesHeader(PlayoffsSeriesHeader header, int round) {
        Map<String, Object> data = roundData(round);
        data.put("playoffs.series", header.getSeriesSlug());
        // Names the matchup by the two teams' abbreviations joined with a hyphen, after the round.
        Analytics.trackAction("Playoffs : Round " + round + " : " + header.getTeamAbbreviationA() + "-" + header.getTeamAbbreviationB(), data);
    }

    /**
     * The detail of a pager page that has not loaded yet is null: nothing is tracked then.
     */
    public void trackSeriesDetail(PlayoffsSeriesDetail detail, int round) {
        if (detail == null) {
            return;
        }
        Map<String, Object> data = roundData(round);
        data.put("playoffs.series", detail.getSeriesSlug());
        Analytics.trackAction("Playoffs : Round " + round + " : Series Detail : " + detail.getMatchupName(), data);
    }

    /**
     * A new map on each call, so a series slug put into it never shows up in another action's
     * data.
     */
    private static Map<String, Object> roundData(int round) {
        Map<String, Object> data = new HashMap<>();
        data.put("playoffs.round", round);
        return data;
    }
}
