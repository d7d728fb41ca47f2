package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;
import com.obdezo.gc1112.free.video.viewcontrollers.PlaylistFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The on-demand player's playlist pager: a page per topic, titled with the topic; it adds a video
 * to a topic's page or scrolls the page to a video.
 */
public class VodPagerAdapter extends FragmentStatePagerAdapter {

    private final AdapterFactory adapterFactory;
    private final List<PlaylistTopic> topics = new ArrayList<>();
    private final SparseArray<PlaylistFragment> pages = new SparseArray<>();

    public VodPagerAdapter(FragmentManager fragmentManager, AdapterFactory adapterFactory) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.adapterFactory = adapterFactory;
    }

    public void setTopics(List<PlaylistTopic> topics) {
        this.topics.clear();
        if (topics != null) {
            this.topics.addAll(topics);
        }
        notifyDataSetChanged();
    }

    public List<PlaylistTopic> getTopics() {
        return topics;
    }

    @Override
    public Fragment getItem(int position) {
        return adapterFactory.createPage(topics.get(position), position);
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return topics.get(position).title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        if (page instanceof PlaylistFragment) {
            pages.put(position, (PlaylistFragment) page);
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pages.remove(position);
        super.destroyItem(container, position, object);
    }

    /** Adds the bundle's video to the topic's page at the index, when that page is shown. */
    public void addBundle(PlaylistTopic topic, VideoAssetBundle bundle, int index) {
        PlaylistFragment page = pages.get(topics.indexOf(topic));
        if (page != null) {
            page.addItem(bundle.toVideoModel(), index);
        }
    }

    /** Scrolls the topic's page to the video at the index, when that page is shown. */
    public void showBundle(PlaylistTopic topic, int index) {
        PlaylistFragment page = pages.get(topics.indexOf(topic));
        if (page != null) {
            page.scrollToPosition(index);
        }
    }
}
