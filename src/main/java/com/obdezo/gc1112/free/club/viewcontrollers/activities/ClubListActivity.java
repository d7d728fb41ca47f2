package com.obdezo.gc1112.free.club.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.model.ClubListType;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubListFragment;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;

/**
 * The club list on its own screen (from the More tab, the drawer and a club page's team switcher):
 * a tapped team's page opens; when the list was opened to pick a team, it then closes with
 * RESULT_OK, which tells a club page that asked for it to close too.
 */
public class ClubListActivity extends NHLSimpleAppBarActivity {

    private static final String EXTRA_PICK_TEAM = "extra_pick_team";
    private static final String EXTRA_EDIT = "extra_edit";

    public static Intent createIntent(Context context, boolean pickTeam) {
        return createIntent(context, pickTeam, false);
    }

    private static Intent createIntent(Context context, boolean pickTeam, boolean edit) {
        Intent intent = new Intent(context, ClubListActivity.class);
        intent.putExtra(EXTRA_PICK_TEAM, pickTeam);
        intent.putExtra(EXTRA_EDIT, edit);
        return intent;
    }

    public static void start(Context context, boolean pickTeam) {
        context.startActivity(createIntent(context, pickTeam));
    }

    public static void start(Context context, boolean pickTeam, boolean edit) {
        context.startActivity(createIntent(context, pickTeam, edit));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_list_activity);

        if (savedInstanceState == null) {
            int mode = getIntent().getBooleanExtra(EXTRA_EDIT, false) ? ClubListType.MODE_EDIT : ClubListType.MODE_DEFAULT;
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.club_list_container, ClubListFragment.newInstance(mode), ClubListFragment.TAG)
                    .commit();
        }
    }

    public void onTeamSelected(Team team) {
        ClubPageActivity.startActivity(this, team);
        if (getIntent().getBooleanExtra(EXTRA_PICK_TEAM, false)) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
