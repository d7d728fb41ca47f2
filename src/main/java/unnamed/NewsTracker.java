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
}
