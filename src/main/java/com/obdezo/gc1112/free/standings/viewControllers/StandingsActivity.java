package com.obdezo.gc1112.free.standings.viewControllers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;

/**
 * The standings as an activity of its own (the older deep links open it): the standings tabs
 * (division, conference, league, wild card).
 */
public class StandingsActivity extends NHLDrawerActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, StandingsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.standings_activity);
        // A restored activity keeps the fragment the manager restores.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.standings_fragment_container, StandingsFragment.newInstance(false, 0)).commit();
        }
    }

    @Override
    public void injectDaggerMembers() {
        getInjectorComponent().inject(this);
    }
}
