package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obdezo.tv.player.interactors.MediaInteractor;
import com.obdezo.tv.player.viewcontrollers.fragments.FeedPickerPageFragment;

/**
 * The feed picker's pager (VideoFeedPickerActivity): the feeds page at 0, the highlights page at 1.
 */
public class FeedPickerPagerAdapter extends FragmentPagerAdapter {

    private final FeedPickerPageFragment[] pages = {
            FeedPickerPageFragment.newInstance(MediaInteractor.PAGE_FEEDS),
            FeedPickerPageFragment.newInstance(MediaInteractor.PAGE_HIGHLIGHTS)
    };

    public FeedPickerPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    /** D-pad down stays on the tabs while the page has nothing to focus. */
    public boolean shouldIgnoreDownKey(int position) {
        return pages[position].isEmpty();
    }
}
