/*
 * Builds one page per title, with the position plus one as the stats type. Position 2 (type 3)
 * gets a teams category page and every other position gets a players category page. categories is
 * read at the same position, so it needs at least as many entries as titles. The filter is fixed
 * at construction, and POSITION_NONE from getItemPosition makes every notifyDataSetChanged drop
 * and rebuild all pages.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsPlayersCategoryFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsTeamsCategoryFragment;

import java.util.List;

/**
 * The tablet's category screen: one page per stats type (skaters 1, goalies 2, teams 3), each on
 * its own category; a data change (a new filter) rebuilds the pages.
 */
public class StatsTabletPagerAdapter extends FragmentStatePagerAdapter {

    private final List<String> titles;
    private final List<String> categories;
    private final StatFilter statFilter;

    public StatsTabletPagerAdapter(FragmentManager fm, List<String> titles, List<String> categories, StatFilter statFilter) {
        // With this behaviour only the page on screen is resumed; the others stay at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.categories = categories;
        this.statFilter = statFilter;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Example: position 0 builds a skaters page with type 1 and categories.get(0); position 2
        // builds a teams page with type 3 and categories.get(2).
        int statsType = position + 1;
        if (statsType == 3) {
            return StatsTeamsCategoryFragment.newInstance(statsType, categories.get(position), statFilter);
        }
        return StatsPlayersCategoryFragment.newInstance(statsType, categories.get(position), statFilter);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // No existing page keeps its place, so a data change recreates each page with its current
        // arguments.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
