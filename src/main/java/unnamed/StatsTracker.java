/*
 * Sends one analytics action per stats event. Page, category and filter actions carry the filter's
 * season display name, season type and getTeamTri value, plus their own keys such as referrer,
 * order or category. The player action carries only the player's full name, and the link action
 * carries no data.
 */
package unnamed;

import com.adobe.mobile.Analytics;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.stats.StatFilter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Tracks the stats screens: a players or teams page with its filter, a category's full list, a
 * player picked from it, a filter applied and the stats site link.
 */
public class StatsTracker {

    @Inject
    public StatsTracker() {
    }

    public void trackPlayersPage(StatFilter filter, String referrer) {
        // filterData makes a new map on each call, so the keys added here stay with this action.
        Map<String, Object> data = filterData(filter);
        data.put("stats.referrer", referrer);
        Analytics.trackAction("Stats : Players", data);
    }

    public void trackTeamStats(StatFilter filter, String inputOrder) {
        Map<String, Object> data = filterData(filter);
        data.put("stats.order", inputOrder);
        Analytics.trackAction("Stats : Teams", data);
    }

    public void trackCategoryPage(StatFilter filter, String category, String referrer) {
        Map<String, Object> data = filterData(filter);
        data.put("stats.category", category);
        data.put("stats.referrer", referrer);
        Analytics.trackAction("Stats : Players : Category", data);
    }

    public void trackCategoryStats(StatFilter filter, String category, String inputOrder) {
        Map<String, Object> data = filterData(filter);
        data.put("stats.category", category);
        data.put("stats.order", inputOrder);
        Analytics.trackAction("Stats : Teams : Category", data);
    }

    /**
     * person has to be non-null, since getFullName is called on it directly.
     */
    public void trackPlayerSelected(Person person) {
        Map<String, Object> data = new HashMap<>();
        data.put("stats.player", person.getFullName());
        Analytics.trackAction("Stats : Player Click", data);
    }

    public void trackFilterApplied(StatFilter filter) {
        Analytics.trackAction("Stats : Filter Applied", filterData(filter));
    }

    public void trackLinkClick() {
        Analytics.trackAction("Stats : Link Click", new HashMap<>());
    }

    /**
     * A null filter gives an empty map, so trackFilterApplied(null) still sends its action, just
     * without data.
     */
    private static Map<String, Object> filterData(StatFilter filter) {
        Map<String, Object> data = new HashMap<>();
        if (filter != null) {
            data.put("stats.season", filter.getSeasonDisplayName());
            data.put("stats.seasonType", filter.getSeasonType());
            data.put("stats.team", filter.getTeamTri());
        }
        return data;
    }
}
