/*
 * Tablet scoreboard pager that starts in list view and replaces setUpDateNavigation with an empty
 * body.
 */
package com.obdezo.gc1112.free.scores.viewcontrollers;

import com.obdezo.gc1112.free.scores.adapters.ScoreboardPagerAdapter;

public class ScoreboardTabletPagerFragment extends ScoreboardPagerFragment {

    public ScoreboardTabletPagerFragment() {
        super();
        viewType = ScoreboardPagerAdapter.ViewType.ListView;
    }

    public final void setUpDateNavigation() {
    }


}
