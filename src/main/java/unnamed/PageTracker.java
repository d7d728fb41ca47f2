package unnamed;

import com.adobe.mobile.Analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts page views (an article read) with the analytics library, keyed by the page's url key and
 * its content key; the section and author go along where given.
 */
public final class PageTracker {

    private static final PageTracker INSTANCE = new PageTracker();

    private PageTracker() {
    }

    public static PageTracker getInstance() {
        return INSTANCE;
    }

    public void trackPage(String pageKey, String section, String contentKey, String author) {
        Map<String, Object> data = new HashMap<>();
        if (section != null) {
            data.put("section", section);
        }
        if (contentKey != null) {
            data.put("contentId", contentKey);
        }
        if (author != null) {
            data.put("author", author);
        }
        Analytics.trackAction("Page View : " + pageKey, data);
    }
}
