package unnamed;

import android.os.Bundle;

import com.adobe.mobile.Analytics;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.news.INewsModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Tracks the news list: its page view and the stories opened from it (their 1-based position),
 * with the section's extra values (the event hub's special event) when it gives any.
 */
public class NewsAnalytics {

    static final String NEWS = "News : ";

    @Inject
    public NewsAnalytics() {
    }

    public void trackPageView(Bundle sectionParams, String sectionSourceId, String title, Team team) {
        Map<String, Object> data = contextData(sectionParams, null, team, -1);
        data.put("section", sectionSourceId);
        data.put("title", title);
        Analytics.trackAction(NEWS + "Page View", data);
    }

    public void trackArticleClicked(Bundle sectionParams, INewsModel article, Team team, int position) {
        Analytics.trackAction(NEWS + "Article Click", contextData(sectionParams, article, team, position));
    }

    public void trackArticleSelected(Bundle sectionParams, INewsModel article, Team team, int position) {
        Analytics.trackAction(NEWS + "Article Selected", contextData(sectionParams, article, team, position));
    }

    /** The section's extra values, the story's content id, the team and the position (when >= 0). */
    static Map<String, Object> contextData(Bundle sectionParams, INewsModel article, Team team, int position) {
        Map<String, Object> data = new HashMap<>();
        if (sectionParams != null) {
            for (String key : sectionParams.keySet()) {
                data.put(key, sectionParams.get(key));
            }
        }
        if (article != null) {
            data.put("contentId", article.getContentId());
        }
        if (team != null) {
            data.put("team", team.getAbbreviation());
        }
        if (position >= 0) {
            data.put("position", position);
        }
        return data;
    }
}
