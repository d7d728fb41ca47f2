/*
 * Hosts a schedule list fragment for an optional team and opens the game center screen when
 * onGameSelected receives a game. The static builders pass the team as the "team" extra and set
 * REORDER_TO_FRONT. onCreate reads that extra and installs the list fragment, and the toolbar
 * title is set in onPostCreate and again in onResume.
 */
package com.obdezo.gc1112.free.wch.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleBackButtonActivity;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.wch.presenters.WchSchedulePresenter;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchScheduleListChildFragment;

import javax.inject.Inject;

public class WchScheduleActivity extends NHLSimpleBackButtonActivity implements WchSchedulePresenter.GameSelectionListener {

    @Inject
    StringProvider strings;

    private void setToolbarTitle() {
        getToolbar().setTitle(getString(R.string.wch_schedule_title));
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT moves an existing instance in the task to the front instead
     * of creating another, so onCreate, and the team extra with it, is not processed again for
     * that instance.
     */
    public static Intent createIntent(Context context) {
        Intent i = new Intent(context, WchScheduleActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return i;
    }

    public static void startForTeam(Context context, Team team) {
        Intent i = new Intent(context, WchScheduleActivity.class);
        i.putExtra("team", team);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        context.startActivity(i);
    }

    public static Intent createIntentForTeam(Context context, Team team) {
        Intent i = createIntent(context);
        i.putExtra("team", team);

        return i;
    }

    @Override
    public void onGameSelected(Game game, String myTeamsTabTag) {
        // A null game is ignored; otherwise the game's pk value identifies the game for
        // GameCenterActivity.
        if (game != null) {
            startActivity(GameCenterActivity.createIntent(WchScheduleActivity.this, game.getGamePk().getValue()));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wch_schedule_activity);

        // Null when started through createIntent, which adds no team, and that null is passed to
        // newInstance unchanged.
        Team team = getIntent().getParcelableExtra("team");

        WchScheduleListChildFragment fragment = WchScheduleListChildFragment.newInstance(team);

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.wch_schedule_fragment_container, fragment, "fragmentTag").commit();

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setToolbarTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onPostCreate, so this later call sets the shown title to the page
        // title string.
        setToolbarTitle(strings.getString(R.string.wch_page_title));
    }
}
