package unnamed;

import android.app.Activity;

import com.obdezo.core.model.games.EditorialItem;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;

import javax.inject.Inject;

/**
 * Opens the editorial a game's row links to (its preview or recap article) from its data URI.
 */
public class EditorialNavigator {

    @Inject
    public EditorialNavigator() {
    }

    public void openEditorialItem(Activity activity, EditorialItem item) {
        NewsArticleActivity.startForDataUri(activity, item.getDataUri(), null);
    }
}
