package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsPlayersFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsTeamsFragment;

import java.util.List;

/**
 * The stats tabs: skaters (stats type 1), goalies (2) and teams (3), all on one filter. A new
 * (different) filter rebuilds the pages.
 */
public class StatsPagerAdapter extends FragmentStatePagerAdapter {

    private final List<String> tabs;
    private StatFilter statFilter;

    public StatsPagerAdapter(FragmentManager fm, List<String> tabs, StatFilter statFilter) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
        this.statFilter = statFilter;
    }

    public void updateFilter(StatFilter statFilter) {
        // Each page reports the filter it binds back to the stats screen: only a different filter
        // rebuilds the pages (rebuilding on the same one recreated them while they were being added).
        if (statFilter != null && statFilter.equals(this.statFilter)) {
            return;
        }
        this.statFilter = statFilter;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 2) {
            return StatsTeamsFragment.newInstance(statFilter);
        }
        return StatsPlayersFragment.newInstance(position + 1, statFilter);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }
}
