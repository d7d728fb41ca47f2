package unnamed;

import android.app.Activity;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.EditorialItem;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity;
import com.obdezo.gc1112.free.video.viewcontrollers.VodPlayerActivity;

import javax.inject.Inject;

/**
 * Opens the editorial a game's row links to (its preview or recap article) from its data URI,
 * and a clip's video screen.
 */
public class EditorialNavigator {

    @Inject
    public EditorialNavigator() {
    }

    public void openEditorialItem(Activity activity, EditorialItem item) {
        NewsArticleActivity.startForDataUri(activity, item.getDataUri(), null);
    }

    /**
     * Opens the video screen for a clip: the loading screen looks up the content id's media and
     * plays it, keeping the playlist topic it was chosen from (null before any topic is selected).
     */
    public void openVideo(Activity activity, String contentId, String topicId, String title, Team team) {
        activity.startActivity(MediaLoadingActivity.createIntent(activity, contentId)
                .putExtra(VodPlayerActivity.EXTRA_SELECTED_TOPIC_ID, topicId));
    }
}
