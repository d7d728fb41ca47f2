package com.obdezo.gc1112.free.stats.viewcontroller.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsMainFragment;

import javax.inject.Inject;

/**
 * The stats screen as an activity of its own (the older deep links open it): the stats tabs,
 * opened on the given stats type (1 skaters, 2 goalies, 3 teams).
 */
public class StatsActivity extends NHLDrawerActivity {

    @Inject
    OverrideStrings overrideStrings;
    @Inject
    ConfigManager configManager;

    public static Intent createIntent(Context context, int statsType) {
        Intent intent = new Intent(context, StatsActivity.class);
        intent.putExtra("statsType", statsType);
        return intent;
    }

    /**
     * Opens the stats on the default stats type (skaters), as the drawer does.
     */
    public static void start(Context context) {
        context.startActivity(createIntent(context, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stats_activity);
        // A restored activity keeps the fragment the manager restores.
        if (savedInstanceState == null) {
            StatsMainFragment fragment = StatsMainFragment.newInstance(false, 0);
            fragment.requireArguments().putAll(StatsMainFragment.createArguments(getIntent().getIntExtra("statsType", 1), null));
            getSupportFragmentManager().beginTransaction().replace(R.id.stats_fragment_container, fragment).commit();
        }
    }

    @Override
    public void injectDaggerMembers() {
        getInjectorComponent().inject(this);
    }
}
