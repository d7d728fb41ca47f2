package unnamed;

import android.net.Uri;

import com.obdezo.core.model.news.INewsModel;

/**
 * The keys a page view is counted under: an article url's path, and the article's content id.
 */
public final class TrackingUtils {

    private TrackingUtils() {
    }

    public static String urlKey(String url) {
        if (url == null) {
            return "";
        }
        String path = Uri.parse(url).getPath();
        return path == null ? url : path;
    }

    public static String articleKey(INewsModel article) {
        return article == null ? null : article.getContentId();
    }
}
