package unnamed;

import androidx.fragment.app.Fragment;

import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;
import com.obdezo.gc1112.free.video.viewcontrollers.PlaylistFragment;

import javax.inject.Inject;

/**
 * Makes the on-demand player's playlist pages: one playlist page per topic.
 */
public class AdapterFactory {

    @Inject
    public AdapterFactory() {
    }

    public Fragment createPage(PlaylistTopic topic, int index) {
        return PlaylistFragment.newInstance(topic, index);
    }
}
