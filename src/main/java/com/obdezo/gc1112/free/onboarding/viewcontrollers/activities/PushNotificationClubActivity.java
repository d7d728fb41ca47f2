/*
 * Screen holding the push notification settings for one team. createIntent packs the team and a
 * default push value into extras. onCreate reads them back, hands both to a new
 * PushNotificationClubFragment, and titles and colours the action bar from the team. The up button
 * finishes the activity, and each resume reports the club screen to the push notification events
 * object.
 */
package com.obdezo.gc1112.free.onboarding.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragment;

import javax.inject.Inject;

import unnamed.PushNotificationScreenEvents;
import unnamed.TeamColorProvider;

public class PushNotificationClubActivity extends BaseActivity {

    /**
     * The team goes in as a parcelable, and these extra keys must match the ones read in onCreate.
     */
    public static Intent createIntent(Context context, Team team, boolean defaultPushValue) {
        Intent intent = new Intent(context, PushNotificationClubActivity.class);
        intent.putExtra("TEAM", team);
        intent.putExtra("DEFAULT_VALUE", defaultPushValue);
        return intent;
    }


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    TeamColorProvider colorResolver;

    @Inject
    PushNotificationScreenEvents pushNotificationPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pushnotification_club_prefs);

        // The activity relies on the extras written by createIntent, and team is used again below
        // for the title and colour.
        Team team = getIntent().getExtras().getParcelable("TEAM");
        PushNotificationClubFragment fragment = PushNotificationClubFragment.newInstance(team, getIntent().getExtras().getBoolean("DEFAULT_VALUE"));
        // A new fragment is added only on first creation; after recreation the framework restores
        // the existing one.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.fragment_placeholder, fragment).commit();
        }

        setSupportActionBar(toolbar);

        if(getSupportActionBar()!=null) {
            getSupportActionBar().setTitle(team.getName());
            // The provider maps the team abbreviation to an int colour, which is wrapped in a
            // ColorDrawable for the bar background.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(colorResolver.getColor(team.getAbbreviation())));

            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // Up just finishes this activity rather than navigating to a parent, and the
            // superclass handler still runs and supplies the return value.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pushNotificationPresenter.onClubScreenResumed();
    }
}
