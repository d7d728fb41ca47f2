/*
 * Builds the stats filter screen's pages on demand from a title list and one shared filter; the
 * title list sets both the page count and the tab labels.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersTeamsFragment;

import java.util.List;

/**
 * The stats filter screen's two pages: the season filters and the team filters, both starting
 * from the given filter.
 */
public class FilterPagerAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final StatFilter filter;

    public FilterPagerAdapter(FragmentManager fm, List<String> titles, StatFilter filter) {
        // Only the page on screen reaches the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.filter = filter;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gets the team page, so a title list longer than two would
        // repeat it.
        return position == 0 ? StatsFiltersFragment.newInstance(filter) : StatsFiltersTeamsFragment.newInstance(filter);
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
