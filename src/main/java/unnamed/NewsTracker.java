package unnamed;

import com.adobe.mobile.Analytics;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.news.INewsModel;

import javax.inject.Inject;

/**
 * Tracks a story read from the Latest screen, with its section's team and its position.
 */
public class NewsTracker {

    @Inject
    public NewsTracker() {
    }

    public void track(INewsModel article, Team team, int position) {
        Analytics.trackAction("Latest : Article View", NewsAnalytics.contextData(null, article, team, position));
    }

    /** The Latest screen's page view, for all teams. */
    public void trackSection(String section) {
        trackSection(null, section);
    }

    /** The Latest screen's page view, for one team. */
    public void trackSection(Team team, String section) {
        Analytics.trackState("Latest : " + section, NewsAnalytics.contextData(null, null, team, -1));
    }
}
