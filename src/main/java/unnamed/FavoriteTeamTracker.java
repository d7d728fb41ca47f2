package unnamed;

import com.adobe.mobile.Analytics;
import com.obdezo.core.model.club.Team;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Tracks which team's pages the user visits (a club's schedule), by its abbreviation.
 */
public class FavoriteTeamTracker {

    @Inject
    public FavoriteTeamTracker() {
    }

    public void trackTeam(Team team) {
        if (team == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("team", team.getAbbreviation());
        Analytics.trackAction("Team Visit", data);
    }
}
