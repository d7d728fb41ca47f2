package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calvetra.config.strings.StringProvider
import com.obdezo.core.model.LatestDefaultTab
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsListFragment
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment

/**
 * The Latest screen's pages, one per configured tab: the news list and the video browser, each
 * without its own toolbar (the Latest screen's spinner picks the team); it opens on the first tab.
 */
class LatestPagerAdapter(
    fragmentManager: FragmentManager,
    private val tabs: List<LatestDefaultTab>,
    private val strings: StringProvider
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val startPosition = 0

    override fun getCount() = tabs.size

    override fun getItem(position: Int): Fragment = when (tabs[position]) {
        LatestDefaultTab.NEWS -> NewsListFragment.createNewsListFragment(false, R.string.latest_tab_news, false)
        LatestDefaultTab.VIDEO -> VideoBrowsingFragment.newInstance(false, R.string.latest_tab_videos, false)
    }

    override fun getPageTitle(position: Int): CharSequence = strings.getString(
        if (tabs[position] == LatestDefaultTab.NEWS) R.string.latest_tab_news else R.string.latest_tab_videos)
}
