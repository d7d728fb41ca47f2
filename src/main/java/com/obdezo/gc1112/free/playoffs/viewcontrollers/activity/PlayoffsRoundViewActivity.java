/*
 * Defines the playoffs round screen as a drawer-based activity. The static helpers build and fire
 * its launch intent, and onCreate inflates the round layout after the base setup. The overrides
 * report Dagger injection, the PLAYOFFS navigation entry, and a drawer that is on while the bottom
 * navigation is off.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.navigation.model.NavViewType;
import com.obdezo.gc1112.free.core.navigation.model.NavViewTypeImp;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;

import dagger.android.AndroidInjection;

public class PlayoffsRoundViewActivity extends NHLDrawerActivity {

    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, PlayoffsRoundViewActivity.class);
        // CLEAR_TOP makes a launch clear the activities stacked above an existing instance of this
        // screen in the task, instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.playoffs_round_view_activity);
    }

    @Override
    public void injectDaggerMembers() {
        // Fills this activity's Dagger-injected members through the Android injector registered
        // for it.
        AndroidInjection.inject(this);
    }

    @Override
    public NavViewType getNavViewType() {
        return NavViewTypeImp.PLAYOFFS;
    }

    public final boolean isDrawerEnabled() {
        return true;
    }

    public final boolean isBottomNavEnabled() {
        return false;
    }
}
