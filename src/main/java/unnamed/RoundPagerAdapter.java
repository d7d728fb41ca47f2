package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundGameListFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailFragment;

/**
 * The playoffs rounds overview's pages: one list of series and games per round played so far (up
 * to the selected page, the current round; none while it loads), the final (round 4, a single
 * series) as its series detail. Pages are kept by position so the overview can read them.
 */
public class RoundPagerAdapter extends FragmentStatePagerAdapter {

    private static final int ROUND_COUNT = 4;
    private static final int FINAL_ROUND = 4;

    private final StringProvider strings;
    private final Fragment[] pages = new Fragment[ROUND_COUNT];
    private int selectedPage;

    public RoundPagerAdapter(FragmentManager fm, StringProvider strings) {
        super(fm);
        this.strings = strings;
    }

    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
    }

    @Override
    public Fragment getItem(int position) {
        if (pages[position] == null) {
            int round = position + 1;
            pages[position] = round == FINAL_ROUND
                    ? PlayoffsSeriesDetailFragment.newInstance(round, null, false)
                    : PlayoffsRoundGameListFragment.newInstance(round);
        }
        return pages[position];
    }

    @Override
    public int getCount() {
        return Math.min(selectedPage, ROUND_COUNT);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return strings.getStringWithFormat(R.string.club_schedule_playoff_round, position + 1);
    }
}
