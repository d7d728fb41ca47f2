/*
 * Pages one standings list per section. The sections list sets the page count while titles is read
 * at the same position, so titles needs at least as many entries as sections. FragmentPagerAdapter
 * keeps the fragments it has made, so getItem runs only for a page with no fragment yet.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obdezo.core.model.standings.StandingsType;
import com.obdezo.gc1112.free.standings.viewControllers.StandingsListFragment;

import java.util.List;

/**
 * The standings tabs' pages: one standings list per section, titled by the tab names.
 */
public class StandingsSectionsAdapter extends FragmentPagerAdapter {

    private final List<StandingsType> sections;
    private final String[] titles;

    public StandingsSectionsAdapter(FragmentManager fm, List<StandingsType> sections, String[] titles) {
        super(fm);
        this.sections = sections;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // A page is built from its section type alone.
        return StandingsListFragment.newInstanceForType(sections.get(position));
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
