/*
 * Onboarding screen where the user picks a favorite team from an embedded club list and then moves
 * on through the app start flow. The list fragment is taken from the layout in onCreate. The next
 * menu item asks the club list manager for a favorite team, or failing that a followed team, and
 * if one exists it sets the landing mode to the favorite club. Both back and next hand control to
 * the app start navigator with the finish-parent flag stored by start, then finish this activity.
 */
package com.obdezo.gc1112.free.onboarding.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.AppStartNavigator;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubListFragment;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;

import javax.inject.Inject;

import unnamed.OnboardingNavigator;
import unnamed.PaywallFactory;

public class OnBoardingFavoriteTeamActivity extends BaseActivity {

    @Inject
    ClubListManager clubListManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    AppStartNavigator appStartRouter;

    @Inject
    OnboardingNavigator onboardingNavigator;

    @Inject
    PaywallFactory onboardingTracker;

    ClubListFragment clubFragment;

    /**
     * finishParent travels as an intent extra and is read back through shouldFinishParent when app
     * start continues.
     */
    public static void start(Context context, boolean finishParent) {
        Intent intent = new Intent(context, OnBoardingFavoriteTeamActivity.class);
        putFinishParentExtra(intent, finishParent);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back skips the favorite check, so app start continues with the landing mode left as it
        // was.
        appStartRouter.continueAppStart(this, shouldFinishParent());
        finish();
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_onboarding_team;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onboarding_favorite_team);

        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getTitle());
        }

        // The club list fragment is declared in the inflated layout, so this lookup must follow
        // setContentView.
        clubFragment = (ClubListFragment) getSupportFragmentManager().findFragmentById(R.id.club_list);

        clubFragment.setMode(1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.next) {
            Team favorite = null;
            // The team is only used as a flag. With at least one favorite or followed team the
            // landing mode is switched. With neither, favorite stays null and the landing mode is
            // left untouched.
            if(clubListManager.hasFavorites()) {
                favorite = clubListManager.getTopFavoriteTeams(1).get(0);
            } else if(clubListManager.hasFollowed()) {
                favorite = clubListManager.getTopFollowedTeams(1).get(0);
            }

            if(favorite != null) {
                appStartRouter.setLandingMode(LandingMode.FAVORITE_CLUB, true);
            }

            appStartRouter.continueAppStart(this, shouldFinishParent());
            finish();
            return true;
        } else {
            // Other items return false, so they are left to the default menu handling.
            return false;
        }
    }
}
