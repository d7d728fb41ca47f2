package com.obdezo.gc1112.free.club.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;

/**
 * A team's page on its own screen (from the club list, the watch's final minutes, the paywall and
 * onboarding): it holds the club page fragment of the team it was started with, under the app bar
 * that the fragment colours and fills with the team spinner.
 */
public class ClubPageActivity extends NHLSimpleAppBarActivity {

    public static final String TAG = ClubPageActivity.class.getSimpleName();

    private static final String EXTRA_TEAM_ID = "extra_team_id";

    public static Intent createIntent(Context context, Team team) {
        Intent intent = new Intent(context, ClubPageActivity.class);
        intent.putExtra(EXTRA_TEAM_ID, team.getId().getValue());
        return intent;
    }

    public static void startActivity(Context context, Team team) {
        context.startActivity(createIntent(context, team));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_page_activity);

        // The fragment manager restores the page after a configuration change.
        if (savedInstanceState == null) {
            int teamId = getIntent().getIntExtra(EXTRA_TEAM_ID, Team.NHL_CLUB_ID.getValue());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.club_page_container, ClubPageFragment.newInstance(false, teamId), ClubPageFragment.TAG)
                    .commit();
        }
    }
}
