package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import com.obdezo.gc1112.free.scoreboard.adapters.ScoreboardPagerAdapter;

/**
 * Adaptation of the ScoreboardPagerFragment that contains no ActionBar
 * drop down, and defaults its view type to the list view.
 *
 */
public class ScoreboardTabletPagerFragment extends ScoreboardPagerFragment {

    /**
     * Constructor sets the default view type to the list view.
     */
    public ScoreboardTabletPagerFragment() {
        // Sets the default before any view is created. Because onViewCreated overwrites it with
        // the user's preference, this value only matters for code that runs earlier.
        setDefaultViewType(ScoreboardPagerAdapter.ViewType.ListView);
    }

    /**
     *  Do Nothing, Tablet doesn't use the Spinner.
     */
    @Override
    public void setupActionBarTitle() {

    }
}
