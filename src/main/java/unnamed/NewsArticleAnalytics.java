/*
 * Sends article-pager actions to Adobe Analytics, each named with the shared prefix and built with
 * the news list's context-data helper.
 */
package unnamed;

import android.os.Bundle;

import com.adobe.mobile.Analytics;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.news.INewsModel;

import javax.inject.Inject;

/**
 * Tracks the article pager: each story viewed (its 1-based position), swipes, sharing, the font
 * size button and an opening from the news widget.
 */
public class NewsArticleAnalytics {

    /**
     * With this prefix the view action is sent as "News : Article : View".
     */
    static final String ARTICLE = "News : Article : ";

    @Inject
    public NewsArticleAnalytics() {
    }

    public void trackArticleView(Bundle sectionParams, INewsModel article, Team team, int position) {
        // The position is passed through unchanged; contextData adds it only when it is zero or
        // more.
        Analytics.trackAction(ARTICLE + "View", NewsAnalytics.contextData(sectionParams, article, team, position));
    }

    public void trackSwipeNext(Bundle sectionParams) {
        // Only the section's values go along: no story, no team, and -1 leaves the position out.
        Analytics.trackAction(ARTICLE + "Swipe Next", NewsAnalytics.contextData(sectionParams, null, null, -1));
    }

    public void trackSwipePrevious(Bundle sectionParams) {
        Analytics.trackAction(ARTICLE + "Swipe Previous", NewsAnalytics.contextData(sectionParams, null, null, -1));
    }

    public void trackShare() {
        // These three actions carry no context data at all.
        Analytics.trackAction(ARTICLE + "Share", null);
    }

    public void trackFontSize() {
        Analytics.trackAction(ARTICLE + "Font Size", null);
    }

    public void trackOpenedFromWidget() {
        Analytics.trackAction(ARTICLE + "Opened From Widget", null);
    }
}
